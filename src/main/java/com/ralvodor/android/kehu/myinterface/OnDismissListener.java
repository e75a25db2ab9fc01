/*
 * Callback fired on dismissal, passing along an untyped result object.
 */
package com.ralvodor.android.kehu.myinterface;

public interface OnDismissListener {
    void onDismiss(Object data);
}

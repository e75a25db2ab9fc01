/*
 * Callback that reports the chosen position as a plain int index.
 */
package com.ralvodor.android.kehu.myinterface;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

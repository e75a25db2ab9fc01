/*
 * Callback for a two-button choice, each button handing back a string.
 */
package com.ralvodor.android.kehu.myinterface;

public interface IOnClick {
    void onPositive(String content);

    void onNegative(String action);
}

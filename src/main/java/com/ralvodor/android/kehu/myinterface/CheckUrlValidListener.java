/*
 * Two-outcome callback: valid() when a check passes, error() when it fails.
 */
package com.ralvodor.android.kehu.myinterface;

public interface CheckUrlValidListener {
    void valid();

    void error();
}

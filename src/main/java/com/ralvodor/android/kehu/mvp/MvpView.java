/*
 * Empty marker type that bounds the view type a presenter binds to through attachView.
 */
package com.ralvodor.android.kehu.mvp;

public interface MvpView {

}

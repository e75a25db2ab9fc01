package com.ralvodor.android.kehu.mvp;

/**
 * Lifecycle contract for presenters. V is the view type the presenter reports results to.
 */
public interface MvpPresenter<V extends MvpView> {
    void start();
    void destroy();

    /**
     * 获取View 进行绑定
     * @param view
     */
    void attachView(V view) ;

    /**
     * 解除绑定View
     */
    void detachView() ;
}

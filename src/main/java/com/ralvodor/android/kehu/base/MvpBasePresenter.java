package com.ralvodor.android.kehu.base;

import com.ralvodor.android.kehu.mvp.MvpPresenter;
import com.ralvodor.android.kehu.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the attached view and the requests it started, which are
 * disposed when the view goes away.
 */
public abstract class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        detachView();
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mDisposables.clear();
        mView = null;
    }

    public V getView() {
        return mView;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}

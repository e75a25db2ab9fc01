/*
 * Binding activity that also serves as an MvpView. Its presenter is created lazily by
 * getPresenter, attached to this view once, and destroyed and released in onDestroy after the base
 * cleanup.
 */
package com.ralvodor.android.kehu.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.mvp.MvpPresenter;
import com.ralvodor.android.kehu.mvp.MvpView;

public abstract class MvpActivity<T extends ViewDataBinding, P extends MvpPresenter> extends BindBaseActivity<T> implements MvpView {

    /**
     * Stays null until getPresenter is first called.
     */
    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Runs after the base onDestroy, so the base subscriptions are already disposed when
            // the presenter is destroyed.
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    protected P getPresenter() {
        // createPresenter must not return null, because attachView is called on its result at
        // once.
        if (null == mPresenter) {
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }
        return mPresenter;
    }

    public abstract P createPresenter();
}

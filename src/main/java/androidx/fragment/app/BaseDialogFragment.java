/*
 * Base for data-binding dialog fragments. onCreate picks a bottom or middle frameless style from
 * isBottomDialog, and onCreateView inflates getLayoutId through DataBindingUtil and then runs
 * initView and initListener, so subclasses can use mViewDataBinding in both. It also owns a lazily
 * built loading dialog and a CompositeDisposable. dismiss and onDestroy close the loading dialog,
 * and onDestroy clears the collected subscriptions.
 */
package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvodor.android.kehu.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * T is the generated binding class for the layout returned by getLayoutId.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {


    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected FragmentActivity _mActivity = null;
    protected Context context;
    protected T mViewDataBinding;//布局View的binding对象
    private AlertDialog loadDialog;
    /**
     * Holds subscriptions added through addDisposable; clear in onDestroy disposes them together.
     */
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    /**
     * @param disposable 要添加的订阅
     * @description 添加订阅
     */
    protected void addDisposable(Disposable disposable) {
        this.mCompositeSubscription.add(disposable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = this.getActivity();
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //利用dataBinding进行dialogFragment的内容加载
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        initListener();
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进行dialogFragment的样式选择，底部样式或中间样式
        if (isBottomDialog()) {
            // Both styles use STYLE_NO_FRAME and only the theme differs; setStyle runs in
            // onCreate, before the dialog is created.
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomDialogStyle);
        } else {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
        }
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // isDestroyed is checked only when the SDK is above JELLY_BEAN, and a destroyed manager
        // makes show return without doing anything.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN
                && fm.isDestroyed()) {
            // 不要在这种情况下继续
            return;
        }

        try {
            // Removing this fragment first lets show be called again on an instance that is
            // already added, instead of adding it a second time; any exception from either step is
            // only printed.
            FragmentTransaction fTransaction = fm.beginTransaction();
            fTransaction.remove(this).commit();
            super.show(fm, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @description 消除事件
     */
    @Override
    public void dismiss() {
        // The loading dialog is closed and the subclass hook runs before the fragment itself is
        // dismissed.
        closeLoadingDialog();
        dismissEvent();
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every child fragment, so nested fragments that started an
        // activity receive it.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * @return 返回Layout的Id
     * @description 返回dialog的id
     */
    @LayoutRes
    protected abstract int getLayoutId();


    /**
     * @description 初始化视图
     */
    protected abstract void initView();

    /**
     * @description 初始化监听事件
     */
    protected abstract void initListener();

    /**
     * @description dialog取消的事件监听
     */
    protected abstract void dismissEvent();


    /**
     * @return 如果返回true加载底部的Dialog样式，否则加载中间样式
     * @description 判断是否是底部的Dialog
     */
    protected abstract boolean isBottomDialog();


    /**
     * @description 显示加载框
     */
    public void showLoadingDialog() {
        // Built once from context and then reused; context is set in onAttach, so this must be
        // called after attach.
        if (loadDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
            loadDialog = new AlertDialog.Builder(context, R.style.LoadingView)
                    .setView(view)
                    .create();
            loadDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadDialog.isShowing())
            loadDialog.show();
    }


    /**
     * @description 关闭加载框
     */
    public void closeLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            //移除延时操作
            handler.removeMessages(1);
        }
    }

    /**
     * @description 收到消息1时关闭加载框
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                closeLoadingDialog();
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    public void onDestroy() {
        // Closing here covers a fragment that is destroyed without dismiss being called.
        closeLoadingDialog();
        super.onDestroy();
        //取消订阅
        if (mCompositeSubscription != null) {
            this.mCompositeSubscription.clear();
        }
    }
}

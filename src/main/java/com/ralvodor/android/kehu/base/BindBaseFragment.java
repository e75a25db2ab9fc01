/*
 * Fragment counterpart of the activity base. onAttach stores the host as mActivity and mContext.
 * The first onCreateView builds the binding and caches its root in parentView. Later calls reuse
 * that view after detaching it from its old parent, and onViewCreated then runs initView and
 * initListener on it each time. Subscriptions are cleared in onDestroy. The dialog, empty-view and
 * paging helpers follow the activity's rules.
 */
package com.ralvodor.android.kehu.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.utils.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BindBaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T mViewBinding;//xml

    protected Activity mActivity;

    protected Context mContext;

    /**
     * CompositeDisposable类说明：用于集中管理所有注册事件
     */
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    protected <T> void addRxBusSubscribe(Class<T> clazz, Consumer<T> act) {
        mCompositeSubscription.add(RxBus.getDefault().toDefaultFlowable(clazz, act));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity and throws ClassCastException
        // otherwise.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance. Later calls return the cached root,
        // detached first because a view can have only one parent.
        if (parentView == null) {
            // An Integer is inflated as a layout resource. A View is used as is, and its existing
            // binding is looked up.
            if (getLayoutId() instanceof Integer) {//子的布局（XML）
                mViewBinding = DataBindingUtil.inflate(inflater, (int) getLayoutId(), container, false);
            } else if (getLayoutId() instanceof View) {//子的布局（传参）
                mViewBinding = DataBindingUtil.findBinding((View) getLayoutId());
            } else {
                // null also reaches here, because instanceof is false for null.
                throw new ClassCastException("setLayout() must return Integer or View");
            }
            parentView = mViewBinding.getRoot();
        } else {
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null)
                parent.removeView(parentView);
        }
        return parentView;
    }

    /**
     * Holds the cached root between view destructions so the same binding survives.
     */
    private View parentView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached root so the next onCreateView can attach it to a new container.
        if (parentView != null) {
            ViewParent parent = parentView.getParent();
            if (parent != null) {
                ViewGroup parent1 = (ViewGroup) parent;
                if (parent1 != null && parent1.getChildCount() != 0) {
                    parent1.removeView(parentView);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeSubscription != null) {
            // clear, unlike the activity's dispose, keeps the container usable, so subscriptions
            // added later still take effect.
            mCompositeSubscription.clear();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after every view creation, including reuse of the cached root, so listeners are set
        // again on the same views.
        initView();
        initListener();
    }

    protected Bundle getBundle() {
        // Never returns null. Without arguments a new empty Bundle is returned each time, so
        // values written to it are not kept.
        if (getArguments() != null) return getArguments();
        else return new Bundle();
    }

    protected abstract Object getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only child fragments receive the result; super is not called.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //===================Dialog============================================
    private AlertDialog loadDialog;

    public void showLoadingDialog() {
        // Needs the fragment attached, because mContext is set only in onAttach.
        if (loadDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
            loadDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(view).create();
            loadDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing())
            loadDialog.dismiss();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        closeLoadingDialog();
    }

    /**
     * 列表空布局
     *
     * @param view
     * @param adapter
     * @param emptyMsg
     */
    protected void setRecyclerEmptyView(RecyclerView view, BaseQuickAdapter adapter, String emptyMsg, int resId) {
        // Uses the plain empty layout but also keeps header and footer visible while the list is
        // empty.
        if (null == adapter.getEmptyLayout()) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view, view, false);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            if (-1 == resId) {
                iv_empty.setVisibility(View.GONE);
            } else {
                iv_empty.setVisibility(View.VISIBLE);
                iv_empty.setBackgroundResource(resId);
            }
            tv_empty.setText(emptyMsg);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * 上拉加载 提示
     *
     * @param nowDatas
     * @param isDatas
     * @param recyclerView
     * @param adapter
     * @param pageIndex
     * @param pageSize
     */
    protected void setLoadListData(List nowDatas, List isDatas, final RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageIndex, final int pageSize) {
        // Same paging rules as the activity. For example, page 1 returning 3 items with pageSize
        // 10 clears the list, adds 3, and after 200 ms notifies and ends load-more.
        if (pageIndex == 1 && nowDatas.size() > 0) {
            nowDatas.clear();
        }
        if (isDatas == null) {
            if (pageIndex != 1) {//非首页加载失败
                adapter.getLoadMoreModule().loadMoreFail();
            } else {//初次加载失败
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        } else if (isDatas.size() > 0) {
            nowDatas.addAll(isDatas);
        }
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                if (isDatas.size() >= pageSize) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }, 200L);
    }

}

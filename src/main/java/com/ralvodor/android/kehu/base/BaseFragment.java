/*
 * Base class for the app's fragments, following the same lifecycle pattern as the activity base.
 * onAttach keeps the context, and onCreateView inflates the subclass layout and binds views to it.
 * onActivityCreated builds the loading dialog and then calls initData, so subclass setup runs
 * after its views exist. onDestroy clears Rx subscriptions and unbinds views. Helpers cover paged
 * list loading and empty views.
 */
package com.ralvodor.android.kehu.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseFragment extends Fragment{
	/**
	 * 上下文
	 */
	protected Context mContext;
	 protected Activity mActivity;
	/**
	 * fragment布局
	 */
	protected abstract int ViewSrcId();

	/**
	 * 初始化屏幕数据
	 */
	protected abstract void initData();

	private Unbinder mUnBinder;
	/**
	 * rx 订阅封装
	 */
	private CompositeDisposable compositeDisposable = new CompositeDisposable();


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
		// The cast throws ClassCastException if the fragment is attached to a context that is not
		// an Activity.
		mActivity=(Activity)context;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(ViewSrcId(), container, false);
		// Views are bound to the inflated layout, not the activity, and unbound in onDestroy.
		mUnBinder = ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Created here, not in onAttach, after mContext is set; it is built once for the
		// fragment's lifetime.
		if(loadingDialog == null) {
			loadingDialog=new LoadingDialog(mContext,mContext.getResources().getString(R.string.loading));
		}
		initData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// clear() disposes every subscription added through addSubscription.
		if (!compositeDisposable.isDisposed()) {
			compositeDisposable.clear();
		}
		mUnBinder.unbind();
	}

	protected Dialog loadingDialog;
	protected void  showLoadDialog() {
		if(loadingDialog!=null&&!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	protected void dismissLoadDialog() {
		if(loadingDialog!=null&&loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 子fragments 订阅
	 * @param subscription
	 */
	protected void addSubscription(Disposable subscription) {
		compositeDisposable.add(subscription);
	}

	/**
	 * 设置recyclerView数据 加载
	 * @param t
	 * @param result
	 * @param adapter
	 * @param page
	 * @param VIEW_SIZE
	 * @param <T>
	 */
	@SuppressWarnings("unchecked")
	protected <T extends Object> void setLoadListData(List<T> t,List<T> result, BaseQuickAdapter adapter, int page, int VIEW_SIZE){
		// Follows the same paging rules as the activity helper: failure is ignored on page 1 and
		// marked on later pages, page 1 replaces the list, and later pages append. More items are
		// expected only when the page size equals VIEW_SIZE. An empty result appends nothing.
		if(result==null){
			if(page!=1){
				adapter.getLoadMoreModule().loadMoreFail();
			}
		}else{
			if(page==1){
				t.clear();
				t.addAll(result);
				adapter.setNewData(t);
				adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
			}else{
				t.addAll(result);
				if(VIEW_SIZE==result.size()){
					adapter.getLoadMoreModule().loadMoreComplete();
				}else{
					adapter.getLoadMoreModule().loadMoreEnd();
				}
			}
		}
	}
	/**
	 * recyclerView 列表空页面
	 * @param recyclerView
	 * @param adapter
	 * @param des 图标描述
	 * @param imgId 图标资源id    -1为不显示图片
	 */
	protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter,String des,int imgId){
		// Builds the empty view only on the first call for a given adapter; an imgId of -1 hides
		// the image.
		if (!adapter.hasEmptyView()) {
			View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view, recyclerView, false);
			ImageView iv = (ImageView) emptyView.findViewById(R.id.iv_empty);
			TextView tv = (TextView) emptyView.findViewById(R.id.tv_empty);
			if (-1==imgId){
				iv.setVisibility(View.GONE);
			}else {
				iv.setVisibility(View.VISIBLE);
				iv.setBackgroundResource(imgId);
			}
			tv.setText(des);
			adapter.setEmptyView(emptyView);
		}
	}

	/**
	 * Starts the target activity with no extras, using the context saved in onAttach.
	 */
	protected void toActivity(Class<?> target) {
		Intent intent = new Intent(mContext, target);
		startActivity(intent);
	}
}

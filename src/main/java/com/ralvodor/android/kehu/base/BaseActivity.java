/*
 * Base class for the app's activities. onCreate runs a fixed sequence: drop the title, maybe go
 * fullscreen, set the subclass layout, register on a static stack, build the loading dialog, bind
 * views, and only then call the subclass's initData. onDestroy undoes each step: it leaves the
 * stack, clears Rx subscriptions, dismisses the dialog and unbinds views. The static stack is
 * shared by every subclass and is what finishAll and finishAllOutMain walk. It also provides
 * helpers for navigation, click throttling, keyboard hiding, multipart bodies and paged list
 * loading.
 */
package com.ralvodor.android.kehu.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.view.LoadingDialog;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseActivity extends FragmentActivity {

	/**
	 * actiity缓存
	 */
	protected static Stack<Activity> listActivity = new Stack<Activity>();
	/**
	 * Set to this in onCreate, as is context, so subclasses and their inner classes have a typed
	 * reference to the activity.
	 */
	protected Activity mActivity;

	private static final String NAVIGATION_BAR_IS_MIN = "navigationbar_is_min";
	/**
	 * Collects disposables passed to addSubscription; clear() in onDestroy disposes them all but
	 * leaves the container usable.
	 */
	private CompositeDisposable compositeDisposable = new CompositeDisposable();

	/**
	 * 上下文对象
	 */
	public Context context;
	/**
	 * 布局
	 */
	protected abstract int ViewSrcId();

	/**
	 * 全屏
	 */
	protected abstract boolean isFullScreen();

	/**
	 * 初始化屏幕数据
	 */
	protected abstract void initData();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Both window changes happen before setContentView, because requestWindowFeature throws
		// once content has been added.
		setFullScreen(isFullScreen());
		// 加入视图
		setContentView(ViewSrcId());
		// The activity stays on the shared stack until its own onDestroy removes it, or until a
		// finishAll call pops it.
		listActivity.push(this);
		context = this;
		mActivity=this;
		if(loadingDialog == null) {
			loadingDialog = new LoadingDialog(context,context.getResources().getString(R.string.loading));
		}
		// Views are bound before initData runs, so subclass initialisation can use the bound
		// fields, the context and the loading dialog.
		mUnBinder= ButterKnife.bind(this);
		initData();
    }

	/**
	 * Wraps a plain string as a text/plain part body for multipart requests.
	 */
	protected RequestBody convertToRequestBody(String param) {
		return RequestBody.create(MediaType.parse("text/plain"), param);
	}

	/**
	 * Each file becomes a form part named "multipartFiles" under its own file name, typed
	 * image/jpg whatever its contents. An empty list gives an empty result.
	 */
	protected List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
		List<MultipartBody.Part> parts = new ArrayList<>(files.size());
		for (File file : files) {
			RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
			MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestBody);
			parts.add(part);
		}
		return parts;
	}

	protected void setFullScreen(boolean isFullScreen) {
		if (isFullScreen)
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * 隐藏键盘
	 */
	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard only when the window is not already set to a hidden soft-input state
		// and some view has focus; otherwise it does nothing.
		if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}

		}
	}

	/**
	 * 点击时间
	 */
	private long lastClickTime = 0;
	/**
	 * Minimum gap, in milliseconds, between two clicks that verifyClickTime accepts.
	 */
	public static final int CLICK_TIME = 2000; // 点击时间间隔

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Gives subclasses a hook to write into the bundle before the framework saves its own
		// state; the default hook writes nothing.
		saveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	protected void saveInstanceState(Bundle outState) {

	}

	/**
	 * 退出
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//清除toast
		ToastHelper.cancelToast();
		// Removes only this instance from the shared stack; other activities are unaffected.
		if (listActivity.contains(this)) {
			listActivity.remove(this);
		}
		if (!compositeDisposable.isDisposed()) {
			compositeDisposable.clear();
		}
		dismissLoadDialog();
		mUnBinder.unbind();
	}

	/**
	 * 跳转
	 * @param clazz
	 */
	public void openActivity(Class<?> clazz) {
		openActivity(clazz, null);
	}

	/**
	 * 跳转
	 * @param clazz
	 * @param bundle
	 */
	public void openActivity(Class<?> clazz, Bundle bundle) {
		Intent intent = new Intent(this, clazz);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	/**
	 * 跳转关闭
	 * @param clazz
	 */
	public void openActivityAndCloseThis(Class<?> clazz) {
		openActivity(clazz);
		finish();
	}

	/**
	 * 跳转关闭
	 * @param clazz
	 * @param bundle
	 */
	public void openActivityAndCloseThis(Class<?> clazz, Bundle bundle) {
		openActivity(clazz, bundle);
		finish();
	}

	/**
	 * 判断点击间隔
	 * @return 是否能点击 true
	 */
	public boolean verifyClickTime() {
		// Accepts the first click, since lastClickTime starts at 0. After a click accepted at
		// 10000 ms, a click at 11500 ms is rejected without resetting the time, and one at 12001
		// ms is accepted.
		if ((System.currentTimeMillis() - lastClickTime) > CLICK_TIME) {
			lastClickTime = System.currentTimeMillis();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 关闭输入法键盘
	 */
	public void closeInputMethod() {
		// peekDecorView returns null before the window's decor exists, and in that case there is
		// nothing to hide.
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	/**
	 * 获取String的资源值
	 * @param id
	 * @return
	 */
	public String getStringMethod(int id){
		String resultString=getResources().getString(id);
		return resultString;
	}

	/**
	 * 获取Demon的资源值
	 * @param id
	 * @return
	 */
	protected int getDemonIntegerMethod(int id){
		// getDimension returns pixels as a float, and the int casts truncate; for example 10.7px
		// becomes 10.
		float demonValue=(int) getResources().getDimension(id);
		return (int)demonValue;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * 友盟数据计数
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Analytics and push sessions are resumed here and paused in onPause, so each visible
		// period is counted once.
		MobclickAgent.onResume(this);
		JPushInterface.onResume(this);
	}

	/**
	 * 友盟数据计数
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		JPushInterface.onPause(this);
		// The keyboard is closed whenever the activity leaves the foreground.
		closeInputMethod();
	}

	/**
	 * 结束所有Activity
	 */
	protected static void finishAll() {
		// The size is read once, so the loop pops exactly that many entries and empties the stack;
		// System.exit(0) then ends the whole process.
		int size = listActivity.size();
		for (int i = 0; i < size;) {
			Activity activity = listActivity.pop();
			activity.finish();
			i++;
		}
		System.exit(0);
	}

	/**
	 * 结束所有Activity
	 */
	protected static void finishAllOutMain() {
		// Every entry is popped, but only activities whose simple class name differs from
		// MainActivity are finished. The main screen stays open but is no longer on the stack.
		int size = listActivity.size();
		for (int i = 0; i < size;) {
			Activity activity = listActivity.pop();
			if(!(activity.getClass().getSimpleName().equals(
					MainActivity.class.getSimpleName()))){
				activity.finish();
			}
			i++;
		}
	}
	
	/**
	 * Created once in onCreate. Both show and dismiss check isShowing, so repeated calls do
	 * nothing.
	 */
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
	private Unbinder mUnBinder;

	/**
	 * Behaves like openActivity(target) with no extras, built from the context field.
	 */
	public void toActivity(Class<?> target) {
		Intent intent = new Intent(context, target);
		startActivity(intent);
	}

	protected void addSubscription(Disposable subscription) {
		compositeDisposable.add(subscription);
	}

	/**
	 * View查找简单封装
	 * @param viewId view-id
	 * @param <T> 不用强转类型
	 * @return id 对应的view
	 */
	@SuppressWarnings("unchecked")
	protected <T extends View> T findView(int viewId) {
		return (T) findViewById(viewId);
	}
	/**
	 * recyclerView 列表空页面
	 * @param recyclerView
	 * @param adapter
	 * @param des 图标描述
	 * @param imgId 图标资源id    -1为不显示图片
	 */
	protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String des, int imgId){
		// The empty view is built only once per adapter; later calls with a different text or
		// image are ignored. An imgId of -1 hides the image.
		if (!adapter.hasEmptyView()) {
			View emptyView = LayoutInflater.from(context).inflate(R.layout.recycler_empty_view, recyclerView, false);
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
		// A null result means the request failed: on page 1 nothing changes, and on later pages
		// load-more is marked failed. Page 1 replaces the list and hands it to the adapter. Later
		// pages append, and the returned count decides whether more may follow; for example, with
		// VIEW_SIZE 10, 10 items call loadMoreComplete and 4 call loadMoreEnd.
		if(result==null){
			if(page!=1){
				adapter.getLoadMoreModule().loadMoreFail();
			}
		}else{
			if(page==1){
				t.clear();
				if (result!=null&&result.size()>0){
					t.addAll(result);
				}
				adapter.setNewData(t);
				adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
			}else{
				if (result!=null&&result.size()>0){
					t.addAll(result);
				}
				if(VIEW_SIZE==result.size()){
					adapter.getLoadMoreModule().loadMoreComplete();
				}else{
					adapter.getLoadMoreModule().loadMoreEnd();
				}
			}
		}
	}

}

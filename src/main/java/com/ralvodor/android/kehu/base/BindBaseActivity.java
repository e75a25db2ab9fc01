/*
 * Abstract base for data-binding screens. In onCreate it keeps the screen on, sets a white status
 * bar with dark text, inflates the layout from getLayoutId into mViewBinding, then calls initView
 * and then initListener, so both can use the binding. Rx subscriptions gather in one
 * CompositeDisposable that onDestroy disposes. Pause and resume close the loading dialog and
 * keyboard, pair the JPush calls, and re-register chat listeners. The rest are shared helpers for
 * multipart request bodies, RecyclerView empty views, paged list loading, keyboard handling and
 * click throttling.
 */
package com.ralvodor.android.kehu.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.huanxin.DemoHelper;
import com.ralvodor.android.kehu.huanxin.utils.ActivityManagerUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * T is the binding class generated for the subclass layout; mViewBinding is null until onCreate
 * has called setContentView.
 */
public abstract class BindBaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T mViewBinding;//xml

    protected Activity mActivity;

    protected Context mContext;

    /**
     * Starts at 0, so the first verifyClickTime call always passes.
     */
    private long lastClickTime;

    /**
     * Throttle window in milliseconds; 5000 means five seconds between accepted clicks.
     */
    public final int CLICK_TIME = 5000;
    /**
     * CompositeDisposable类说明：用于集中管理所有注册事件
     */
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        // Everything added here is disposed together in onDestroy.
        mCompositeSubscription.add(disposable);
    }

    /**
     * This method's T shadows the class's binding T. The RxBus subscription for events of clazz
     * lasts until onDestroy.
     */
    public <T> void addRxBusSubscribe(Class<T> clazz, Consumer<T> act) {
        mCompositeSubscription.add(RxBus.getDefault().toDefaultFlowable(clazz, act));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕不息屏
        setWindowTitleColor(R.color.white, true);//设置顶部状态栏颜色
        // setContentView sets the content and returns the binding, so it must run before initView,
        // which reads mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(mActivity, getLayoutId());//XML 的layout布局
        initView();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int orientation = getResources().getConfiguration().orientation;
        }
    }

    /**
     * @return 字体大小不随系统字体大小变化
     */
    @Override
    public Resources getResources() {
        // Forces fontScale back to 1.0 so text ignores the system font size. For example, a system
        // scale of 1.3 is reset to 1.0 and the configuration is rewritten. When the scale is
        // already 1.0, no update runs.
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration() != null) {
            Configuration config = resources.getConfiguration();
            if (config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastHelper.cancelToast();//取消掉Toast 焦点
        // The count comes from ActivityManagerUtil after super.onDestroy. The chat listener is
        // removed only when it reads 0.
        int activityCount = ActivityManagerUtil.getInstance().getActivityCount();
        LogUtils.i("zxhhh287--> " + activityCount);
        ///当前activity结束之后，Activity数为0，
        if (activityCount == 0) {
            DemoHelper.getInstance().removeListener();//注销监听消息监听
        }
        if (mCompositeSubscription != null) {
            // dispose, unlike clear, leaves the container disposed, so any Disposable added after
            // this point is disposed at once.
            mCompositeSubscription.dispose();
        }
        // Glide.with must run on the main thread, hence the guard. It pauses requests for the
        // application context, not just this screen.
        if (Util.isOnMainThread()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
        // With mContext null, a later showLoadingDialog call shows nothing.
        mContext = null;
        mActivity = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment in the support fragment manager gets the result too, in addition to
        // super's handling.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //===================Dialog============================================
    private AlertDialog loadDialog;

    public void showLoadingDialog() {
        // The dialog is built once and reused. Touches outside it do not cancel it.
        if (loadDialog == null && mContext != null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
            loadDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(view).create();
            loadDialog.setCanceledOnTouchOutside(false);
        }
        // The mContext check also stops show() on a dialog that was never built, because building
        // needed mContext.
        if (null != mContext && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void closeLoadingDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadDialog != null && loadDialog.isShowing())
            loadDialog.dismiss();
    }

    //===============二进制 处理================================

    /**
     * 需要解析的 参数
     *
     * @param descriptionString
     * @return
     */
    protected RequestBody convertToRequestBody(String descriptionString) {
        // Wraps a plain string as a text/plain part, for example a form field sent with files.
        return RequestBody.create(MediaType.parse("text/plain"), descriptionString);
    }

    /**
     * 上传单个文件
     *
     * @param file
     * @return
     */
    protected RequestBody filesToMultipartBody(File file) {
        // The body is labelled image/jpg whatever the file actually holds.
        return RequestBody.create(MediaType.parse("image/jpg"), file);
    }

    /**
     * 上传多个文件
     *
     * @param filesList
     * @return
     */
    protected List<MultipartBody.Part> filesToMultipartBodyParts(List<File> filesList) {
        // Every file becomes a part named "multipartFiles" with its own file name and type
        // image/jpg. For example, a.png and b.jpg give two parts, both named multipartFiles, with
        // file names a.png and b.jpg. An empty list gives an empty result.
        List<MultipartBody.Part> parts = new ArrayList<>(filesList.size());
        for (File file : filesList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            parts.add(MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestBody));
        }
        return parts;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog and keyboard are closed so neither stays up behind the next screen.
        // JPush.onPause pairs with onResume.
        closeLoadingDialog();
        closeInputMethod();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        // Reads member_third_id from the "user_info" preferences. When it is absent or empty, the
        // global listeners are not set. Otherwise they are set on every resume.
        String readString = SharedPreferencesUtils.getString("user_info", "member_third_id", "");
        LogUtils.i("zxhhh399--> " + readString);
        if (!TextUtils.isEmpty(readString)) {
            DemoHelper.getInstance().setGlobalListeners();
        }
    }

    /**
     * 关闭软键盘
     */
    public void closeInputMethod() {
        // peekDecorView returns null when the window has no decor yet, so the keyboard is hidden
        // only when a window exists.
        View decorView = getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 列表空布局
     *
     * @param view
     * @param adapter
     * @param emptyMsg
     */
    protected void setRecyclerEmptyView(RecyclerView view, BaseQuickAdapter adapter, String emptyMsg, int resId) {
        // The empty view is set only once per adapter, so later calls with another message or
        // image change nothing.
        if (!adapter.hasEmptyView()) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view, view, false);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            // A resId of -1 hides the image and shows only the text.
            if (-1 == resId) {
                iv_empty.setVisibility(View.GONE);
            } else {
                iv_empty.setVisibility(View.VISIBLE);
                iv_empty.setBackgroundResource(resId);
            }
            tv_empty.setText(emptyMsg);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * 列表空布局（显示头部和底部）
     *
     * @param view
     * @param adapter
     * @param emptyMsg
     */
    protected void setRecyclerWrapEmptyView(RecyclerView view, BaseQuickAdapter adapter, String emptyMsg, int resId) {
        // Same as setRecyclerEmptyView, but it inflates the wrap layout and enables header and
        // footer while empty, so they stay visible around the empty view.
        if (adapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_wrap_empty_view, view, false);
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
     * 上拉加载提示
     *
     * @param nowDatas
     * @param isDatas
     */
    protected void setLoadListData(List nowDatas, List isDatas, final RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageIndex, final int pageSize) {
        // Page 1 replaces the list, so earlier pages are dropped before new data is added.
        if (pageIndex == 1 && nowDatas.size() > 0) nowDatas.clear();
        // A null result means failure on later pages and end on the first page, and in that case
        // only the first page notifies the cleared list.
        if (isDatas == null) {
            if (pageIndex != 1) adapter.getLoadMoreModule().loadMoreFail();
            else {
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        } else if (isDatas.size() > 0) nowDatas.addAll(isDatas);
        // After 200 ms every page triggers notifyDataSetChanged. A short page, such as 7 items
        // with pageSize 10, ends load-more.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                // The test uses this page's size, not the list total. For example, with pageSize
                // 10 a full page of 10 completes and allows another load. If the next page then
                // returns 0 items, load-more ends.
                if (isDatas.size() >= pageSize) adapter.getLoadMoreModule().loadMoreComplete();
                else adapter.getLoadMoreModule().loadMoreEnd();
            }
        }, 200L);
    }

    // windows TitleColor
    public void setWindowTitleColor(int color, boolean isBlack) {
        // Runs only on API 22 and above. color is a color resource id resolved through the
        // application resources, not an ARGB value.
        if (Build.VERSION.SDK_INT > 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getApplicationContext().getResources().getColor(color));
            //1.设置文字颜色为黑色
            if (isBlack) {
                // setSystemUiVisibility replaces all UI flags. isBlack sets dark status-bar text.
                // The other branch sets only the light navigation-bar flag, so status-bar text
                // stays light.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    //状态栏文字颜色修改
    public static int StatusBarLightMode(Activity activity) {
        // Lays content out under the status bar with dark status text, replacing any other UI
        // flags. The result is always 0.
        int result = 0;
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        //设置文字颜色为黑色
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return result;
    }

    //Keyboard
    public void hideSoftKeyboard(Activity activity) {//关闭软键盘
        // Hides the keyboard for the given activity's focused view. Nothing happens when no view
        // has focus.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void hideKeyboard() {// 隐藏输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Compares the whole softInputMode field, so a mode that adds an adjust flag to
        // STATE_HIDDEN does not count as hidden.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {//有焦点时隐藏软键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void showSoftKeyboard(View view, Context context) {//打开软键盘
        // The keyboard is requested implicitly, and only when the view actually takes focus.
        if (view.requestFocus()) {
            //view 为EditText
            InputMethodManager show = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            show.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 防止连续点击
     *
     * @return
     */
    public boolean verifyClickTime() {
        // A click passes only when more than CLICK_TIME ms have passed since the last accepted
        // one, and rejected clicks do not move the mark. For example, accepted at t=0, rejected at
        // 4000 and 5000, accepted at 5001.
        long nowTime = System.currentTimeMillis();

        if (nowTime - lastClickTime <= CLICK_TIME) {
            return false;
        } else {
            lastClickTime = nowTime;
            return true;
        }
    }
}

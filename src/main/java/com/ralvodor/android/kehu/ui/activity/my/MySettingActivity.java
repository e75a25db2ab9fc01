/*
 * Runs the system settings screen: three message-notification toggles backed by the chat helper's
 * DemoModel, the current cache size, and entries for account deletion, the about page, cache
 * clearing and logout. initView reads the saved toggle states, shows the cache size and builds the
 * two confirmation dialogs once. initListener then writes each toggle change straight into the
 * model and keeps the master toggle and its two sub-toggles consistent. Cache clearing runs on a
 * worker thread and reports back on the UI thread, while logout goes through AppContext with an
 * EMCallBack. Any visible dialog is dismissed when the screen pauses.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.hyphenate.EMCallBack;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMySettingBinding;
import com.ralvodor.android.kehu.huanxin.DemoHelper;
import com.ralvodor.android.kehu.huanxin.DemoModel;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.utils.CacheUtil;
import com.ralvodor.android.kehu.utils.CloseActivityUtils;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

/**
 * 我的设置
 */
public class MySettingActivity extends BindBaseActivity<ActivityMySettingBinding> {
    //退出登录
    private AlertCommon alertExit;
    //清除缓存
    private AlertCommon alertClear;
    /**
     * Settings store from DemoHelper, set in initView and written by every toggle listener, so
     * initView must have run before any toggle fires.
     */
    private DemoModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {
        //适配
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);

        model = DemoHelper.getInstance().getModel();
        mViewBinding.title.tvContent.setText("系统设置");
        mViewBinding.cbMsg.setChecked(model.getSettingMsgNotification());
        mViewBinding.cbSound.setChecked(model.getSettingMsgSound());
        mViewBinding.cbShock.setChecked(model.getSettingMsgVibrate());
        // The null checks mean each dialog is built once per Activity instance, even if initView
        // runs again.
        if (alertExit == null) {
            alertExit = new AlertCommon().setContentStr("确定退出登录吗？").setOnClick(new IOnClick() {
                @Override
                public void onPositive(String result) {
                    //退出登录
                    loginOut();
                }

                @Override
                public void onNegative(String result) {
                }
            });
        }
        if (alertClear == null) {
            alertClear = new AlertCommon().setContentStr("确定清除缓存？").setOnClick(new IOnClick() {
                @Override
                public void onPositive(String result) {
                    // The loading dialog stays up until the worker thread posts back below.
                    showLoadingDialog();
                    // Clearing the cache runs on a separate thread so the UI thread is not
                    // blocked, and everything that touches views is posted back with
                    // runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            CacheUtil.clearAllCache(mContext);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    closeLoadingDialog();
                                    ToastHelper.showShort("清理成功");
                                    try {
                                        // The size is recomputed after clearing rather than set to
                                        // zero, so whatever remains is shown; on an exception it
                                        // is only logged and the old text stays.
                                        mViewBinding.tvCacheTotal.setText(CacheUtil.getTotalCacheSize(mContext));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }).start();
                }

                @Override
                public void onNegative(String result) {
                }
            });
        }
        try {
            // getTotalCacheSize can throw, so a failure is only logged and the view keeps its
            // layout text.
            mViewBinding.tvCacheTotal.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initListener() {
        //点击注销账号
        mViewBinding.rlClearAccount.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, MyClearAccountStepActivity.class));
            }
        });

        //消息通知
        mViewBinding.cbMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The master switch drives the other two: turning it off clears sound and vibrate
                // in both the model and the UI, and turning it on sets both.
                model.setSettingMsgNotification(isChecked);
                // setChecked fires the listeners of cbSound and cbShock when their state changes,
                // so those listeners run too; they write the same value, so the calls do not loop.
                mViewBinding.cbSound.setChecked(isChecked);
                model.setSettingMsgSound(isChecked);
                model.setSettingMsgVibrate(isChecked);
                mViewBinding.cbShock.setChecked(isChecked);
            }
        });
        //声音
        mViewBinding.cbSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setSettingMsgSound(isChecked);
                // Turning sound on also turns the master on, and through cbMsg's listener vibrate
                // is checked as well; for example, with all three off, checking sound leaves all
                // three on. Turning sound off leaves the others alone.
                if (isChecked) {
                    model.setSettingMsgNotification(isChecked);
                    mViewBinding.cbMsg.setChecked(isChecked);
                }
            }
        });
        //震动
        mViewBinding.cbShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setSettingMsgVibrate(isChecked);
                // Same rule as for sound: enabling vibrate re-enables the master, which in turn
                // checks sound as well.
                if (isChecked) {
                    model.setSettingMsgNotification(isChecked);
                    mViewBinding.cbMsg.setChecked(isChecked);
                }
            }
        });
        //关于
        mViewBinding.rlAboutRalvodor.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, AboutRalvodorActivity.class));
            }
        });
        //返回
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //退出登录
        mViewBinding.tvLoginOut.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The isVisible guard stops the dialog fragment from being shown a second time
                // while it is already visible, for example on a fast repeat tap.
                if (alertExit != null && !alertExit.isVisible()) {
                    alertExit.show(getSupportFragmentManager(), "alertExit");
                }
            }
        });
        //点击清理缓存
        mViewBinding.rlClear.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (alertClear != null && !alertClear.isVisible()) {
                    alertClear.show(getSupportFragmentManager(), "alertClear");
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Visible dialogs are dismissed on pause so none is left showing when the screen leaves
        // the foreground; the instances are kept for reuse.
        if (alertExit != null && alertExit.isVisible()) {
            alertExit.dismiss();
        }
        if (alertClear != null && alertClear.isVisible()) {
            alertClear.dismiss();
        }
    }

    //退出登录，注销登录
    private void loginOut() {
        // The login flag is cleared only once logout succeeds. On logout error a message is
        // shown and the user stays here.
        AppContext.instance().logout(new EMCallBack() {
            @Override
            public void onSuccess() {
                SharedPreferencesUtils.putString("isLogin", "isLogin", "-1");
                // Activity calls are posted with runOnUiThread so they run on the main thread,
                // whichever thread reports the logout result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(mContext, LoginActivity.class).putExtra("fromType", "My_Setting"));
                        finish();
                        CloseActivityUtils.exitClient(mContext);
                        CloseActivityUtils.exitMain(mContext);
                    }
                });
            }
            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showShort("退出登录失败");
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }
}

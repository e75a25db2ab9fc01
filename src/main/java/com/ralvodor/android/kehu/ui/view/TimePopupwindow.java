/*
 * Shows a full-screen, non-focusable order-waiting popup whose display is driven by timer
 * broadcasts. The constructor picks one of two layouts from the starting seconds value. A value of
 * 30 or less gives a countdown with a growing notified-lawyer count, and a value above 30 gives an
 * elapsed-time view with a close icon. showPopupWindow displays it, registers a receiver for the
 * "time" action and starts either CountdownTimerService (start value exactly 30) or
 * PositiveTimerService, and each tick updates the progress ring and labels. dismiss, and the
 * receiver itself at the end of a run, stop the services and unregister the receiver, while button
 * taps are forwarded to listeners set by the caller.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.receiver.CountdownTimerService;
import com.ralvodor.android.kehu.receiver.PositiveTimerService;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;

import java.util.Random;

/**
 * 展示计时器的对话框
 */
public class TimePopupwindow extends PopupWindow implements View.OnClickListener {

    private View conentView;
    private CancelBtnClickListener cancelBtnClick;
    private closeClickListener closeListener;
    private againOrderClickListener againOrderListener;
    private ModifyContent modifyContentListener;
    private ModifyTitle modifyTitleListener;
    private Context mContext;
    private ImageView iv_close;
    private Button btn_cancel;
    private Button btn_consult_lawyer;
    private TextView tv_time;
    private RoundProgressBar roundProgressBar;
    /**
     * Starting seconds passed to the constructor. It is the progress maximum, the value checked
     * against 600 to reveal the cancel button, and the label shown when a tick above 30 arrives in
     * the non-600 branch.
     */
    private int recLen;
    private TextView tv_text1;
    private TextView tv_text2;
    private TextView tv_text;
    /**
     * Same starting value as recLen, and it selects the mode. Exactly 30 starts the countdown
     * service and ends the run at tick 0, exactly 600 takes the first branch of the receiver, and
     * any value above 30 enables the close analytics event.
     */
    private int recLenOne;
    /**
     * Running total shown as the notified-lawyer count. Each countdown tick adds 1 to 3, so after
     * three ticks it lies between 3 and 9.
     */
    private int n = 0;
    private Button btn_again;
    /**
     * True only while alarmreceiver is registered. Every unregister path checks and clears it,
     * because unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean isRegister=false;


    /**
     * Builds the view for a given start value. recLen above 30 shows the order-placed texts, the
     * close icon and "0:01" as the initial label, since getTimeFromInt(1) gives 0 minutes and 1
     * second. A value of 30 or less hides the close icon and shows the count text in red, with
     * "30s" for a start of 30. The ring maximum is recLen, so tick values map directly to ring
     * progress.
     */
    public TimePopupwindow(Activity context, int recLen) {
        this.recLen = recLen;
        this.recLenOne = recLen;
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.time_popupwindow, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体不获取焦点
        this.setFocusable(false);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
        iv_close = (ImageView) conentView.findViewById(R.id.iv_close);
        btn_cancel = (Button) conentView.findViewById(R.id.btn_cancel);
        btn_consult_lawyer = (Button) conentView.findViewById(R.id.btn_consult_lawyer);
        tv_time = (TextView) conentView.findViewById(R.id.tv_time);
        tv_text1 = (TextView) conentView.findViewById(R.id.tv_text1);
        tv_text2 = (TextView) conentView.findViewById(R.id.tv_text2);
        tv_text = (TextView) conentView.findViewById(R.id.tv_text);
        iv_close.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_consult_lawyer.setOnClickListener(this);
        if (recLen > 30) {
            tv_text1.setText("平台已帮您通知律师");
            tv_text2.setText("10分钟未响应，您可以取消该订单");
            iv_close.setVisibility(View.VISIBLE);
            tv_time.setText(getTimeFromInt(1));
            tv_text.setText("您已下单成功！");
        } else {
            tv_text2.setTextColor(Color.parseColor("#E60050"));
            tv_text2.setTextSize(18);
            tv_text2.setText("已成功通知0位律师");
            iv_close.setVisibility(View.GONE);
            tv_time.setText(recLen + "s");
            tv_text.setText("下单成功，等待律师接单！");
        }
        roundProgressBar = (RoundProgressBar) conentView.findViewById(R.id.roundProgressBar);
        roundProgressBar.setMax(recLen);

    }

    /**
     * Closes the window and stops both timer services, whichever one was started. It then
     * unregisters the receiver only if it is still registered, so calling dismiss after the
     * receiver has unregistered itself does not throw.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Intent intent = new Intent(mContext, PositiveTimerService.class);
        mContext.stopService(intent);
        Intent intent1 = new Intent(mContext, CountdownTimerService.class);
        mContext.stopService(intent1);
        if (alarmreceiver != null&&isRegister) {
            mContext.unregisterReceiver(alarmreceiver);
            isRegister=false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close analytics event fires only when the start value is above 30. The services
            // are stopped here and again inside dismiss, and the close listener runs after the
            // window is gone.
            case R.id.iv_close://关闭
                if (recLenOne > 30) {
                    MobclickAgentUtils.onEvent(mContext, "ak30047");
                }
                Intent intent = new Intent(mContext, PositiveTimerService.class);
                mContext.stopService(intent);
                Intent intent1 = new Intent(mContext, CountdownTimerService.class);
                mContext.stopService(intent1);
                dismiss();
                if (closeListener != null) {
                    closeListener.onClick();
                }
                break;
            case R.id.btn_again://再次下单
                dismiss();
                if (againOrderListener != null) {
                    againOrderListener.onClick();
                }
                break;
            // Dismissing first stops the timers and the receiver before the caller's cancel logic
            // runs.
            case R.id.btn_cancel://取消订单
                dismiss();
                if (cancelBtnClick != null) {
                    cancelBtnClick.onClick();
                }
                break;
            // Sends one analytics event chosen by the origin stored in AppContext.whereThePop,
            // then clears it so a later popup does not report the same origin. The popup is not
            // dismissed here; it opens MainActivity and sets AppContext.isScrollToRecommend.
            case R.id.btn_consult_lawyer://回到主页
                if (TextUtils.equals(AppContext.whereThePop,"Quick_Document")){
                    MobclickAgentUtils.onEvent(mContext, "ak30092");
                }
                if (TextUtils.equals(AppContext.whereThePop,"Quick")){
                    MobclickAgentUtils.onEvent(mContext, "ak30119");
                }
                if (TextUtils.equals(AppContext.whereThePop,"contactLawyer2")){
                    MobclickAgentUtils.onEvent(mContext, "ak30125");
                }
                AppContext.whereThePop="";
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                AppContext.isScrollToRecommend = true;
                break;
            default:
                break;
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
            //注册广播接收者
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("time");
            CommonUtils.registerAppReceiver(mContext, alarmreceiver, intentFilter);
            isRegister=true;
            if (recLenOne == 30) {
                countDown();
            } else {
                positiveTimer();
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * 等待进度计时器
     */
    private void countDown() {
        Intent intent = new Intent(mContext, CountdownTimerService.class);
        mContext.startService(intent);
    }

    /**
     * 正向计时器
     */
    private void positiveTimer() {
        Intent intent = new Intent(mContext, PositiveTimerService.class);
        mContext.startService(intent);

    }

    /**
     * Handles "time" broadcasts whose "time" extra is a decimal string of seconds; a missing or
     * non-numeric extra makes Integer.valueOf throw. With start value 600 the tick must lie in
     * 0..600. For example, "125" sets progress 125 and the label "2:05", and 600 reveals the
     * cancel button. A value outside that range ends the run by unregistering and stopping
     * PositiveTimerService.
     */
    private BroadcastReceiver alarmreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("time")) {
                if (recLenOne == 600) {
                    String time = intent.getStringExtra("time");
                    if (Integer.valueOf(time) >= 0 && Integer.valueOf(time) <= 600) {
                        roundProgressBar.setProgress(Integer.valueOf(time));
                        tv_time.setText(getTimeFromInt(Integer.valueOf(time)));
                        if (Integer.valueOf(time) == 600 && btn_cancel != null) {
                            if (btn_cancel.getVisibility() == View.GONE) {
                                btn_cancel.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (alarmreceiver != null && isRegister) {
                            mContext.unregisterReceiver(alarmreceiver);
                            isRegister=false;
                        }
                        Intent intent1 = new Intent(mContext, PositiveTimerService.class);
                        mContext.stopService(intent1);
                    }
                } else {
                    // Every other start value takes this branch. Negative ticks end the run and
                    // stop CountdownTimerService. Non-negative ticks set progress, and at 30 or
                    // below they show the raw seconds and grow the notified count.
                    String time = intent.getStringExtra("time");
                    if (Integer.valueOf(time) >= 0) {
                        roundProgressBar.setProgress(Integer.valueOf(time));
                        if (Integer.valueOf(time) > 30) {  //正向计时器
                            // Above 30 the label shows the fixed start value formatted as minutes
                            // and seconds, not the tick itself.
                            tv_time.setText(getTimeFromInt(recLen));
                        } else {   //等待进度计时器
                            tv_time.setText(Integer.valueOf(time) + "s");
                            n = n + generateRandomNumber();
                            tv_text2.setText("已成功通知" + n + "位律师");
                        }
                        if (recLen == 600 && btn_cancel != null) {
                            if (btn_cancel.getVisibility() == View.GONE) {
                                btn_cancel.setVisibility(View.VISIBLE);
                            }
                        }
                        // End of the countdown (start 30, tick 0) stops listening and stops the
                        // service. It hides the count line, lets the caller rewrite the body and
                        // title texts through the two callbacks, and reveals the button that
                        // returns to MainActivity.
                        if (recLenOne == 30 && Integer.valueOf(time) == 0) {
                            if (alarmreceiver != null && isRegister) {
                                mContext.unregisterReceiver(alarmreceiver);
                                isRegister=false;
                            }
                            Intent intent1 = new Intent(mContext, CountdownTimerService.class);
                            mContext.stopService(intent1);
                            tv_text2.setVisibility(View.GONE);
                            if (modifyContentListener != null) {
                                modifyContentListener.onModifyContent(tv_text1);
                            }
                            if (modifyTitleListener != null) {
                                modifyTitleListener.onModifyTitle(tv_text);
                            }
                            btn_consult_lawyer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //注销注册
                        if (alarmreceiver != null && isRegister) {
                            mContext.unregisterReceiver(alarmreceiver);
                            isRegister=false;
                        }
                        Intent intent1 = new Intent(mContext, CountdownTimerService.class);
                        mContext.stopService(intent1);
                    }
                }
            }
        }
    };

    /**
     * Returns 1, 2 or 3 with equal odds, since nextInt(3) gives 0 to 2 and one is added.
     */
    private int generateRandomNumber() {
        Random rand = new Random();
        int n = rand.nextInt(3) + 1;
        return n;
    }


    /**
     * 将秒数格式化为 分:秒
     *
     * @param time
     * @return
     */
    public String getTimeFromInt(int time) {
        if (time <= 0) {
            return "0:00";
        }
        int minute = time / 60;
        int second = time % 60;
        return String.valueOf(minute) + ":"
                + (second >= 10 ? String.valueOf(second) : "0" + String.valueOf(second));
    }

    /**
     * 设置取消按钮的点击事件
     *
     * @param listener 暴露给外部的点击事件接口
     */
    public void setCancelBtnClick(CancelBtnClickListener listener) {
        this.cancelBtnClick = listener;
    }

    /**
     * 取消按钮的点击事件接口
     */
    public interface CancelBtnClickListener {
        void onClick();
    }

    /**
     * 设置关闭按钮的点击事件
     *
     * @param listener 暴露给外部的点击事件接口
     */
    public void setCloseClick(closeClickListener listener) {
        this.closeListener = listener;
    }

    /**
     * 关闭按钮的点击事件接口
     */
    public interface closeClickListener {
        void onClick();
    }

    /**
     * 再次下单的点击事件
     *
     * @param listener 暴露给外部的点击事件接口
     */
    public void setAgainOrderClick(againOrderClickListener listener) {
        this.againOrderListener = listener;
    }

    /**
     * 再次下单的点击事件接口
     */
    public interface againOrderClickListener {
        void onClick();
    }

    /**
     * 修改页面内容
     *
     * @param listener 暴露给外部的回调接口
     */
    public void setModifyContentListener(ModifyContent listener) {
        this.modifyContentListener = listener;
    }

    /**
     * 修改页面内容的回调接口
     */
    public interface ModifyContent {
        void onModifyContent(TextView tv_text1);
    }


    /**
     * 修改标题
     *
     * @param listener 暴露给外部的回调接口
     */
    public void setModifyTitleListener(ModifyTitle listener) {
        this.modifyTitleListener = listener;
    }

    /**
     * 修改标题的回调接口
     */
    public interface ModifyTitle {
        void onModifyTitle(TextView tv_text);
    }

}

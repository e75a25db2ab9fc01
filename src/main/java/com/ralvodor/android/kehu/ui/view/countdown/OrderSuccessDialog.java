/*
 * Shows a full-screen dialog after an order is placed and counts up the time spent waiting for a
 * lawyer to accept it. A Builder packs mode flags and timings into fragment arguments through
 * newInstance, and the getters read them back. The caller picks one work method (directional,
 * continued directional, quick, quick document, or quick and free), which builds and starts a
 * CountDownTimer. Its ticks draw the elapsed time, and its finish switches the layout to the
 * no-lawyer state. The counting and timeUp flags written by the timers decide how dialogBack
 * treats the back key, and clicks are forwarded to listeners registered through the setters.
 */
package com.ralvodor.android.kehu.ui.view.countdown;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.DialogOrderSuccessBinding;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.TextTool;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import java.util.Locale;
import java.util.Random;

public class OrderSuccessDialog extends BaseDialogFragment<DialogOrderSuccessBinding> {
    private OnBackClick onBackClick;
    private OnCloseClick onCloseClick;
    private OnCancelClick onCancelClick;
    private OnCancelOrderClick onCancelOrderClick;
    private OnPayClick onPayClick;
    /**
     * Each dialog holds its own timer. Each work method replaces the reference, and
     * dismissEvent cancels whichever timer this dialog started last.
     */
    private CountDownTimer timer;
    long time = 0;
    /**
     * Used only to add a random 1 to 3 to lawyerNumber each time the displayed second changes, so
     * the shown count grows unevenly.
     */
    private Random random;
    /**
     * Running total shown in tvFoot by the quick timers; initView resets it to 0 each time the
     * view is built.
     */
    private int lawyerNumber;
    /**
     * Written by the work methods and read only in initView to show or hide rlBack, so it takes
     * effect only if a work method runs before the view is built.
     */
    private boolean isShowBack;
    /**
     * Set by the quick timers' onFinish and passed to OnBackClick.onBack so the caller knows
     * whether the wait ran out.
     */
    private boolean timeUp;//判断时间是否已到
    private boolean counting; // 判断计时器是否还未结束
    /**
     * Starts empty, so the first tick always differs from it and adds the first batch to
     * lawyerNumber. Every timer in this dialog shares it.
     */
    String tempFenZhong = "";//记录前一次显示的秒数
    private String obj;

    /**
     * Values go into the arguments Bundle rather than fields, so the Android fragment framework
     * restores them if it recreates the dialog. The getters below read them back.
     */
    public static OrderSuccessDialog newInstance(Builder builder) {
        Bundle bundle = new Bundle();

        bundle.putInt("duration", builder.duration);
        bundle.putBoolean("free", builder.free);
        bundle.putBoolean("quick", builder.quick);
        bundle.putBoolean("quickDocument", builder.quickDocument);
        bundle.putInt("continueTime", builder.continueTime);
        bundle.putInt("continueState", builder.continueState);

        OrderSuccessDialog fragment = new OrderSuccessDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Stops this dialog's timer when the dialog closes, so no later tick or finish fires for it.
     */
    @Override
    protected void dismissEvent() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 是否是免费
     */
    public boolean isFree() {
        return getArguments().getBoolean("free");
    }

    /**
     * 是否是快速咨询
     */
    public boolean isQuick() {
        return getArguments().getBoolean("quick");
    }

    /**
     * 获取时长
     */
    public int getDuration() {
        return getArguments().getInt("duration");
    }

    public boolean isQuickDocument() {
        return getArguments().getBoolean("quickDocument");
    }

    /**
     * 获取继续咨询时长
     */
    public int getContinueTime() {
        return getArguments().getInt("continueTime");
    }

    /**
     * 获取继续咨询状态
     */
    public int getContinueState() {
        return getArguments().getInt("continueState");
    }

    /**
     * Returns true only to swallow the back key while a quick dialog is still counting. Otherwise
     * it returns false, and because onResume makes the dialog non-cancelable, the key then does
     * nothing further. For quick dialogs the dialog stays open and only the listener hears of it;
     * other modes dismiss first and then call the listener. The rlBack click ignores the return
     * value.
     */
    private boolean dialogBack() {
        // 快速咨询发单计时中不允许返回
        if (isQuick()) {
            if (counting) {
                ToastHelper.showShort("正在发单，不能取消");
                return true;
            }

            if (onBackClick != null) onBackClick.onBack(timeUp);
        } else {
            dismiss();
            if (onBackClick != null) onBackClick.onBack(timeUp);
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_success;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    /**
     * Sets the starting time text for the chosen mode. A 10-minute duration shows "00.01" unless
     * continueState is 2, in which case it shows the seconds already spent. Any other duration
     * shows "1".
     */
    @Override
    protected void initView() {
        lawyerNumber = 0;
        random = new Random();
        if (getDuration() == 10) {
            switch (getContinueState()) {
                case 0:
                    mViewDataBinding.tvTime.setText("00.01");
                    break;
                case 1:
                    mViewDataBinding.tvTime.setText("00.01");
                    break;
                // Continued order: e.g. continueTime 240 shows 4 minutes already elapsed. When
                // continueTime equals the whole window (600 for 10 minutes), the no-lawyer layout
                // is shown at once, matching workOnContinueDirectional, which starts no timer in
                // that case.
                case 2:
                    mViewDataBinding.tvTime.setText(TextTool.timeParse(getContinueTime() * 1000L));

                    if (getDuration() * 60L - getContinueTime() == 0) {
                        mViewDataBinding.tvCancelOrder.setVisibility(View.VISIBLE);
                        mViewDataBinding.tvSendOrderTitle.setText("暂无律师接单");
                        mViewDataBinding.tvFoot.setVisibility(View.GONE);
                        mViewDataBinding.tvHead.setText(getResources().getString(R.string.no_lawyer_accept_directional));
                        counting = false;
                    }
                    break;
                // Builder leaves continueState at -1 unless set, so an unset state lands here.
                default:
                    mViewDataBinding.tvTime.setText("00.01");
                    break;
            }
        } else {
            mViewDataBinding.tvTime.setText("1");
        }

        if (isShowBack) {
            mViewDataBinding.rlBack.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.rlBack.setVisibility(View.GONE);
        }


        // Routes the hardware back key through dialogBack. Only ACTION_DOWN is handled, so one
        // press calls dialogBack once, not again on key up.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return dialogBack();
                }
                return false;
            }
        });

        // Marks a countdown as running, so quick dialogs refuse the back key until a tick at
        // second 30 or onFinish clears it.
        counting = true;
    }

    @Override
    protected void initListener() {
        mViewDataBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBack();
            }
        });

        mViewDataBinding.tvBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (onCancelClick != null) onCancelClick.onCancel();
            }
        });

        mViewDataBinding.tvCancelOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (onCancelOrderClick != null) onCancelOrderClick.onCancelOrder();
            }
        });

        // Posts a "Recommend" event aimed at HomeFragment on RxBus, then opens MainActivity. The
        // dialog itself is not dismissed here.
        mViewDataBinding.tvBtnContinue.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // 通知首页并跳转到首页
                RxPostBean postBean = new RxPostBean();
                postBean.setTarget("HomeFragment");
                postBean.setKey("Recommend");
                RxBus.getDefault().post(postBean);

                if (context != null)
                    context.startActivity(new Intent(context, MainActivity.class));
            }
        });

        mViewDataBinding.tvBtnPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onPayClick != null) onPayClick.onPay();
            }
        });
    }

    /**
     * Done in onResume because the Dialog and its Window exist by then. Non-cancelable means the
     * back key and outside touches never close it by themselves; only dialogBack and the buttons
     * call dismiss.
     */
    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public void setOnCancelOrderClick(OnCancelOrderClick onCancelOrderClick) {
        this.onCancelOrderClick = onCancelOrderClick;
    }

    public void setOnPayClick(OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    public void setOnBackClick(OnBackClick onBackClick) {
        this.onBackClick = onBackClick;
    }

    public void setOnCloseClick(OnCloseClick onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    /**
     * 定向咨询沟通
     */
    public void workOnDirectional() {
        isShowBack = true;
        // Counts the whole window of duration minutes with 1-second ticks, e.g. 10 minutes gives
        // 600000 ms.
        timer = new CountDownTimer(1000 * (getDuration() * 60L), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks keep arriving while the fragment is hidden. They are dropped so the
                // binding is not touched, and the timer still runs to its end.
                if (!isVisible()) {
                    return;
                }
                Log.e("workOnDirectional", millisUntilFinished + "");
                // 时段
                mViewDataBinding.tvTime.setText(TextTool.timeParse((getDuration() * 60L) * 1000 - millisUntilFinished));
                mViewDataBinding.tvFoot.setText(getResources().getString(R.string.has_inform_lawyer));
            }

            @Override
            public void onFinish() {
                if (!isVisible()) {
                    return;
                }
                // 没有律师接单
                mViewDataBinding.tvCancelOrder.setVisibility(View.VISIBLE);
                // Shows the full window as elapsed, since the last tick can land up to a second
                // before the end.
                mViewDataBinding.tvTime.setText(TextTool.timeParse((getDuration() * 60L) * 1000));
                mViewDataBinding.tvHead.setText(getResources().getString(R.string.no_lawyer_accept_directional));

                mViewDataBinding.tvSendOrderTitle.setText("暂无律师接单");
                // Clears counting so the back key is accepted. timeUp stays false in this mode.
                counting = false;
            }
        };

        if (timer != null)
            timer.start();
    }

    /**
     * 定向咨询沟通：定向咨询中未接单处理,继续接单
     */
    public void workOnContinueDirectional() {
        isShowBack = true;
        // 剩余时间不为零时继续计时
        if (getDuration() * 60L - getContinueTime() != 0) {
            // Runs only for the seconds still left. Elapsed time is still computed against the
            // full window, so the display picks up where it stopped. E.g. duration 10 and
            // continueTime 240 give a 360000 ms timer; at 300000 ms left it shows 600000 - 300000
            // = 300000 ms, i.e. 5 minutes, which is 240 s plus the 60 s just counted.
            timer = new CountDownTimer((getDuration() * 60L - getContinueTime()) * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isVisible()) {
                        return;
                    }
                    // 时段
                    mViewDataBinding.tvTime.setText(TextTool.timeParse((getDuration() * 60L) * 1000 - millisUntilFinished));
                    mViewDataBinding.tvFoot.setText(getResources().getString(R.string.has_inform_lawyer));
                }

                @Override
                public void onFinish() {
                    if (!isVisible()) {
                        return;
                    }
                    // 没有律师接单
                    mViewDataBinding.tvCancelOrder.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvTime.setText(TextTool.timeParse((getDuration() * 60L) * 1000));
                    mViewDataBinding.tvSendOrderTitle.setText("暂无律师接单");
                    mViewDataBinding.tvHead.setText(getResources().getString(R.string.no_lawyer_accept_directional));

                    counting = false;
                }
            };

            if (timer != null)
                timer.start();
        }
    }

    ///
    ///1.把从 start 开始、长度为 matchLength 的文字设为红色，
    ///2.start 为开始位置（角标）
    ///3.matchLength 为匹配项（长度）
    private void setColorTxt(TextView tv, int start, int matchLength) {
        if (tv == null) return;
        String str = tv.getText().toString();
        if (start == -1) return;
        SpannableStringBuilder s = new SpannableStringBuilder(str);
        ForegroundColorSpan s1 = new ForegroundColorSpan(Color.parseColor("#333333"));
        ForegroundColorSpan s2 = new ForegroundColorSpan(Color.parseColor("#FF4444"));
        ForegroundColorSpan s3 = new ForegroundColorSpan(Color.parseColor("#333333"));
        s.setSpan(s1, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(s2, start, start + matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(s3, start + matchLength, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(s);
    }


    /**
     * 快速咨询沟通
     */
    public void workOnQuick() {
        // The back button is hidden in this mode, so leaving before the 30-second mark goes only
        // through the back key, which dialogBack refuses while counting.
        isShowBack = false;
        // 10 ms ticks let the display show hundredths of a second.
        timer = new CountDownTimer(1000 * (getDuration() * 60L), 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isVisible()) {
                    return;
                }
                // Elapsed milliseconds. The int cast is fine for durations in minutes, since the
                // window is at most duration * 60000.
                int realTime = (int) ((getDuration() * 60L) * 1000 - millisUntilFinished);
                String millis = String.valueOf(realTime % 1000);
                String second = String.valueOf(realTime / 1000);
                Log.e("workOnQuick", millis + " - " + second);

                // Turns the millisecond remainder into two hundredths digits. E.g. 5 gives "00",
                // 57 gives "05", 345 gives "34". So 12345 ms elapsed is drawn as "12.34".
                if (millis.length() == 1) {
                    millis = "00";
                } else if (millis.length() == 2) {
                    millis = "0" + millis.charAt(0);
                } else if (millis.length() == 3) {
                    millis = millis.charAt(0) + "" + millis.charAt(1);
                }

                // Pads the seconds to two digits, so the checks against "30" below compare padded
                // text.
                if (second.length() == 1) {
                    second = "0" + second;
                }
                mViewDataBinding.tvTime.setText(second + "." + millis);

                //已通知律师数显示
                if (!tempFenZhong.equals(second)) {
                    lawyerNumber += random.nextInt(3) + 1;
                    String lawyers = String.format(Locale.CHINA, "已成功通知" + "%d位律师", lawyerNumber);
                    mViewDataBinding.tvFoot.setText(lawyers);
                    tempFenZhong = second;
                }


                // From the 30th second on, the cancel button shows and counting is cleared, so the
                // back key is accepted while the timer keeps running.
                if ("30".equals(second)) {
                    mViewDataBinding.tvBtnCancel.setVisibility(View.VISIBLE);
                    counting = false;
                }

                if (time == 300) {
                    mViewDataBinding.tvBtnCancel.setVisibility(View.VISIBLE);
                    counting = false;
                }

            }

            @Override
            public void onFinish() {
                if (!isVisible()) {
                    return;
                }
                // The finish text is fixed at "60.00", which matches the tick format only when
                // duration is 1.
                mViewDataBinding.tvTime.setText("60.00");

                mViewDataBinding.tvHead.setVisibility(View.VISIBLE);
                mViewDataBinding.tvFoot.setVisibility(View.VISIBLE);

                mViewDataBinding.tvBtnCancel.setVisibility(View.GONE);

                mViewDataBinding.tvBtnContinue.setVisibility(View.VISIBLE);
                mViewDataBinding.tvBtnContinue.setBackgroundResource(R.drawable.btn_00c8b4_true);
                mViewDataBinding.tvBtnContinue.setTextColor(UiUtils.getColor(R.color.white));

                mViewDataBinding.llFoot.setVisibility(View.VISIBLE);
                String tips = String.format("%s%s", "我们将在", "2个工作日内给您退款,您也可以咨询专属律师");
                mViewDataBinding.tvfeitTips.setText(tips);
                // Paints the single character at index 4 red. In the tips text that is the "2"
                // right after the four-character "我们将在".
                setColorTxt(mViewDataBinding.tvfeitTips, 4, 1);
                mViewDataBinding.tvHead.setText("当前咨询时段律师可能比较繁忙");
                mViewDataBinding.tvSendOrderTitle.setText("暂无律师接单");
                counting = false;
                // Recorded so dialogBack can pass it to OnBackClick.onBack.
                timeUp = true;
            }
        };

        if (timer != null)
            timer.start();
    }

    /**
     * 快速咨询沟通
     */
    public void workOnQuickDocument() {
        // Same timing and display as workOnQuick, but the back button is shown.
        isShowBack = true;
        timer = new CountDownTimer(1000 * (getDuration() * 60L), 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isVisible()) {
                    return;
                }
                int realTime = (int) ((getDuration() * 60L) * 1000 - millisUntilFinished);
                String millis = String.valueOf(realTime % 1000);
                String second = String.valueOf(realTime / 1000);
                Log.e("workOnQuick", millis + " - " + second);

                if (millis.length() == 1) {
                    millis = "00";
                } else if (millis.length() == 2) {
                    millis = "0" + millis.charAt(0);
                } else if (millis.length() == 3) {
                    millis = millis.charAt(0) + "" + millis.charAt(1);
                }

                if (second.length() == 1) {
                    second = "0" + second;
                }

                // 已通知律师数显示
                if (!tempFenZhong.equals(second)) {
                    lawyerNumber += random.nextInt(3) + 1;
                    String lawyers = String.format(Locale.CHINA, "已成功通知" + "%d位律师", lawyerNumber);
                    mViewDataBinding.tvFoot.setText(lawyers);
                    tempFenZhong = second;
                }

                mViewDataBinding.tvTime.setText(second + "." + millis);

                if ("30".equals(second)) {
                    mViewDataBinding.tvBtnCancel.setVisibility(View.VISIBLE);
                    counting = false;
                }
            }

            @Override
            public void onFinish() {
                // Unlike the other timers, only the view changes are skipped while hidden.
                // counting and timeUp below are still updated, so dialogBack sees the finished
                // state even if the fragment was hidden at the end.
                if (isVisible()) {
                    mViewDataBinding.tvTime.setText("60.00");

                    mViewDataBinding.tvHead.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvFoot.setVisibility(View.VISIBLE);

                    mViewDataBinding.tvBtnCancel.setVisibility(View.GONE);

                    mViewDataBinding.tvBtnContinue.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvBtnContinue.setBackgroundResource(R.drawable.btn_00c8b4_true);
                    mViewDataBinding.tvBtnContinue.setTextColor(UiUtils.getColor(R.color.white));

                    mViewDataBinding.tvHead.setText("当前咨询时段律师可能较为繁忙\n你可以选择咨询专属律师");
                    mViewDataBinding.tvSendOrderTitle.setText("暂无律师接单");
                }
                counting = false;
                timeUp = true;
            }
        };

        if (timer != null)
            timer.start();
    }

    /**
     * 快速免费咨询：超过60秒没有接单
     */
    public void workOnQuickAndFree() {
        isShowBack = false;
        // Same timing and tick display as workOnQuick. Its finish instead offers both Continue and
        // Pay, styling Continue as the secondary outline button and Pay as the filled one.
        timer = new CountDownTimer(1000 * (getDuration() * 60L), 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Logged before the visibility check, so it prints even for hidden ticks.
                Log.e("workOnQuickAndFree", millisUntilFinished + "");
                if (!isVisible()) {
                    return;
                }

                int realTime = (int) ((getDuration() * 60L) * 1000 - millisUntilFinished);
                String millis = String.valueOf(realTime % 1000);
                String second = String.valueOf(realTime / 1000);
                Log.e("workOnQuick", millis + " - " + second);

                if (millis.length() == 1) {
                    millis = "00";
                } else if (millis.length() == 2) {
                    millis = "0" + millis.charAt(0);
                } else if (millis.length() == 3) {
                    millis = millis.charAt(0) + "" + millis.charAt(1);
                }

                if (second.length() == 1) {
                    second = "0" + second;
                }

                mViewDataBinding.tvTime.setText(second + "." + millis);

                // 已通知律师数显示
                if (!tempFenZhong.equals(second)) {
                    lawyerNumber += random.nextInt(3) + 1;
                    String lawyers = String.format(Locale.CHINA, "已成功通知" + "%d位律师", lawyerNumber);
                    mViewDataBinding.tvFoot.setText(lawyers);
                    tempFenZhong = second;
                }

                if ("30".equals(second)) {
                    mViewDataBinding.tvBtnCancel.setVisibility(View.VISIBLE);
                    counting = false;
                }
            }

            @Override
            public void onFinish() {
                if (!isVisible()) {
                    return;
                }
                mViewDataBinding.tvTime.setText("60.00");

                mViewDataBinding.tvFoot.setVisibility(View.VISIBLE);

                mViewDataBinding.tvBtnCancel.setVisibility(View.GONE);

                mViewDataBinding.tvBtnContinue.setVisibility(View.VISIBLE);
                mViewDataBinding.tvBtnContinue.setBackgroundResource(R.drawable.shape_00c8b4_175);
                mViewDataBinding.tvBtnContinue.setTextColor(UiUtils.getColor(R.color.color00C8B4));

                mViewDataBinding.tvBtnPay.setVisibility(View.VISIBLE);
                mViewDataBinding.tvBtnPay.setBackgroundResource(R.drawable.btn_00c8b4_true);
                mViewDataBinding.tvBtnPay.setTextColor(UiUtils.getColor(R.color.white));

                // Shows llFloat, which no other mode shows, alongside the message that the order
                // became a message to the lawyer.
                mViewDataBinding.llFloat.setVisibility(View.VISIBLE);
                mViewDataBinding.tvSendOrderTitle.setText("暂无律师接单");
                mViewDataBinding.tvHead.setText("您的咨询订单已转为留言\n律师回复后您将收到通知");
                counting = false;
                timeUp = true;
            }
        };

        if (timer != null)
            timer.start();
    }

    public interface OnCancelClick {
        void onCancel();
    }

    public interface OnCancelOrderClick {
        void onCancelOrder();
    }

    /**
     * timeUp is true only after a quick-mode timer finishes; it stays false for the directional
     * modes and before the finish.
     */
    public interface OnBackClick {
        void onBack(boolean timeUp);
    }

    public interface OnPayClick {
        void onPay();
    }

    public interface OnCloseClick {
        void onClose();
    }


    /**
     * Collects options for newInstance. duration is in minutes and continueTime in seconds; the
     * directional timers compare duration * 60 against continueTime.
     */
    public static class Builder {
        private boolean free;
        private boolean quick;
        private boolean quickDocument;
        private int duration;// 分钟
        private int continueTime;// 续发单继续的时间 秒
        /**
         * -1 matches none of initView's cases 0 to 2, so an unset state takes the default branch.
         */
        private int continueState = -1;// 续发单状态

        public Builder setQuickDocument(boolean quickDocument) {
            this.quickDocument = quickDocument;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setFree(boolean free) {
            this.free = free;
            return this;
        }

        public Builder setQuick(boolean quick) {
            this.quick = quick;
            return this;
        }

        public Builder setContinueTime(int continueTime) {
            this.continueTime = continueTime;
            return this;
        }

        public Builder setContinueState(int continueState) {
            this.continueState = continueState;
            return this;
        }

        /**
         * Each call builds a new dialog from the current settings, so one Builder can be reused.
         */
        public OrderSuccessDialog create() {
            return newInstance(this);
        }
    }

}

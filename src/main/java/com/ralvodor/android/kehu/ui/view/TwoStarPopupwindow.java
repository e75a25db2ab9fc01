/*
 * Shows a full-screen, focusable popup for a one- or two-star lawyer rating: the lawyer's name,
 * avatar, review text and filled stars, plus a left action whose label also chooses the apology
 * message. The constructor does all binding from its string arguments, and showPopupWindow toggles
 * visibility. The close icon and the dismiss text both log analytics, close the popup and finish
 * the hosting activity. The left action dismisses and hands control to the listener set through
 * setLeftBtnClick.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.utils.ImageUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;

/**
 * 评价界面
 */
public class TwoStarPopupwindow extends PopupWindow implements View.OnClickListener {

    private View conentView;
    private Activity context;
    private ImageView iv_close;
    private TextView tv_content;
    private ImageView iv_star1;
    private ImageView iv_star2;
    private ImageView iv_star3;
    private ImageView iv_star4;
    private ImageView iv_star5;
    private TextView tv_dismiss;
    private TextView tv_name;
    private TextView tv_left;
    private leftBtnClickListener leftBtnClick;
    private ImageView iv_bg_headpic;
    private ImageView iv_headpic;

    /**
     * leftText must be non-null, since equals is called on it, and star must parse as a float, or
     * Float.valueOf throws. Only exactly 1.0 and 2.0 change the star images; any other rating
     * leaves them untouched.
     */
    public TwoStarPopupwindow(Activity context, String star, String content, String name, String headpic, String leftText) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.star_two_evaluate_popupwindow, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置PopupWindow的View
        this.setContentView(conentView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可获取焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
        iv_close = (ImageView) conentView.findViewById(R.id.iv_close);
        TextView tv_textcontent = (TextView) conentView.findViewById(R.id.tv_textcontent);
        tv_content = (TextView) conentView.findViewById(R.id.tv_content);
        iv_star1 = (ImageView) conentView.findViewById(R.id.iv_star1);
        iv_star2 = (ImageView) conentView.findViewById(R.id.iv_star2);
        iv_star3 = (ImageView) conentView.findViewById(R.id.iv_star3);
        iv_star4 = (ImageView) conentView.findViewById(R.id.iv_star4);
        iv_star5 = (ImageView) conentView.findViewById(R.id.iv_star5);
        tv_dismiss = (TextView) conentView.findViewById(R.id.tv_dismiss);
        tv_name = (TextView) conentView.findViewById(R.id.tv_name);
        tv_left = (TextView) conentView.findViewById(R.id.tv_left);
        iv_bg_headpic = (ImageView) conentView.findViewById(R.id.iv_bg_headpic);
        iv_headpic = (ImageView) conentView.findViewById(R.id.iv_headpic);


        tv_left.setText(leftText);
        // Only the exact complaint label selects the customer-service message; any other label
        // gets the suggestion to try a different lawyer.
        if (leftText.equals("我要投诉")) {
            tv_textcontent.setText("很抱歉这位律师未能让您满意，您可以与我们客服联系进行申诉！");

        }else {
            tv_textcontent.setText("很抱歉这位律师未能让您满意，您可以换个律师试试！");
        }
        iv_close.setOnClickListener(this);
        tv_dismiss.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        ImageUtils.showCircleLocalImage(R.color.colorF7f7f7, iv_bg_headpic);
        tv_name.setText(name);
        // Concatenation with an empty string makes a null content display as the text "null"
        // rather than throwing.
        tv_content.setText("" + content);
        if (!TextUtils.isEmpty(headpic)) {
            // A remote avatar is loaded only when the value is longer than 5 characters and
            // contains "upload" but not "/upload". For example, "upload_a.jpg" loads remotely,
            // while "img/upload/a.jpg" falls back to the default lawyer icon.
            if (headpic.length() > 5 && headpic.contains("upload") && !headpic.contains("/upload")) {
                ImageUtils.showCircleRemoteImage(headpic, iv_headpic, R.drawable.icon_default_lawyer_headpic);
            } else {
                ImageUtils.showCircleLocalImage(R.drawable.icon_default_lawyer_headpic, iv_headpic);
            }

        } else {
            ImageUtils.showCircleLocalImage(R.drawable.icon_default_lawyer_headpic, iv_headpic);
        }
        // Rating 2.0 fills the first two stars and 1.0 only the first; the comparisons unbox the
        // Float.
        Float aFloat = Float.valueOf(star);
        if (aFloat == 1.0f) {
            iv_star1.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star2.setBackgroundResource(R.drawable.chat_star_hollow);
            iv_star3.setBackgroundResource(R.drawable.chat_star_hollow);
            iv_star4.setBackgroundResource(R.drawable.chat_star_hollow);
            iv_star5.setBackgroundResource(R.drawable.chat_star_hollow);
        } else if (aFloat == 2.0f) {
            iv_star1.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star2.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star3.setBackgroundResource(R.drawable.chat_star_hollow);
            iv_star4.setBackgroundResource(R.drawable.chat_star_hollow);
            iv_star5.setBackgroundResource(R.drawable.chat_star_hollow);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Logs the close event, dismisses the popup if it is open and finishes the host
            // Activity, so both go away together.
            case R.id.iv_close:
                MobclickAgentUtils.onEvent(context, "ak30058");
                if (isShowing()) {
                    this.dismiss();
                }
                context.finish();
                break;
            case R.id.tv_dismiss:
                // The event logged depends on the star count kept in AppContext.evaluationStars;
                // values other than "1" or "2" log nothing.
                if (TextUtils.equals(AppContext.evaluationStars, "1")) {
                    MobclickAgentUtils.onEvent(context, "ak30200");
                }
                if (TextUtils.equals(AppContext.evaluationStars, "2")) {
                    MobclickAgentUtils.onEvent(context, "ak30056");
                }
                if (isShowing()) {
                    this.dismiss();
                }
                context.finish();
                break;
            // setLeftBtnClick must have been called before this tap, since the listener is invoked
            // without a null check. The popup is dismissed before the listener runs.
            case R.id.tv_left:
                dismiss();
                leftBtnClick.onClick();
                break;
        }
    }


    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // A call while the popup is showing hides it instead.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置左侧按钮的点击事件
     *
     * @param listener 暴露给外部的点击事件接口
     */
    public void setLeftBtnClick(leftBtnClickListener listener) {
        this.leftBtnClick = listener;
    }

    /**
     * 左侧按钮的点击事件接口
     */
    public interface leftBtnClickListener {
        void onClick();
    }

}

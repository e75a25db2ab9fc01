/*
 * A full-screen popup showing a 3-, 4- or 5-star rating result. The constructor inflates
 * star_three_evaluate_popupwindow, fills in the name, count, score and head picture, and picks
 * which star strip and how many solid stars to show. onClick handles the close and dismiss
 * controls by logging analytics events and finishing the hosting Activity. The share and mind
 * buttons only dismiss the popup and hand off to their optional listeners. showPopupWindow toggles
 * the popup at the centre of the screen.
 */
package com.ralvodor.android.kehu.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.utils.ImageUtils;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;

import java.text.DecimalFormat;

public class ThreeStarPopupwindow extends PopupWindow implements View.OnClickListener {
    private Activity context;
    private View conentView;
    private TextView tv_content;
    private LinearLayout ll_3star;
    private LinearLayout ll_4star;
    private ImageView iv_star1;
    private ImageView iv_star2;
    private ImageView iv_star3;
    private ImageView iv_star4;
    private ImageView iv_star5;
    private TextView tv_share;
    private TextView tv_mind;
    private TextView tv_dismiss;
    private TextView tv_name;
    private TextView tv_count;
    private TextView tv_fen;
    private ImageView iv_headpic;
    private ImageView iv_bg_headpic;
    /**
     * Parsed from the start argument here and read again in onClick to choose which close event to
     * log.
     */
    private Float stars;
    private shareBtnClickListener shareBtnClick;
    private mindBtnClickListener mindBtnClick;

    /**
     * start must parse as a float, or Float.valueOf throws. score may be empty. headpic may be
     * empty or short, in which case the default picture is shown.
     */
    public ThreeStarPopupwindow(final Activity context, String start, String content, String name, String count,
                                String headpic, String score) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.star_three_evaluate_popupwindow, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // A background drawable is set below even though it is fully transparent: PopupWindow uses
        // a non-null background to dismiss on back presses and outside touches, and this colour
        // adds no tint.
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        ImageView iv_close = (ImageView) conentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_content = (TextView) conentView.findViewById(R.id.tv_content);
        ll_3star = (LinearLayout) conentView.findViewById(R.id.ll_3star);
        ll_4star = (LinearLayout) conentView.findViewById(R.id.ll_4star);
        iv_star1 = (ImageView) conentView.findViewById(R.id.iv_star1);
        iv_star2 = (ImageView) conentView.findViewById(R.id.iv_star2);
        iv_star3 = (ImageView) conentView.findViewById(R.id.iv_star3);
        iv_star4 = (ImageView) conentView.findViewById(R.id.iv_star4);
        iv_star5 = (ImageView) conentView.findViewById(R.id.iv_star5);
        tv_share = (TextView) conentView.findViewById(R.id.tv_share);
        tv_mind = (TextView) conentView.findViewById(R.id.tv_mind);
        tv_dismiss = (TextView) conentView.findViewById(R.id.tv_dismiss);
        tv_name = (TextView) conentView.findViewById(R.id.tv_name);
        tv_count = (TextView) conentView.findViewById(R.id.tv_count);
        tv_fen = (TextView) conentView.findViewById(R.id.tv_fen);
        iv_headpic = (ImageView) conentView.findViewById(R.id.iv_headpic);
        iv_bg_headpic = (ImageView) conentView.findViewById(R.id.iv_bg_headpic);

        tv_share.setOnClickListener(this);
        tv_mind.setOnClickListener(this);
        tv_dismiss.setOnClickListener(this);

        // Passes a colour resource as the local image for the backdrop view behind the head
        // picture.
        ImageUtils.showCircleLocalImage(R.color.colorF7f7f7, iv_bg_headpic);

        // Formats the score to one decimal place and appends 分. For example, "4" becomes "4.0分"
        // and "4.66" becomes "4.7分". An empty score leaves the layout's text; a non-numeric one
        // makes Float.valueOf throw.
        if (!TextUtils.isEmpty(score)) {
            Float aFloat = Float.valueOf(score);
            DecimalFormat fnum = new DecimalFormat("0.0");
            String format = fnum.format(aFloat);
            tv_fen.setText(format + "分");
        }

        // Concatenating with "" turns a null content into the text "null" rather than passing null
        // to setText.
        tv_content.setText("" + content);
        tv_name.setText(name);
        tv_count.setText(count + "人");
        // Only a string longer than five characters is treated as a remote image address. Shorter
        // or empty values show the default head picture.
        if (!TextUtils.isEmpty(headpic) && headpic.length() > 5) {
            ImageUtils.showCircleRemoteImage(headpic, iv_headpic, R.drawable.icon_default_lawyer_headpic);
        } else {
            ImageUtils.showCircleLocalImage(R.drawable.icon_default_lawyer_headpic, iv_headpic);
        }

        stars = Float.valueOf(start);
        // stars is a Float, so == 3 unboxes it and compares numerically: "3" and "3.0" both match.
        // Values such as 4.5 or 2 match no branch and leave the strips and stars as the layout
        // inflated them.
        if (stars == 3) {
            ll_3star.setVisibility(View.VISIBLE);
            ll_4star.setVisibility(View.GONE);
            iv_star1.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star2.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star3.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star4.setBackgroundResource(R.drawable.chat_star_hollow);
            iv_star5.setBackgroundResource(R.drawable.chat_star_hollow);
        } else if (stars == 4) {
            ll_3star.setVisibility(View.GONE);
            ll_4star.setVisibility(View.VISIBLE);
            iv_star1.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star2.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star3.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star4.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star5.setBackgroundResource(R.drawable.chat_star_hollow);
        } else if (stars == 5) {
            ll_3star.setVisibility(View.GONE);
            ll_4star.setVisibility(View.VISIBLE);
            iv_star1.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star2.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star3.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star4.setBackgroundResource(R.drawable.chat_star_solid);
            iv_star5.setBackgroundResource(R.drawable.chat_star_solid);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close logs an event only for 3 or 4 stars; for 5 stars nothing is logged. Both close
            // and tv_dismiss finish the hosting Activity after dismissing, so these controls end
            // the screen the popup was shown on.
            case R.id.iv_close:
                if (stars == 3) {
                    MobclickAgentUtils.onEvent(context, "ak30060");
                } else if (stars == 4) {
                    MobclickAgentUtils.onEvent(context, "ak30063");
                }
                if (isShowing()) {
                    dismiss();
                }
                context.finish();
                break;
            // Share and mind leave the Activity running and pass control to the listeners set
            // through setshareBtnClick and setmindBtnClick.
            case R.id.tv_share:
                dismiss();
                if (shareBtnClick != null) {
                    shareBtnClick.onClick();
                }
                break;
            case R.id.tv_mind:
                dismiss();
                if (mindBtnClick != null) {
                    mindBtnClick.onClick();
                }
                break;
            case R.id.tv_dismiss:
                MobclickAgentUtils.onEvent(context, "ak30062");
                if (isShowing()) {
                    dismiss();
                }
                context.finish();
                break;
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // A call made while the popup is showing dismisses it instead of showing it again.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);

        } else {
            this.dismiss();
        }
    }

    public void setshareBtnClick(shareBtnClickListener click) {
        this.shareBtnClick = click;
    }

    public void setmindBtnClick(mindBtnClickListener click) {
        this.mindBtnClick = click;
    }

    public interface mindBtnClickListener {
        void onClick();
    }

    public interface shareBtnClickListener {
        void onClick();
    }
}

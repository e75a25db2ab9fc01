/*
 * A reusable confirm dialog with one or two buttons. Callers chain the setters, and each setter
 * only stores a field and returns the same instance. initView later copies those fields onto the
 * bound views, so the setters must be called before the view is built to have any effect. Each
 * button calls the optional IOnClick callback with an empty string and then dismisses the dialog.
 * onResume applies the cancel rule and fixes the window width from a dimension resource, with the
 * height wrapping the content.
 */
package com.ralvodor.android.kehu.ui.alert;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.BaseDialogFragment;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.databinding.AlertCommonViewBinding;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;

public class AlertCommon extends BaseDialogFragment<AlertCommonViewBinding> {
    /**
     * Defaults to false, and onResume applies it to both back-key cancel and outside-touch cancel.
     */
    private boolean isCancelable = false; // 点击外部是否可以关闭
    private IOnClick iOnClick;
    private String positiveStr ;
    private String negativeStr;
    private String contentStr;
    private boolean isPositiveBold;
    private boolean isHtml;

    /**
     * CANCEL_SURE shows both buttons, while SURE hides the left button and its divider so only the
     * right one remains.
     */
    public enum TYPE{
        CANCEL_SURE,
        SURE,
    }

    private TYPE type = TYPE.CANCEL_SURE;

    private boolean isVisibilityClose = false;
    @Override
    protected int getLayoutId() {
        return R.layout.alert_common_view;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
        if (type == TYPE.SURE){
            mViewDataBinding.tvLeft.setVisibility(View.GONE);
            mViewDataBinding.vLine.setVisibility(View.GONE);
        }
        // A null or empty string leaves the text the layout already has instead of blanking the
        // button.
        if (negativeStr != null && !negativeStr.isEmpty()){
            mViewDataBinding.tvLeft.setText(negativeStr);
        }
        if (positiveStr != null && !positiveStr.isEmpty()){
            mViewDataBinding.tvRight.setText(positiveStr);
        }
        if (isPositiveBold){
            mViewDataBinding.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (contentStr != null && !contentStr.isEmpty()){
            // With isHtml set, Html.fromHtml parses the markup, so "<b>x</b>" shows a bold x.
            // Without it, the tags appear as literal text.
            if (isHtml == false){
                mViewDataBinding.tvContent.setText(contentStr);
            }else {
                mViewDataBinding.tvContent.setText(Html.fromHtml(contentStr));
            }

        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The callback is optional, and dismiss runs even when none is set.
                if (iOnClick != null){
                    iOnClick.onNegative("");
                }
                dismiss();
            }
        });

        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (iOnClick != null){
                    iOnClick.onPositive("");
                }
                dismiss();
            }
        });
    }

    public AlertCommon setAlertCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        return this;
    }

    public AlertCommon setCloseVisiblityClose(boolean isVisibilityClose){
        this.isVisibilityClose = isVisibilityClose;
        return this;
    }

    public AlertCommon setOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    public AlertCommon setPositiveStr(String positiveStr) {
        this.positiveStr = positiveStr;
        return this;
    }

    public AlertCommon setType(TYPE type) {
        this.type = type;
        return this;
    }

    public AlertCommon setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
        return this;
    }

    public AlertCommon setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public AlertCommon setHtmlText(boolean html) {
        isHtml = html;
        return this;
    }

    public AlertCommon setPositiveBold(boolean positiveBold) {
        isPositiveBold = positiveBold;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        // getDimension returns pixels as a float, which is truncated to int here. The height wraps
        // the content.
        int width = (int) (context.getResources().getDimension(R.dimen.dimen_size_540px));
        Window window = dialog.getWindow();
        window.setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Lets the user edit one short text value, checked as a nickname, and hands the result back over
 * RxBus rather than as an Activity result. The screen title comes from the titlename extra and is
 * reused as the bus message key, so a subscriber can tell which field was edited. Input is limited
 * by MaxLengthWatcher to 8 characters and checked again on confirm before posting.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.text.TextUtils;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyTextModifyBinding;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.view.MaxLengthWatcher;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

public class MyTextModifyStyleActivity extends BindBaseActivity<ActivityMyTextModifyBinding> {
    /**
     * Comes from the caller's extra and is used both as the title and as the RxPostBean key; it is
     * null if the extra is absent.
     */
    private String titlename;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_text_modify;
    }

    @Override
    protected void initView() {
        //适配
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);

        titlename = getIntent().getStringExtra("titlename");
        mViewBinding.title.tvContent.setText(titlename);
        mViewBinding.etContent.addTextChangedListener(new MaxLengthWatcher(mContext, 8, mViewBinding.etContent, getString(R.string.input_nickname_character_length_limit)));

        String nickName = getIntent().getStringExtra("nickName");

        if (!TextUtils.isEmpty(nickName)) {
            mViewBinding.etContent.setText(nickName);
            // Math.min keeps the cursor index within the 8-character limit; for example, a
            // 5-character name puts the cursor at 5 and a 10-character name puts it at 8.
            mViewBinding.etContent.setSelection(Math.min(nickName.length(), 8));
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewBinding.etContent.getText().toString();

                // The checks run in the order empty, space, length, and each shows its own message
                // and returns without posting.
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShort(getString(R.string.input_nickname_no_empty));
                    return;
                }
                // Only the ASCII space is rejected; for example, "ab cd" fails, while a tab or a
                // full-width space passes.
                if (content.contains(" ")) {
                    ToastHelper.showShort(getString(R.string.input_nickname_character_contains_spaces));
                    return;
                }
                // Length is checked again here and counts UTF-16 chars, so an emoji uses two of
                // the eight.
                if (content.length() > 8) {
                    ToastHelper.showShort(getString(R.string.input_nickname_character_length_limit));
                    return;
                }

                RxPostBean rxPostBean = new RxPostBean();
                // The target names this screen as the sender, the key is the title and the value
                // is the accepted text.
                rxPostBean.setTarget("MyTextModifyStyleActivity");
                rxPostBean.setKey(titlename);
                rxPostBean.setValue(content);
                RxBus.getDefault().post(rxPostBean);
                // The screen closes right after posting; nothing is returned through setResult.
                finish();
            }
        });


    }


}

/*
 * Lets the user type an email address, offers completions built from a fixed list of domain
 * suffixes, and returns the chosen address to the caller over the RxBus. Each text change rebuilds
 * the shared fillEmails list that backs the RecyclerView adapter, and tapping a suggestion writes
 * it into the input field. The title's right button validates the address, posts an RxPostBean
 * whose target is the FromWhere extra, and closes the screen. initListener uses mAdapter, which
 * initRvEmail creates in initView, so initView must run first.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.FillEmailAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityFillEmailBinding;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.utils.RxBus;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/***************
 * 描述：输入邮箱
 ***************/
public class FillEmailActivity extends BindBaseActivity<ActivityFillEmailBinding> implements OnItemClickListener {

    //邮箱后缀
    private final String[] emailSuffix = {"@qq.com", "@163.com", "@126.com", "@mail.example",
            "@139.com", "@189.cn", "@sina.com", "@sohu.com", "@yeah.net"};

    //适配器及数据源
    private FillEmailAdapter mAdapter;
    /**
     * Backing list handed to the adapter by reference. It is cleared and refilled in place, never
     * replaced, so notifyDataSetChanged always shows its current contents.
     */
    private List<String> fillEmails = new ArrayList<>();

    /**
     * Target tag echoed back in the RxPostBean, and subscribers match on it. Without the extra a
     * null target is posted, which ConLawyerLetterActivity ignores.
     */
    private String fromWhere;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_email;
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvRight.setTextColor(getResources().getColor(R.color.color2cb5a7));

        fromWhere = getIntent().getStringExtra("FromWhere");
        mViewBinding.title.tvContent.setText(R.string.fill_email);
        mViewBinding.title.tvRight.setVisibility(View.VISIBLE);
        initRvEmail();
    }

    @Override
    protected void initListener() {
        //Item点击事件
        mAdapter.setOnItemClickListener(this);

        //内容变化
        mViewBinding.etFillEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input only clears the suggestions. Otherwise the list is cleared and then
                // refilled, so results never pile up across keystrokes.
                String email = mViewBinding.etFillEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    fillEmails.clear();
                } else {
                    fillEmails.clear();
                    filterEmail(email);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //返回
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        //提交
        mViewBinding.title.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String email = mViewBinding.etFillEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastHelper.showShort(getString(R.string.please_fill_email_receive_instrument));
                    return;
                }
                if (!StringUtils.isEmail(email)) {
                    ToastHelper.showShort(getString(R.string.incorrect_mailbox_format));
                    return;
                }
                //邮箱rx分发
                RxPostBean rxPostBean = new RxPostBean();
                // Post first and then finish: the caller's subscriber receives the address and
                // this screen closes.
                rxPostBean.setTarget(fromWhere);
                rxPostBean.setValue(email);
                RxBus.getDefault().post(rxPostBean);
                finish();
            }
        });

        //清空输入
        mViewBinding.ivClear.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Setting empty text fires the watcher, which empties the suggestion list.
                mViewBinding.etFillEmail.setText("");
            }
        });
    }

    /***********
     * 描    述：初始化邮箱列表
     ***********/
    private void initRvEmail() {
        // Guarded so the adapter and layout manager are created only once, even if this runs
        // again.
        if (mAdapter == null) {
            mAdapter = new FillEmailAdapter(R.layout.fill_email_item, fillEmails);
            mViewBinding.rvFillEmail.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvFillEmail.setAdapter(mAdapter);
        }
    }

    /**
     * 邮箱后缀过滤
     **/
    private void filterEmail(String filter) {
        List<String> filter_email = new ArrayList<>();
        //截取@前的字符串后与后缀拼接
        for (int i = 0; i <= emailSuffix.length; i++) {
            // Index 0 is the typed text itself, so the loop runs length+1 times and reads suffixes
            // at i-1.
            if (i == 0) {
                filter_email.add(filter);
            } else {
                String content = filter.contains("@") ? filter.substring(0, filter.indexOf("@")) : filter;
                filter_email.add(content + emailSuffix[i - 1]);
            }
        }

        //保留包含输入内容的邮箱
        for (String fillEmail : filter_email) {
            // Appends to fillEmails, which the caller has already cleared.
            if (fillEmail.contains(filter)) {
                fillEmails.add(fillEmail);
            }
        }
    }

    /**
     * item点击事件
     **/
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside the current list.
        if (position >= fillEmails.size()) {
            return;
        }

        // setText fires afterTextChanged, which rebuilds fillEmails for the chosen address. The
        // clear below then empties the list, so the suggestions close after a choice.
        mViewBinding.etFillEmail.setText(TextUtils.isEmpty(fillEmails.get(position)) ? "" : fillEmails.get(position));
        Editable text = mViewBinding.etFillEmail.getText();
        // Puts the cursor at the end of the chosen address so typing continues after it.
        Selection.setSelection(text, text.length());

        if (fillEmails.size() > 0) {
            fillEmails.clear();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

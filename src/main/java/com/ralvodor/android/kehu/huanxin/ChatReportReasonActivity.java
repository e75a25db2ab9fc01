/*
 * Shows a fixed list of five report reasons. When one is tapped, it opens ChatReportSendActivity
 * with that reason and the lawyerName received through the Intent, then closes itself. launcher is
 * the entry point that puts lawyerName into the Intent, and initView reads it back under the same
 * key before the list is built.
 */
package com.ralvodor.android.kehu.huanxin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityChatReportReasonBinding;
import com.ralvodor.android.kehu.huanxin.adapter.ChatReportReasonAdapter;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.myinterface.OnSingleItemClickListener;
import com.ralvodor.android.kehu.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报原因
 */
public class ChatReportReasonActivity extends BindBaseActivity<ActivityChatReportReasonBinding> {

    private ChatReportReasonAdapter mAdapter;
    private String lawyerName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_report_reason;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvContent.setText(R.string.report);
        // May be null if the caller put no extra; it is passed on unchanged, and the send screen
        // hides the lawyer line when it is empty.
        lawyerName = getIntent().getStringExtra("lawyerName");
        List<String> dataList = new ArrayList<>();
        dataList.add("发布不适当内容");
        dataList.add("存在欺诈骗钱行为");
        dataList.add("冒充他人");
        dataList.add("帐号可能被盗用了");
        dataList.add("存在其他违规行为");
        // The adapter, layout manager, divider and click listener are set up only on the first
        // pass, so a second initView call does not add a second divider.
        if (mAdapter == null) {
            mAdapter = new ChatReportReasonAdapter(R.layout.item_chat_report_reason, dataList);
            mViewBinding.rvReportReason.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvReportReason.addItemDecoration(new DividerItemDecoration(mContext, 1)
                    .setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px)));
            mViewBinding.rvReportReason.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards against a position outside the five reasons, for example 5, before
                    // get would throw.
                    if (position >= dataList.size()) {
                        return;
                    }
                    String reason = dataList.get(position);
                    ChatReportSendActivity.launcher(mContext, reason, lawyerName);
                    // Finishing here means going back from the send screen does not return to this
                    // list.
                    finish();
                }
            });
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    /**
     * The key "lawyerName" must match the one initView reads.
     */
    public static void launcher(Context context, String lawyerName) {
        context.startActivity(new Intent(context, ChatReportReasonActivity.class).putExtra("lawyerName", lawyerName));
    }
}

/*
 * Shows every comment on one lawyer in a list and reloads the list on pull-to-refresh. The lawyer
 * id is read from the "LawyerGuid" extra. initView sets up the adapter over the shared list and
 * makes the first request, and each refresh repeats the same request. The request sends the
 * logged-in member's id and the lawyer id as a JSON body, runs on an IO thread and delivers on the
 * main thread, where a successful answer replaces the list contents.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.LawyerCommentAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityHomeLawyerAllEvaluateBinding;
import com.ralvodor.android.kehu.model.CommentListBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 律师的全部评价，下拉刷新
 */
public class LawyerAllEvaluateActivity extends BindBaseActivity<ActivityHomeLawyerAllEvaluateBinding> {
    /**
     * The adapter is built over this same instance, so the list is only cleared and refilled,
     * never reassigned, or the adapter would stop seeing updates.
     */
    private final List<CommentListBean> list = new ArrayList<>();
    private LawyerCommentAdapter mAdapter;
    private String lawyerGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_lawyer_all_evaluate;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvContent.setText("全部评价");
        // Read once in initView; the first load and every refresh send this value.
        lawyerGuid = getIntent().getStringExtra("LawyerGuid");
        mAdapter = new LawyerCommentAdapter(R.layout.item_evaluation, list);
        mViewBinding.rvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvEvaluate.setAdapter(mAdapter);
        // Sets up the text shown in place of the list while it has no rows.
        setRecyclerEmptyView(mViewBinding.rvEvaluate, mAdapter, "暂无文字评价", -1);
        getCommentList();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCommentList();
            }
        });
    }

    private void getCommentList() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberGuid", AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid());
        map.put("lawyerGuid", lawyerGuid);
        // The map is serialised to JSON and sent with a JSON content type, so the server receives
        // a JSON object with the keys memberGuid and lawyerGuid.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        // The subscription goes through addDisposable; the answer is delivered on the main thread
        // because the callback touches views.
        addDisposable(RetrofitManager.getInstance().getApiService().commentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<CommentListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<CommentListBean>> model) {
                        // The spinner is stopped for every answer this callback gets, including
                        // one with a non-zero state, so a failed refresh still ends.
                        mViewBinding.swipeRefresh.setRefreshing(false);
                        // Only state 0 with non-null data counts as success; any other answer
                        // keeps the rows already shown.
                        if (model.getState() == 0 && model.getData() != null) {
                            // Clearing before adding replaces the rows, so refreshing many times
                            // never duplicates comments.
                            list.clear();
                            list.addAll(model.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }
}

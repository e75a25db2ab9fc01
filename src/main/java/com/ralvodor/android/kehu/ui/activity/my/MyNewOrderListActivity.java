/*
 * Lists the logged-in member's orders with one lawyer that can still be evaluated, lets the user
 * pick one, and opens the evaluation page for it. Each load goes through the presenter's
 * getOrderList and comes back in onMyOrderSuccess or onMyOrderFailure. selectPosition is shared by
 * the row callback, the next-step button and the success callback, and onRefresh and onResume
 * reset it to -1 before loading, so a fresh result preselects its first row.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.MyNewOrderListAdapter;
import com.ralvodor.android.kehu.base.MvpActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyOrderBinding;
import com.ralvodor.android.kehu.model.MyCommentOrderBean;
import com.ralvodor.android.kehu.mvp.contract.MyNewOrderListContract;
import com.ralvodor.android.kehu.mvp.presenter.MyNewOrderListPresenter;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.conversation.ConToEvaluateActivity;
import com.ralvodor.android.kehu.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNewOrderListActivity extends MvpActivity<ActivityMyOrderBinding, MyNewOrderListContract.Presenter>
        implements SwipeRefreshLayout.OnRefreshListener, MyNewOrderListContract.View {

    private String memberGuid;
    private String lawyerId;
    private String lawyerName;
    private MyNewOrderListAdapter mAdapter;
    /**
     * Backing list given to the adapter in initView; the next-step button reads the chosen order
     * from it by selectPosition.
     */
    private List<MyCommentOrderBean> list = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Index of the chosen row in list, or -1 when none is chosen; the next-step button acts only
     * when it is not -1.
     */
    private int selectPosition = -1;

    /**
     * The next-step button stays disabled while a request runs, and only onMyOrderSuccess turns it
     * back on, when rows come back.
     */
    private void getOrderList() {
        showLoadingDialog();
        mViewBinding.tvNextStep.setEnabled(false);
        getPresenter().getOrderList(memberGuid, lawyerId, pageSize, pageNum);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from page 1 and drops the choice, since positions from the
        // old list no longer apply.
        pageNum = 1;
        selectPosition = -1;
        getOrderList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the page, for example from the evaluation page, and clears
        // the choice so the new result preselects row 0.
        selectPosition = -1;
        getOrderList();
    }

    @Override
    protected void initView() {
        getParentData();
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.layoutTitle.tvContent.setText("选择评价订单");
        mViewBinding.layoutTitle.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);

        // getOrderList sends this value, so it has to be set before the first load.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();

        if (mAdapter == null) {
            mAdapter = new MyNewOrderListAdapter(R.layout.item_my_new_orders, list);
            mViewBinding.rvAllOrder.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllOrder.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvAllOrder, mAdapter, getString(R.string.no_order_evaluate_title), R.drawable.icon_my_orders_no_data);
        }
    }

    private void getParentData() {
        lawyerId = getIntent().getStringExtra("lawyerId");
        lawyerName = getIntent().getStringExtra("lawyerName");
    }

    @Override
    protected void initListener() {
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemChildListener(new MyNewOrderListAdapter.OnItemChildListener() {
            @Override
            public void onSelect(MyCommentOrderBean bean, int position) {
                // Tapping the chosen row again clears the choice and disables the button; tapping
                // another row moves the choice there. Only selectPosition changes here, and
                // notifyDataSetChanged redraws every row.
                if (selectPosition == position) {
                    mViewBinding.tvNextStep.setEnabled(false);
                    selectPosition = -1;
                } else {
                    selectPosition = position;
                    mViewBinding.tvNextStep.setEnabled(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewBinding.tvNextStep.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Acts only on a chosen row with a non-empty OrderGuid. Only the first character
                // of lawyerName is passed, e.g. "ABC" becomes "A", while a null or empty name
                // becomes "".
                if (selectPosition != -1 && list.get(selectPosition) != null && !TextUtils.isEmpty(list.get(selectPosition).getOrderGuid())) {
                    MyCommentOrderBean bean = list.get(selectPosition);
                    //选择评价订单之后，直接跳转到评价详情页面
                    startActivity(new Intent(mContext, ConToEvaluateActivity.class)
                            .putExtra("LawyerName", TextUtils.isEmpty(lawyerName) ? "" : lawyerName.substring(0, 1))
                            .putExtra("OrderGuid", bean.getOrderGuid())
                            .putExtra("LawyerGuid", bean.getLawyerGuid()).putExtra("parent", "MyNewOrderListActivity"));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public MyNewOrderListContract.Presenter createPresenter() {
        return new MyNewOrderListPresenter();
    }

    @Override
    public void onMyOrderSuccess(List<MyCommentOrderBean> list) {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setRefreshing(false);
        // The parameter list shadows the field, so the choice is marked on the incoming rows
        // before setLoadListData merges them. After a refresh selectPosition is -1, so row 0 is
        // marked and the button enabled, letting the user go on without tapping.
        if (list != null && list.size() >= 1) {
            //切换到开始评价，并设置有可点击
            mViewBinding.rlBottom.setVisibility(View.VISIBLE);
            mViewBinding.tvNextStep.setEnabled(true);

            //没有点击时，默认点击了第一个
            selectPosition = selectPosition == -1 ? 0 : selectPosition;
            list.get(selectPosition).setSelect(true);
        } else {
            //如果结果没有评价的订单，底部栏隐藏
            mViewBinding.rlBottom.setVisibility(View.GONE);
        }
        // Runs on both branches, so an empty result also goes through the shared list-loading
        // step; this.list is the field, list the new page.
        setLoadListData(this.list, list, mViewBinding.rvAllOrder, mAdapter, pageNum, pageSize);
    }

    @Override
    public void onMyOrderFailure() {
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreEnd();
        // After a failure, load-more is ended and the bottom bar is hidden. A later non-empty
        // result shows the bar again.
        mViewBinding.rlBottom.setVisibility(View.GONE);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

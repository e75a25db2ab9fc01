/*
 * Shows the logged-in member's name, avatar and membership state, lists the membership products,
 * and starts a purchase for the chosen one. Each resume asks the presenter for membership status
 * and the product list; onMemberUsccess sets the status area and button labels, and
 * onVipListSuccess fills the grid and preselects the first product. Either open button sends the
 * selected product to the presenter's open call, and onOpenSuccess moves to the cashier page with
 * the returned order.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.GridViewVipAdapter;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.base.MvpActivity;
import com.ralvodor.android.kehu.databinding.ActivityMyOpenVipBinding;
import com.ralvodor.android.kehu.huanxin.utils.BindingUtils;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.VipBean;
import com.ralvodor.android.kehu.model.VipIsMemberBean;
import com.ralvodor.android.kehu.model.VipOpenSuccessBean;
import com.ralvodor.android.kehu.mvp.contract.MyOpenVipContract;
import com.ralvodor.android.kehu.mvp.presenter.MyOpenVipPresenter;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.utils.DensityUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyOpenVipActivity extends MvpActivity<ActivityMyOpenVipBinding, MyOpenVipContract.Presenter> implements MyOpenVipContract.View {

    private GridViewVipAdapter vipAdapter;
    private List<VipBean> list = new ArrayList<>();
    /**
     * Read in initView and used by onResume and onVipOpen for the member's id.
     */
    private AppLoginBean.UserInfoBean userInfoBean;
    /**
     * Product the open buttons buy; set to the first item of each product list and by grid taps,
     * and while it is null opening does nothing.
     */
    private VipBean selectBean;

    public static void launcher(Context context) {
        Intent intent = new Intent(context, MyOpenVipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.layoutTitle.tvContent.setText(R.string.vip_title);
        mViewBinding.layoutTitle.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);

        userInfoBean = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfoBean != null) {
            mViewBinding.tvName.setText(userInfoBean.getMemberName());
            String picUrl = userInfoBean.getMemberPersonalPic();
            // Picture paths of five characters or fewer are treated as missing and passed as
            // empty, with user144_icon given as the fallback image.
            if (TextUtils.isEmpty(picUrl) || picUrl.length() <= 5) {
                picUrl = "";
            }
            BindingUtils.loadivatar(mContext, mViewBinding.ivAvatar, picUrl, R.drawable.user144_icon);
        }

        if (vipAdapter == null) {
            vipAdapter = new GridViewVipAdapter(mContext, list);
            mViewBinding.recycleView.setAdapter(vipAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so status and products are current after returning
        // from another page.
        getPresenter().getIsMember(userInfoBean.getMemberGuid());
        getPresenter().getVipList(userInfoBean.getMemberGuid());
    }

    private void setNotVipView() {
        mViewBinding.ivVipIcon.setBackgroundResource(R.drawable.icon_vip_default);
        mViewBinding.tvDate.setText(getString(R.string.vip_not_open));
    }

    /**
     * Used only when the end date has not yet passed; the date is shown as received, followed by a
     * fixed suffix.
     */
    private void setVipView(String date) {
        mViewBinding.ivVipIcon.setBackgroundResource(R.drawable.icon_vip_selected);
        mViewBinding.tvDate.setText(date + "到期");
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.scrllView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int top = mViewBinding.rlVipOpen.getTop();
                LogUtils.i("scrollY", scrollY + "");
                LogUtils.i("scrollY", top + "");
                // The bottom open bar appears once the page has scrolled more than 68dp past the
                // top of rlVipOpen. Example: with top 400px and density 2, 68dp is 136px, so the
                // bar shows from scrollY 536 on. The scroll view then gets a 68dp bottom margin,
                // removed again when the bar hides.
                if (top + DensityUtil.dip2px(v.getContext(), 68) - scrollY <= 0) {
                    mViewBinding.rlOpenVipBottom.setVisibility(View.VISIBLE);
                    margin(mViewBinding.scrllView, 0, 0, 0, DensityUtil.dip2px(v.getContext(), 68));
                } else {
                    mViewBinding.rlOpenVipBottom.setVisibility(View.GONE);
                    margin(mViewBinding.scrllView, 0, 0, 0, 0);
                }
            }
        });

        mViewBinding.tvOpenRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, MyVipRecordActivity.class));
            }
        });

        // Grid taps only record the product here.
        vipAdapter.setOnItemChildListener(new GridViewVipAdapter.OnItemChildListener() {
            @Override
            public void onSelect(VipBean bean, int position) {
                selectBean = bean;
            }
        });

        mViewBinding.rlVipOpen.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                onVipOpen();
            }
        });

        mViewBinding.rlOpenVipBottom.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                onVipOpen();
            }
        });
    }

    private void onVipOpen() {
        //选择的商品Guid
        if (selectBean == null) {
            return;
        }
        getPresenter().open(userInfoBean.getMemberGuid(), selectBean.getProductGuid());
    }

    /**
     * Sets the margins only when the view's layout params support margins, otherwise nothing
     * changes; requestLayout makes the new margins take effect.
     */
    public void margin(View view, int paramsLeft, int paramsTop, int paramsRight, int paramsBottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(paramsLeft, paramsTop, paramsRight, paramsBottom);
            view.requestLayout();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_open_vip;
    }

    @Override
    public MyOpenVipContract.Presenter createPresenter() {
        return new MyOpenVipPresenter();
    }

    @Override
    public void onVipListSuccess(List<VipBean> list) {
        // The grid adapter holds this same list object, so its contents are replaced in place
        // rather than the field being reassigned.
        this.list.clear();
        this.list.addAll(list);
        // Preselecting the first product, both as selectBean and through setSelect, lets an open
        // tap work without first picking an item.
        if (this.list != null && this.list.size() > 0) {
            //默认点击第一个商品
            selectBean = this.list.get(0);
            this.list.get(0).setSelect(true);
        }
        vipAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVipListFailure() {

    }

    @Override
    public void onOpenSuccess(VipOpenSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // The cashier page gets the order id, amount due, title and product id from the result,
        // plus fixed isQuick and paytype values and an empty parent page.
        startActivity(new Intent(mContext, CashierActivity.class)
                .putExtra("OrderGuid", bean.getOrderGuid())
                .putExtra("OrderNeedPay", bean.getOrderNeedPay())
                .putExtra("OrderTitle", bean.getOrderTitle())
                .putExtra("isQuick", "定向")
                .putExtra("paytype", "20")
                .putExtra("productGuid", bean.getProductGuid())
                .putExtra(IntentKey.parentPage, ""));
    }

    @Override
    public void onOpenFailure(String msg) {
        ToastHelper.showShort(msg);
    }

    @Override
    public void onMemberUsccess(VipIsMemberBean bean) {
        // Any non-empty end date means the member joined before, so both buttons read renew even
        // when the membership has run out.
        if (!TextUtils.isEmpty(bean.getAssociatorTimeEnd())) {
            //已经开通过会员
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
            boolean isVip = false;
            // The date parses to midnight at the start of that day in the default time zone, so on
            // the end date itself between is already negative and the not-joined view shows. A
            // date that fails to parse also leaves isVip false.
            try {
                Date begin = dfs.parse(bean.getAssociatorTimeEnd());
                long between = (begin.getTime() - System.currentTimeMillis());
                if (between >= 0) {
                    isVip = true;
                } else {
                    isVip = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (isVip) {
                setVipView(bean.getAssociatorTimeEnd());
            } else {
                setNotVipView();
            }
            mViewBinding.tvOpenVip.setText(R.string.vip_renew_now);
            mViewBinding.tvVipOpenNow.setText(R.string.vip_renew_now);
        } else {
            mViewBinding.tvOpenVip.setText(R.string.vip_join_now);
            mViewBinding.tvVipOpenNow.setText(R.string.vip_join_now);
            setNotVipView();
        }
    }

    @Override
    public void onMemberFailure(String msg) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

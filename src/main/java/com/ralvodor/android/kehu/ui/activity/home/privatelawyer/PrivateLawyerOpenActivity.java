/*
 * Lets a signed-in member pick one lawyer from a recommended list and turn that pick into an order
 * that is handed to the cashier screen. On start it shows a loading dialog and asks the presenter
 * for a product description and for the lawyer list, and the view callbacks fill the list and the
 * description card. Tapping a row toggles a single selection and the price shown below it. Once a
 * row is chosen, the open button asks for that lawyer's product with the flag set to true.
 * onNextPay then requests the order with the first product's GUID, and onPrivateLawyerOrderSuccess
 * opens the cashier with the order and the values captured at the tap.
 */
package com.ralvodor.android.kehu.ui.activity.home.privatelawyer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.PrivateLawyerListAdapter;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.base.MvpActivity;
import com.ralvodor.android.kehu.databinding.ActivityPrivateLawyerOpenBinding;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;
import com.ralvodor.android.kehu.model.PrivateLawyerBean;
import com.ralvodor.android.kehu.mvp.contract.PrivateLawyerOpenContract;
import com.ralvodor.android.kehu.mvp.presenter.PrivateLawyerOpenPresenter;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;

import java.util.ArrayList;
import java.util.List;

public class PrivateLawyerOpenActivity extends MvpActivity<ActivityPrivateLawyerOpenBinding,PrivateLawyerOpenContract.Presenter> implements PrivateLawyerOpenContract.View {
    private PrivateLawyerListAdapter mAdapter = null;
    private List<PrivateLawyerBean> lawyerList = new ArrayList<>();
    /**
     * Index into lawyerList of the chosen row, or -1 when none is chosen; the open button and
     * onSelect both check for -1.
     */
    private int selectPosition = -1;
    /**
     * Price of the chosen row as text, set in onSelect; deselecting a row does not clear it.
     */
    private String privateNeedPay;
    /**
     * Fixed ID sent with the first description request in initView, which is made with the flag
     * false, in place of a selected lawyer's ID.
     */
    private String SP_LAWYERID = "00000000-0000-0000-0000-000000000000";
    private String memberGuid;
    private String productGuid;
    private String lawyerGuid;
    /**
     * These two are copies taken when the open button is pressed, so the cashier gets the name and
     * price of the row chosen at that moment even if the selection changes while the order request
     * runs.
     */
    private String orderLawyerName;
    private String orderNeedPay;

    @Override
    protected void initView() {
        // An empty member GUID is later treated as not signed in, and the open button then sends
        // the user to the login screen.
        memberGuid = AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid();

        mViewBinding.layoutTitle.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.layoutTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.layoutTitle.tvContent.setTextColor(getResources().getColor(R.color.color333333));
        mViewBinding.layoutTitle.tvContent.setText(R.string.lawyer_card_private);
        // The dialog is closed by either description callback or by a successful list load.
        showLoadingDialog();
        getPresenter().getPrivateLawyerDesc(mContext,SP_LAWYERID,false);
        getPresenter().getPrivateLawyerData(mContext,memberGuid);

        // The adapter wraps lawyerList itself, so entries later added to that list appear after
        // notifyDataSetChanged.
        if(mAdapter == null) {
            mAdapter = new PrivateLawyerListAdapter(R.layout.item_private_lawyer,lawyerList);
            mViewBinding.rvPrivateLawyerRecommend.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvPrivateLawyerRecommend.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvPrivateLawyerRecommend,mAdapter,"暂无律师~",R.drawable.img_contact_def);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvOpenNow.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Nothing happens until a row is chosen, and onSelect also keeps the button
                // disabled while nothing is chosen.
                if(selectPosition == -1){
                    return;
                }
                if(TextUtils.isEmpty(memberGuid)){
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                PrivateLawyerBean model = lawyerList.get(selectPosition);
                lawyerGuid = model.getLawyerID();
                if(TextUtils.isEmpty(lawyerGuid)){
                    return;
                }
                orderLawyerName = model.getLawyerName();
                orderNeedPay = privateNeedPay;
                // Asks for the chosen lawyer's product with the flag true; the order itself is
                // requested later, from onNextPay.
                getPresenter().getPrivateLawyerDesc(mContext,lawyerGuid,true);
            }
        });
        // The adapter is created in initView, so the row listener is attached only if that has
        // already run.
        if(mAdapter != null){
            mAdapter.setOnItemChildListener(new PrivateLawyerListAdapter.OnItemChildListener() {
                @Override
                public void onSelect(PrivateLawyerBean model, int pos) {
                    // Tapping the chosen row again clears the choice. For example, tapping row 2
                    // priced 199 shows ￥199, and tapping it again resets to -1 and ￥0.
                    if(selectPosition == pos){
                        mViewBinding.tvOpenNow.setEnabled(false);
                        selectPosition = -1;
                        mViewBinding.tvPrice.setText("￥0");
                    }else{
                        selectPosition = pos;
                        mViewBinding.tvOpenNow.setEnabled(true);
                        privateNeedPay = String.valueOf(model.getPrice());
                        mViewBinding.tvPrice.setText("￥"+model.getPrice());
                    }
                    // Redraws every row so that both the old and the new choice are refreshed.
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onDetail(PrivateLawyerBean model) {
                    // Opens the lawyer's card with this page named as the parent.
                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                            .putExtra("LawyerGuid",model.getLawyerID())
                            .putExtra(IntentKey.parentPage,"PrivateLawyerOpenActivity"));
                }
            });
        }
    }

    @Override
    public PrivateLawyerOpenContract.Presenter createPresenter() {
        return new PrivateLawyerOpenPresenter();
    }

    @Override
    public void onPrivateLawyerDataSuccess(List<PrivateLawyerBean> list) {
        closeLoadingDialog();
        // Appends to whatever the list already holds rather than replacing it.
        lawyerList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPrivateLawyerDataFailure() {

    }

    @Override
    public void onDescSuccess(List<LawyerPrivateProduct> list) {
        closeLoadingDialog();
        // Only the first product's description is shown; an empty or null list leaves the card
        // text as it was.
        if(list != null && list.size() > 0){
            String lawyerPrivateDes = list.get(0).getProductDescripiton();
            mViewBinding.layoutLawyerCard.tvPrivateDesc.setText(lawyerPrivateDes);
        }
    }

    @Override
    public void onDescFailure() {
        closeLoadingDialog();
    }

    @Override
    public void onNextPay(List<LawyerPrivateProduct> list) {
        if(list != null && list.size() > 0){
            // Only the first product is used; with an empty or null list no order is requested and
            // no dialog is shown.
            productGuid = list.get(0).getProductGuid();
            showLoadingDialog();
            getPresenter().getPrivateLawyerOrder(mContext,memberGuid,lawyerGuid,productGuid);
        }
    }

    @Override
    public void onPrivateLawyerOrderSuccess(DirectionalOrderBean model) {
        closeLoadingDialog();
        // The type becomes 快速 only when IsCustomized is exactly "0"; null, empty or any other
        // value keeps 定向.
        String type = "定向";
        if(!TextUtils.isEmpty(model.getIsCustomized())){
            if("0".equals(model.getIsCustomized())){
                type = "快速";
            }
        }
        // Passes the price and lawyer name captured at the button tap, not the current selection,
        // along with the product GUID stored by onNextPay.
        startActivity(new Intent(mContext, CashierActivity.class)
                .putExtra("OrderGuid",model.getOrderGuid())
                .putExtra("OrderTitle",model.getOrderTitle())
                .putExtra("OrderNeedPay",orderNeedPay)
                .putExtra("productGuid",productGuid)
                .putExtra("isQuick",type)
                .putExtra("paytype","04")
                .putExtra("privateZone",true)
                .putExtra(IntentKey.parentPage,"PrivateLawyerOpenActivity")
                .putExtra("lawyerName",orderLawyerName)
                .putExtra(IntentKey.lawyerThirdId,model.getLawyerThirdId()));
    }

    @Override
    public void onPrivateLawyerOrderFailure() {
        closeLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_lawyer_open;
    }
}

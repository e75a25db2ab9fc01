/*
 * Shows the details of one claim settlement record, identified by a claim GUID that `launcher`
 * passes in the Intent and `initView` reads back. Each time the screen resumes, it posts the GUID
 * as a JSON body, receives the result on the main thread and fills the views through `setData`.
 * Two four-column grids show the agency agreement pictures and the judgement pictures. Each
 * adapter wraps a list field that `setData` refills in place. Tapping a cell opens a preview of
 * that list starting at the tapped picture.
 */
package com.ralvodor.android.kehu.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.ClaimSettlementRecordDetailsAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.databinding.ActivityClaimSettlementRecordDetailsBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.GetPinganUserClaimDetailBean;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.PictureSelectUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClaimSettlementRecordDetailsActivity extends BindBaseActivity<ActivityClaimSettlementRecordDetailsBinding> {

    /**
     * Adapter for the agency agreement grid; it is built in initList around mAgencyAgreementList,
     * so refilling that same list and calling notifyDataSetChanged redraws the grid.
     */
    private ClaimSettlementRecordDetailsAdapter mAgencyAgreementAdapter;
    private ClaimSettlementRecordDetailsAdapter mJudicialAwardAdapter;
    /**
     * These list instances are never reassigned, because the adapters and the preview click
     * handlers all read from them.
     */
    private List<String> mAgencyAgreementList = new ArrayList<>();
    private List<String> mJudicialAwardList = new ArrayList<>();

    /**
     * Stays null or empty if the Intent lacks the extra, and then getPinganUserClaimDetail stops
     * before any request.
     */
    private String mClaimGuid;

    /**
     * The only Intent extra this screen reads is the claim GUID, stored under ParamsKey.ClaimGuid.
     */
    public static void launcher(Context context, String claimGuid) {
        context.startActivity(new Intent(context, ClaimSettlementRecordDetailsActivity.class)
                .putExtra(ParamsKey.ClaimGuid, claimGuid));
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.title.tvContent.setText(getString(R.string.claim_settlement_details));
        // Must run before the first onResume, because getPinganUserClaimDetail reads this field.
        mClaimGuid = getIntent().getStringExtra(ParamsKey.ClaimGuid);
        initList();
    }

    private void initList() {
        // Four pictures per row, so eight pictures fill two rows.
        mViewBinding.rvAgencyAgreement.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Turning off nested scrolling keeps this grid out of nested scroll handling.
        mViewBinding.rvAgencyAgreement.setNestedScrollingEnabled(false);
        mAgencyAgreementAdapter = new ClaimSettlementRecordDetailsAdapter(R.layout.item_claim_settlement_record_details, mAgencyAgreementList);
        mViewBinding.rvAgencyAgreement.setAdapter(mAgencyAgreementAdapter);

        mViewBinding.rvJudicialAward.setLayoutManager(new GridLayoutManager(mContext, 4));
        mViewBinding.rvJudicialAward.setNestedScrollingEnabled(false);
        mJudicialAwardAdapter = new ClaimSettlementRecordDetailsAdapter(R.layout.item_claim_settlement_record_details, mJudicialAwardList);
        mViewBinding.rvJudicialAward.setAdapter(mJudicialAwardAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once in initView reloads the record every time the screen
        // comes back to the foreground.
        getPinganUserClaimDetail();
    }

    private void getPinganUserClaimDetail() {
        // An empty GUID shows a toast and returns before the loading dialog is opened.
        if (TextUtils.isEmpty(mClaimGuid)) {
            ToastHelper.showShort("理赔信息有误");
            return;
        }
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put(ParamsKey.claimGuid, mClaimGuid);
        // The body is a JSON object with a single entry under ParamsKey.claimGuid, sent with a
        // JSON content type.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(params), MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on the IO scheduler and the result is handled on the main thread, which
        // setData needs because it touches views; addDisposable keeps track of the subscription.
        addDisposable(RetrofitManager.getInstance().getApiService().getPinganUserClaimDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<GetPinganUserClaimDetailBean>() {
                    @Override
                    public void onCustomNext(CommonModel<GetPinganUserClaimDetailBean> commonModel) {
                        // Closing the dialog first means it is also closed on the early returns
                        // below.
                        closeLoadingDialog();
                        if (commonModel == null) {
                            return;
                        }
                        if (commonModel.getData() == null) {
                            return;
                        }
                        GetPinganUserClaimDetailBean bean = commonModel.getData();
                        setData(bean);
                        // The data is shown before the state is checked, so a non-zero state still
                        // fills the screen and then shows a toast with the method name followed by
                        // the server's description.
                        if (commonModel.getState() != 0) {
                            ToastHelper.showShort("getPinganUserClaimDetail" + commonModel.getDes());
                        }
                    }
                }));
    }


    /**
     * 赋值数据
     */
    private void setData(GetPinganUserClaimDetailBean bean) {
        // With no record, nothing on the screen changes, including the picture sections.
        if (bean.getRecord() == null) {
            return;
        }
        GetPinganUserClaimDetailBean.RecordBean recordBean = bean.getRecord();
        // A null claim state becomes "", so the equals calls below cannot fail on it.
        String state = TextUtils.isEmpty(recordBean.getClaimState()) ? "" : recordBean.getClaimState();
        mViewBinding.tvState.setText(state);
        // Only the exact state "已处理" gets color00C8B4 and shows the handling-opinions row; any
        // other value, including "", gets colorFF9B30 and hides that row.
        mViewBinding.tvState.setTextColor(state.equals("已处理") ? getResources().getColor(R.color.color00C8B4) : getResources().getColor(R.color.colorFF9B30));
        mViewBinding.rlHandlingOpinions.setVisibility(state.equals("已处理") ? View.VISIBLE : View.GONE);
        mViewBinding.tvHandlingOpinions.setText(TextUtils.isEmpty(recordBean.getDealResult()) ? "" : recordBean.getDealResult());
        mViewBinding.tvName.setText(TextUtils.isEmpty(recordBean.getClaimName()) ? "" : recordBean.getClaimName());
        mViewBinding.tvMoblie.setText(TextUtils.isEmpty(recordBean.getClaimMobile()) ? "" : recordBean.getClaimMobile());
        mViewBinding.tvIDCard.setText(TextUtils.isEmpty(recordBean.getClaimMemberCode()) ? "" : recordBean.getClaimMemberCode());

        //        代理协议图片
        mViewBinding.llAgencyAgreement.setVisibility(bean.getAgreementPics().size() == 0 ? View.GONE : View.VISIBLE);
        // The list is replaced only when the new one has pictures; an empty result hides the
        // section but leaves the earlier items in mAgencyAgreementList.
        if (bean.getAgreementPics().size() > 0) {
            mAgencyAgreementList.clear();
            mAgencyAgreementList.addAll(bean.getAgreementPics());
            mAgencyAgreementAdapter.notifyDataSetChanged();
        }

        //        判决书图片
        mViewBinding.llJudicialAward.setVisibility(bean.getJudgementPics().size() == 0 ? View.GONE : View.VISIBLE);
        // Same rule as the agreement pictures: refilled only when non-empty, hidden when empty.
        if (bean.getJudgementPics().size() > 0) {
            mJudicialAwardList.clear();
            mJudicialAwardList.addAll(bean.getJudgementPics());
            mJudicialAwardAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initListener() {
        // Listeners are attached only if initList has already built the adapters; otherwise taps
        // do nothing.
        if (mAgencyAgreementAdapter != null) {
            mAgencyAgreementAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (mAgencyAgreementList.size() == 0) {
                        return;
                    }
                    // The preview gets the whole list plus the tapped index, so tapping the third
                    // cell opens the list at position 2.
                    PictureSelectUtil.imagePreview(mActivity, mAgencyAgreementList, position);
                }
            });
        }
        if (mJudicialAwardAdapter != null) {
            mJudicialAwardAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (mJudicialAwardList.size() == 0) {
                        return;
                    }
                    PictureSelectUtil.imagePreview(mActivity, mJudicialAwardList, position);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_settlement_record_details;
    }
}

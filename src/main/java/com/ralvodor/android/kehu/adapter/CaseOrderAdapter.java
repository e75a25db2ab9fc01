/*
 * Binds a list of case orders, choosing one of eight row layouts from each bean's item type.
 * convert first fills a header that every layout shares: title, description, remark and a status
 * badge picked from the order's state id. It then fills the fields for that item type from the
 * case attribute. The three translate helpers turn 0/1 flags into localized strings, and all of
 * them read the constructor's context. Implementing LoadMoreModule switches on the library's
 * load-more support for this adapter.
 */
package com.ralvodor.android.kehu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.model.CaseOrderBean;

import java.util.List;

/**
 * @我的订单适配器
 */

public class CaseOrderAdapter extends BaseMultiItemQuickAdapter<CaseOrderBean.LsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used for every string lookup in convert and in the translate helpers, so it must be set
     * before any row binds.
     */
    private Context context;

    /**
     * Each type number from 0 to 7 is tied to one layout, and the bean's getItemType decides which
     * of them a row inflates. The switch in convert reads view ids from that same layout, so a
     * type's number, its layout and its case must be changed together.
     */
    public CaseOrderAdapter(Context context, List<CaseOrderBean.LsBean> list) {
        super(list);
        this.context = context;
        addItemType(0, R.layout.adapter_case_order_htjf);
        addItemType(1, R.layout.adapter_case_order_hyjt);
        addItemType(2, R.layout.adapter_case_order_jd);
        addItemType(3, R.layout.adapter_case_order_ldjf);
        addItemType(4, R.layout.adapter_case_order_gssp);
        addItemType(5, R.layout.adapter_case_order_jtsg);
        addItemType(6, R.layout.adapter_case_order_xs);
        addItemType(7, R.layout.adapter_case_order_qt);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseOrderBean.LsBean item) {
        // The order case feeds the shared header and the case attribute feeds the per-type fields,
        // so the two are null-checked separately below.
        CaseOrderBean.LsBean.CaseAttributeBean caseAttribute = item.getCaseAttribute();
        CaseOrderBean.LsBean.OrderCaseBean orderCase = item.getOrderCase();

        // Without an order case the row is left unbound, header included.
        if (orderCase == null) {
            return;
        }

        // These ids are looked up for every item type, so each of the eight layouts must contain
        // them.
        RelativeLayout rlStateBg = helper.getView(R.id.rlStateBg);
        LinearLayout llRemark = helper.getView(R.id.llRemark);
        ImageView ivState = helper.getView(R.id.ivState);
        RelativeLayout llDes = helper.getView(R.id.llDes);
        // The description block is hidden when the text is null or has length 0 and shown
        // otherwise, so a recycled row never keeps the previous row's visibility.
        if (orderCase.getCaseDes() == null || orderCase.getCaseDes().length() <= 0) {
            llDes.setVisibility(View.GONE);
        } else {
            llDes.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and "" alike, so the remark row is hidden for both. Its
        // text is still set below with the title resource prefixed.
        llRemark.setVisibility(TextUtils.isEmpty(orderCase.getRemark()) ? View.GONE:View.VISIBLE);
        helper.setText(R.id.tvOrderCase, orderCase.getCaseTitle())
                .setText(R.id.tvDes, orderCase.getCaseDes())
                .setText(R.id.tvRemark, context.getString(R.string.document_writing_remark_title)+orderCase.getRemark());
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // The state is upper-cased before matching, so a lower-case form of any listed id reaches
        // the same case as the upper-case label. Each branch sets three things together: the
        // status text, the badge background and the icon.
        switch (orderCase.getStates().toUpperCase()) {
            case "7D0DCF06-33E6-4125-B13C-CD696EDE21D9": //待审核
                tvStatus.setText(context.getString(R.string.in_audit_title));
                rlStateBg.setBackgroundResource(R.drawable.shape_00c8b4_10dp);
                ivState.setImageResource(R.drawable.icon_tick);
                break;
            // Both ids share one branch, which uses the red background and the no-pass icon.
            case "339205E7-981B-43E9-9FF1-23E960B5F0B1": //审核未通过
            case "31C16EB8-45C6-4465-BDAB-EDB322837763": //审核未通过
                tvStatus.setText(context.getString(R.string.audit_not_pass));
                rlStateBg.setBackgroundResource(R.drawable.shape_red_10dp);
                ivState.setImageResource(R.drawable.icon_nopass);
                break;
            case "97610CA6-F080-4A31-932B-57C34A8CA7D1": //审核通过
            case "86351E33-BF53-41C9-ABEA-623EB648C252": //已通过审核
                tvStatus.setText(context.getString(R.string.audit_confirmed_title));
                rlStateBg.setBackgroundResource(R.drawable.shape_00c8b4_10dp);
                ivState.setImageResource(R.drawable.icon_tick);
                break;
            case "678C91FE-7C91-4442-88D8-A8DB14766006": //已取消
                // Unlike the other branches, this text is a literal rather than a string resource,
                // and it uses the grey background.
                tvStatus.setText("已取消");
                rlStateBg.setBackgroundResource(R.drawable.shape_808080_10dp);
                ivState.setImageResource(R.drawable.icon_tick);
                break;
            case "201CB871-D98E-418F-8416-2FB8E3FC2800": //对接成功
                tvStatus.setText(context.getString(R.string.case_docking_success_title));
                rlStateBg.setBackgroundResource(R.drawable.shape_00c8b4_10dp);
                ivState.setImageResource(R.drawable.icon_tick);
                break;
            // Same body as the case above, kept as a separate label.
            case "84C6C932-EFB0-47B9-B6AB-151448F97B66": //对接成功
                tvStatus.setText(context.getString(R.string.case_docking_success_title));
                rlStateBg.setBackgroundResource(R.drawable.shape_00c8b4_10dp);
                ivState.setImageResource(R.drawable.icon_tick);
                break;
            // Both failure ids share the red background and the no-pass icon, matching the
            // rejected-audit branch.
            case "973A0334-A294-4192-8705-734F17AF3A24": //对接失败
            case "854E4A30-9F16-4232-9E04-8EB443960314": //对接失败
                tvStatus.setText(context.getString(R.string.case_docking_fail_title));
                rlStateBg.setBackgroundResource(R.drawable.shape_red_10dp);
                ivState.setImageResource(R.drawable.icon_nopass);
                break;
            case "10A99037-C804-4D6C-A0FF-9A0D77957D11": //对接中
            case "24FB2289-0364-4882-9B60-E56B37579988": //对接中
                tvStatus.setText(context.getString(R.string.case_docking_in_title));
                rlStateBg.setBackgroundResource(R.drawable.shape_00c8b4_10dp);
                ivState.setImageResource(R.drawable.icon_tick);
                break;
            // Any state not listed falls here and gets the fallback text with the teal background
            // but the no-pass icon.
            default:
                tvStatus.setText("未知状态");
                rlStateBg.setBackgroundResource(R.drawable.shape_00c8b4_10dp);
                ivState.setImageResource(R.drawable.icon_nopass);
                break;
        }

        // When the case attribute is null, the header is drawn but the per-type fields below are
        // not touched in this pass.
        if (caseAttribute == null) {
            return;
        }

        // Each case writes only to view ids in the layout registered for that type in the
        // constructor.
        switch (item.getItemType()) {
            case 0://合同纠纷
                TextView tvMaterialDetail = helper.getView(R.id.tvMaterialDetail);
                // The evidence material string goes into both the summary view and the detail
                // view. The contract and consultation flags go through the have/not helper.
                helper.setText(R.id.tvWithContract, translateHaveOrNotNumber(caseAttribute.getHasContract()))
                        .setText(R.id.tvPrice, caseAttribute.getCaseBiaodi())
                        .setText(R.id.tvArea, caseAttribute.getPlaceoflitigation())
                        .setText(R.id.tvMaterial, caseAttribute.getEvidenceMaterial())
                        .setText(R.id.tvMaterialDetail, caseAttribute.getEvidenceMaterial())
                        .setText(R.id.tvIsPrincipal, translateHaveOrNotNumber(caseAttribute.getHasConsult()));

                helper.<TextView>getView(R.id.tvMaterialDetail);
                break;
            case 1: //婚姻纠纷
                TextView tvDivorceDetail = helper.getView(R.id.tvDivorceDetail);

                // The divorce line joins the translated status, a hyphen and the reason: a status
                // of 1 gives the divorced text, then "-", then the reason. The detail view joins
                // four "label:value" lines with "\n".
                helper.setText(R.id.tvOwn, translateYesOrNoNumber(caseAttribute.getIsYourOwn()))
                        .setText(R.id.tvDivorce, translateDivorcedNumber(caseAttribute.getHasDivorce())+"-"+caseAttribute.getDivorceReason())
                .setText(R.id.tvDivorceDetail,context.getString(R.string.defendant_domicile)+":"+caseAttribute.getPlaceofdefendant()+"\n"
                        +context.getString(R.string.common_property)+":"+caseAttribute.getCommonproperty()+"\n"
                        +context.getString(R.string.common_debt)+":"+translateHaveOrNotNumber(caseAttribute.getHasDebt())+"\n"
                        +context.getString(R.string.there_have_children)+":"+translateHaveOrNotNumber(caseAttribute.getHasSon()));
                break;
            case 2: //借贷纠纷
                // All three flags go through the have/not helper, while amount, method and
                // litigation place are shown as-is.
                helper.setText(R.id.tvDebt, translateHaveOrNotNumber(caseAttribute.getHasDebt()))
                        .setText(R.id.tv_sign_repayment_date, translateHaveOrNotNumber(caseAttribute.getHasSignDate())) // 有无签收还款日期
                        .setText(R.id.tvIDCard, translateHaveOrNotNumber(caseAttribute.getHasIDcode())) // 有无身份证号码
                        .setText(R.id.tvPrice, caseAttribute.getMoney())
                        .setText(R.id.tvWay, caseAttribute.getWay())
                        .setText(R.id.tvArea, caseAttribute.getPlaceoflitigation());
                break;
            case 3: //劳动纠纷
                // The two detail rows each have an arrow that expands or collapses them.
                ImageView ivWithContractArrow = helper.getView(R.id.ivWithContractArrow);
                TextView tvWithContractDetail = helper.getView(R.id.tvWithContractDetail);
                ImageView ivArbitrationArrow = helper.getView(R.id.ivArbitrationArrow);
                TextView tvArbitrationDetail = helper.getView(R.id.tvArbitrationDetail);

                // The listener is reassigned on every bind because the holder's views are reused
                // for other rows. A click hides a visible detail and turns the arrow right, or
                // shows a hidden detail and turns the arrow down.
                ivWithContractArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tvWithContractDetail.getVisibility() == View.VISIBLE){
                            tvWithContractDetail.setVisibility(View.GONE);
                            ivWithContractArrow.setBackgroundResource(R.drawable.center_arrow_right);
                        }else {
                            tvWithContractDetail.setVisibility(View.VISIBLE);
                            ivWithContractArrow.setBackgroundResource(R.drawable.center_arrow_down);
                        }
                    }
                });

                ivArbitrationArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tvArbitrationDetail.getVisibility() == View.VISIBLE){
                            tvArbitrationDetail.setVisibility(View.GONE);
                            ivArbitrationArrow.setBackgroundResource(R.drawable.center_arrow_right);
                        }else {
                            tvArbitrationDetail.setVisibility(View.VISIBLE);
                            ivArbitrationArrow.setBackgroundResource(R.drawable.center_arrow_down);
                        }
                    }
                });

                // The initial state comes from the data. A non-empty employer address starts the
                // detail expanded with a down arrow. An empty one hides both the detail and the
                // arrow, so that detail cannot be toggled open.
                if (!TextUtils.isEmpty(caseAttribute.getPlaceWork())){
                    tvArbitrationDetail.setVisibility(View.VISIBLE);
                    ivArbitrationArrow.setBackgroundResource(R.drawable.center_arrow_down);
                    ivArbitrationArrow.setVisibility(View.VISIBLE);
                }else {
                    tvArbitrationDetail.setVisibility(View.GONE);
                    ivArbitrationArrow.setVisibility(View.GONE);
                }

                // The contract detail starts shown only when the flag is 0. With a flag of 1, the
                // detail and its arrow are both hidden, and the row just reads the "have" text.
                if (caseAttribute.getHasContract() == 0){
                    tvWithContractDetail.setVisibility(View.VISIBLE);
                    ivWithContractArrow.setBackgroundResource(R.drawable.center_arrow_down);
                    ivWithContractArrow.setVisibility(View.VISIBLE);
                }else {
                    tvWithContractDetail.setVisibility(View.GONE);
                    ivWithContractArrow.setVisibility(View.GONE);
                }

                // The detail texts are set whether or not their views are visible, so expanding
                // one by arrow shows current data.
                helper.setText(R.id.tvWithContract, translateHaveOrNotNumber(caseAttribute.getHasContract()))
                        .setText(R.id.tvSocial, translateYesOrNoNumber(caseAttribute.getHasPaySocialSecurity())) // 是否有缴纳社保
                        .setText(R.id.tvArbitration, translateHaveOrNotNumber(caseAttribute.getHasLaborArbitration()))
                        .setText(R.id.tvWorkAge, caseAttribute.getWorkAge())
                        .setText(R.id.tvWages, caseAttribute.getAvgWages())
                .setText(R.id.tvWithContractDetail, context.getString(R.string.proof_labor_relations)+":"+ translateHaveOrNotNumber(caseAttribute.getHasWorkPaper()))
                .setText(R.id.tvArbitrationDetail,context.getString(R.string.employer_address)+":"+caseAttribute.getPlaceWork());
                break;
            case 4://工伤赔偿
                // The detail line is "label:workLevel". Social-security, fixed and confirmed use
                // the yes/no helper, while contract uses have/not.
                TextView tvConfirmDetail = helper.getView(R.id.tvConfirmDetail);
                helper.setText(R.id.tvWithContract, translateHaveOrNotNumber(caseAttribute.getHasContract()))
                        .setText(R.id.tvSocial, translateYesOrNoNumber(caseAttribute.getHasPaySocialSecurity())) // 是否已缴纳社保
                        .setText(R.id.tvWages, caseAttribute.getAvgWages())
                        .setText(R.id.tvFix, translateYesOrNoNumber(caseAttribute.getHasFixedOver())) // 是否已固定
                        .setText(R.id.tvConfirm, translateYesOrNoNumber(caseAttribute.getHasConfirm())) // 是否已认定
                        .setText(R.id.tvPlace, caseAttribute.getWorkplace())
                .setText(R.id.tvConfirmDetail,context.getString(R.string.labor_capacity_grade)+":"+caseAttribute.getWorkLevel());
                break;
            case 5: //交通事故
                // The detail view shows the responsibility proportion as "label:value".
                // Confirmation-paper uses the have/not helper, and the fixed and insurance flags
                // use yes/no.
                TextView tvConfirmDutyProportionDetail = helper.getView(R.id.tvConfirmDutyProportionDetail);
                helper.setText(R.id.tvConfirm, translateHaveOrNotNumber(caseAttribute.getHasCofirmPaper())) // 有无认定书
                        .setText(R.id.tvFix, translateYesOrNoNumber(caseAttribute.getHasFixedOver())) // 是否已固定
                        .setText(R.id.tvPayment, caseAttribute.getFixedMoney()) // 是否已付，及付款情况
                        .setText(R.id.tvWages, caseAttribute.getWages()) // 收入情况
                        .setText(R.id.tvProportion, translateYesOrNoNumber(caseAttribute.getHasInsurance()))
                .setText(R.id.tvConfirmDutyProportionDetail,context.getString(R.string.responsibility_proportion)+":"+caseAttribute.getDutyProportion());
                break;
            case 6: //刑事
                // The two flags use the yes/no helper, while stage and question text are shown
                // as-is.
                helper.setText(R.id.tvNeedMeet, translateYesOrNoNumber(caseAttribute.getHasNeedMeet())) // 有无需要会见的犯人
                        .setText(R.id.tvStep, caseAttribute.getStage()) // 办案程度
                        .setText(R.id.tvQuestion, caseAttribute.getProblems()) // 想咨询的问题
                        .setText(R.id.tvNeedClose, translateYesOrNoNumber(caseAttribute.getIsClose()));//需要取保候审
                break;
            case 7: //其他
                // The property and accompanying-negotiation flags use yes/no, while area and
                // compensation are raw strings.
                helper.setText(R.id.tvProperty, translateYesOrNoNumber(caseAttribute.getHasRelatedToProperty()))
                        .setText(R.id.tvArea, caseAttribute.getPlaceoflitigation())
                        .setText(R.id.tvPrice, caseAttribute.getCompensation())
                        .setText(R.id.tvAccompany, translateYesOrNoNumber(caseAttribute.getAccompanyingNegotiation()));
                break;
        }
    }

    /**
     * Maps 1 to the yes string and 0 to the no string. Any other value, such as 2 or -1, returns
     * "", so the view shows blank.
     */
    private String translateYesOrNoNumber(int status) {
        if (status == 1) {
            return context.getString(R.string.yes);
        } else if (status == 0) {
            return context.getString(R.string.no);
        } else {
            return "";
        }
    }

    /**
     * Same mapping as translateYesOrNoNumber, but with the have and nothing strings, for fields
     * asking whether something exists.
     */
    private String translateHaveOrNotNumber(int status) {
        if (status == 1) {
            return context.getString(R.string.have);
        } else if (status == 0) {
            return context.getString(R.string.nothing);
        } else {
            return "";
        }
    }

    /**
     * Maps 1 to divorced and 0 to undivorced, with "" otherwise. An unknown status makes the
     * divorce line start with "-" followed by the reason.
     */
    private String translateDivorcedNumber(int status) {
        if (status == 1) {
            return context.getString(R.string.divorced);
        } else if (status == 0) {
            return context.getString(R.string.undivorced);
        } else {
            return "";
        }
    }
}

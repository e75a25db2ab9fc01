/*
 * Shows a case summary that the user can confirm and pay for, or cancel. initView reads the
 * serialized CaseOrder from the intent, turns it into label and value rows with setupCase, and
 * asks the server for the price, description and state through getCaseInfo. The returned state
 * sets the title, decides whether the button bar shows, and decides whether payment is allowed.
 * The commit button opens a confirm dialog that leads to CashierActivity. The cancel button opens
 * a reason picker, then a second confirm dialog, then the cancel request; the caseGuid, casePrice,
 * canPay and cancelReason fields carry data between these steps.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CaseCheckAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityCaseCheckBinding;
import com.ralvodor.android.kehu.model.CaseCancelBean;
import com.ralvodor.android.kehu.model.CaseInfo;
import com.ralvodor.android.kehu.model.CaseOrder.CaseAccident;
import com.ralvodor.android.kehu.model.CaseOrder.CaseBeanInAdapter;
import com.ralvodor.android.kehu.model.CaseOrder.CaseContract;
import com.ralvodor.android.kehu.model.CaseOrder.CaseCriminal;
import com.ralvodor.android.kehu.model.CaseOrder.CaseDebt;
import com.ralvodor.android.kehu.model.CaseOrder.CaseInjury;
import com.ralvodor.android.kehu.model.CaseOrder.CaseLabor;
import com.ralvodor.android.kehu.model.CaseOrder.CaseMarriage;
import com.ralvodor.android.kehu.model.CaseOrder.CaseOrder;
import com.ralvodor.android.kehu.model.CaseOrder.CaseOther;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.view.dialog.BottomPickerDialog;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
import com.ralvodor.android.kehu.utils.RxUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Overrides the getLayoutId, initView and initListener hooks of BindBaseActivity, reaching views
 * through mViewBinding and registering network subscriptions through addDisposable.
 */
public class CaseCheckActivity extends BindBaseActivity<ActivityCaseCheckBinding> {
    /**
     * Reasons offered in the cancel picker; showCancelDialog fills it the first time it opens and
     * reuses it afterwards.
     */
    private List<String> dialogList=new ArrayList<>();

    private AlertCommon cancelCaseDialog;
    private AlertCommon payCheckConfirmDialog;
    /**
     * Case id copied from the intent's CaseOrder; sent as CaseGuid in both requests and passed as
     * OrderGuid to the cashier. It stays null when the intent has no case, and then getCaseInfo is
     * not called.
     */
    private String caseGuid;
    /**
     * Set by the picker's ensure callback before the cancel confirm dialog opens, and read by
     * cancelOrderCase as the Remark field.
     */
    private String cancelReason;
    private String lawyerName;
    /**
     * Rows handed to CaseCheckAdapter; setupCase only appends to this list and never clears it.
     */
    private List<CaseBeanInAdapter> caseAttrList = new ArrayList<>();
    /**
     * Set to true only by getCaseInfo for one state value and never reset to false in this class;
     * confirmCaseOrder refuses payment while it is false.
     */
    private boolean canPay = false;//是否可以支付

    /**
     * Amount sent to the cashier as OrderNeedPay; getCaseInfo replaces it with the server price
     * whenever that price is non-empty.
     */
    private String casePrice="0.01";

    /**
     * Loads the server's view of the case, fills in the price and description, and sets the title,
     * the button bar and canPay from the case state. Until this response arrives, canPay stays
     * false and a commit tap only shows the "not payable" toast.
     */
    private void getCaseInfo() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("CaseGuid", caseGuid);
        // The map is serialized to a JSON object with the single key CaseGuid and sent with a JSON
        // content type.
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        // The subscription is registered through addDisposable so that the base activity holds it
        // alongside its other requests.
        addDisposable(

                RetrofitManager.getInstance().getApiService().fetchCaseInfo(body)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonConsumer<CaseInfo>() {
                            @Override
                            public void onCustomNext(CommonModel<CaseInfo> model) {
                                // The loading dialog closes before the state check, so it also
                                // closes when the server reports a non-zero state.
                                closeLoadingDialog();
                                // Only state 0 is handled; any other state leaves the screen as
                                // initView built it, with no message.
                                if (model.getState() == 0) {
                                    CaseInfo caseInfo = model.getData();
                                    // For example, a price of "99" makes the button read "立即确认
                                    // ¥99元" and makes confirmCaseOrder pass "99" as OrderNeedPay;
                                    // an empty price keeps both the default text and the default
                                    // amount.
                                    if(!TextUtils.isEmpty(caseInfo.getPrice())){
                                        casePrice=caseInfo.getPrice();
                                        mViewBinding.tvCommit.setText("立即确认 ¥"+caseInfo.getPrice()+"元");
                                    }
                                    if(!TextUtils.isEmpty(caseInfo.getDescription())){
                                        mViewBinding.tvCaseCheckTip.setText("说明："+caseInfo.getDescription());
                                    }
                                    CaseInfo.CaseinfoBean infoBean = caseInfo.getCaseinfo();
                                    if (infoBean != null) {
                                        // getStates must be non-null here; upper-casing it lets a
                                        // lower-case id still match the upper-case constants
                                        // below.
                                        switch (infoBean.getStates().toUpperCase()) {
                                            case "24FB2289-0364-4882-9B60-E56B37579988":
                                            case "31C16EB8-45C6-4465-BDAB-EDB322837763":
                                            case "854E4A30-9F16-4232-9E04-8EB443960314":
                                            case "201CB871-D98E-418F-8416-2FB8E3FC2800":
                                            case "7D0DCF06-33E6-4125-B13C-CD696EDE21D9":
                                                // Each of the five values listed above shows the
                                                // case_confirmed title and hides the button bar,
                                                // leaving canPay false.
                                                mViewBinding.appTitle.tvContent.setText(R.string.case_confirmed);
                                                mViewBinding.llButtons.setVisibility(View.GONE);
                                                break;
                                            case "678C91FE-7C91-4442-88D8-A8DB14766006"://取消
                                                mViewBinding.appTitle.tvContent.setText(R.string.avchat_cancel);
                                                mViewBinding.llButtons.setVisibility(View.GONE);
                                                break;
                                            case "97610CA6-F080-4A31-932B-57C34A8CA7D1"://待支付
                                                // The only branch that enables payment, and the only
                                                // one that makes the button bar visible.
                                                canPay = true;
                                                mViewBinding.appTitle.tvContent.setText(getString(R.string.case_confirm));
                                                mViewBinding.llButtons.setVisibility(View.VISIBLE);
                                                break;
                                            // Any other state leaves the title, the button
                                            // visibility and canPay unchanged.
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Turns the entity into display rows. The title picks a branch that casts the entity to its
     * subclass and builds a label array whose index i lines up with getValue(i). Fields whose
     * values are "1" flags are translated into yes/no or have/none text, and a few rows are
     * replaced by a follow-up detail when the flag is set.
     */
    private void setupCase(CaseOrder entity) {
        mViewBinding.tvCaseTitle.setText(entity.getCaseTitle());
        // A switch on a String throws NullPointerException for a null title; a title matching no
        // case adds no rows, and the list is shown empty.
        switch (entity.getCaseTitle()) {
            case "交通事故":
                // The cast depends on the title matching the subclass; a mismatch throws
                // ClassCastException.
                CaseAccident caseAccident = (CaseAccident) entity;
                String[] accidentAttr = {getString(R.string.traffic_accident_liability_identification),
                        getString(R.string.whether_treatment_end),
                        getString(R.string.treatment_cost),
                        getString(R.string.litigant_salary_level),
                        getString(R.string.whether_insurance)};
                for (int i = 0; i < accidentAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(accidentAttr[i]);
                    // Row 0 example: value "1" with proportion "70%" shows
                    // "<responsibility_proportion>:70%"; any other value shows the "none" text and
                    // is marked setExpand(false).
                    if (i == 0) {
                        caseBeanInAdapter.setValue(translateHaveOrNotNumber(caseAccident.getValue(i)));
                        if ("1".equals(caseAccident.getValue(i))) {
                            caseBeanInAdapter.setValue(getString(R.string.responsibility_proportion) + ":" + caseAccident.getDutyProportion());
                        } else {
                            caseBeanInAdapter.setExpand(false);
                        }
                    } else if (i == 1 || i == 4) {
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseAccident.getValue(i)));
                    } else {
                        caseBeanInAdapter.setValue(caseAccident.getValue(i));
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            case "借贷":
                CaseDebt caseDebt = (CaseDebt) entity;
                String[] debtAttr = {getString(R.string.arrears_loan),
                        getString(R.string.sign_repayment_date),
                        getString(R.string.other_party_identity_card),
                        getString(R.string.amount),
                        getString(R.string.way_of_borrowing),
                        getString(R.string.litigation_place)};
                for (int i = 0; i < debtAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(debtAttr[i]);
                    // Debt rows 0 to 2 are have/none flags, and rows 3 to 5 are shown as the raw
                    // strings.
                    if (i == 0 || i == 1 || i == 2) {
                        caseBeanInAdapter.setValue(translateHaveOrNotNumber(caseDebt.getValue(i)));
                    } else {
                        caseBeanInAdapter.setValue(caseDebt.getValue(i));
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            case "劳动纠纷":
                CaseLabor caseLabor = (CaseLabor) entity;
                String[] laborExceptAttr = {getString(R.string.have_labor_contract),
                        getString(R.string.pay_social_security),
                        getString(R.string.applying_labor_arbitration),
                        getString(R.string.working_life),
                        getString(R.string.monthly_wage)};
                for (int i = 0; i < laborExceptAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(laborExceptAttr[i]);
                    // Row 0 is first marked expanded. A "1" value shows "have" and collapses the
                    // row; any other value keeps it expanded and replaces the text with the
                    // translated work-paper answer, so a null work paper reads as "none".
                    if (i == 0) {
                        caseBeanInAdapter.setExpand(true);
                        caseBeanInAdapter.setValue(translateHaveOrNotNumber(caseLabor.getValue(i)));
                        if ("1".equals(caseLabor.getValue(i))) {
                            caseBeanInAdapter.setExpand(false);
                        } else {
                            caseBeanInAdapter.setValue(getString(R.string.proof_labor_relations) + ":" + translateHaveOrNotNumber(caseLabor.getHasWorkPaper()));
                        }
                    } else if (i == 1) {
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseLabor.getValue(i)));
                    } else if (i == 2) {
                        caseBeanInAdapter.setValue(translateHaveOrNotNumber(caseLabor.getValue(i)));
                        if ("1".equals(caseLabor.getValue(i))) {
                            caseBeanInAdapter.setValue(getString(R.string.employer_address) + ":" + caseLabor.getPlaceWork());
                        } else {
                            caseBeanInAdapter.setExpand(false);
                        }
                    } else {
                        caseBeanInAdapter.setValue(caseLabor.getValue(i));
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            case "合同纠纷":
                CaseContract caseContract = (CaseContract) entity;
                String[] contractAttr = {getString(R.string.have_or_not_contract),
                        getString(R.string.contract_biaodi),
                        getString(R.string.contract_litigation_place),
                        getString(R.string.evidence_material),
                        getString(R.string.contract_charge_consultation)};
                for (int i = 0; i < contractAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(contractAttr[i]);
                    // Contract rows 0 and 4 are have/none flags; rows 1 to 3 are shown as the raw
                    // strings.
                    if (i == 0 || i == 4) {
                        caseBeanInAdapter.setValue(translateHaveOrNotNumber(caseContract.getValue(i)));
                    } else if (i == 3) {
                        caseBeanInAdapter.setValue(caseContract.getValue(i));
                    } else {
                        caseBeanInAdapter.setValue(caseContract.getValue(i));
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            case "刑事":
                CaseCriminal caseCriminal = (CaseCriminal) entity;
                String[] criminalAttr = {getString(R.string.need_meet),
                        getString(R.string.progressive_stage),
                        getString(R.string.issues_involved),
                        getString(R.string.litigant_close_relatives)};
                for (int i = 0; i < criminalAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(criminalAttr[i]);
                    // Criminal rows 0 and 3 are yes/no flags; rows 1 and 2 are shown as the raw
                    // strings.
                    if (i == 0 || i == 3) {
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseCriminal.getValue(i)));
                    } else {
                        caseBeanInAdapter.setValue(caseCriminal.getValue(i));
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            case "其他":
                CaseOther caseOther = (CaseOther) entity;
                String[] otherAttr = {getString(R.string.involve_property),
                        getString(R.string.prosecution_place),
                        getString(R.string.compensation_amount),
                        getString(R.string.accompanying_negotiation)};
                for (int i = 0; i < otherAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(otherAttr[i]);
                    // Same layout as the criminal case: rows 0 and 3 are yes/no flags, rows 1 and
                    // 2 are raw.
                    if (i == 0 || i == 3) {
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseOther.getValue(i)));
                    } else {
                        caseBeanInAdapter.setValue(caseOther.getValue(i));
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            case "婚姻家庭":
                CaseMarriage caseMarriage = (CaseMarriage) entity;
                String[] marraigAttr = {getString(R.string.whether_marriage_relationship),
                        getString(R.string.whether_divorce)};
                for (int i = 0; i < marraigAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(marraigAttr[i]);
                    if (i == 0) {
                        // Row 0 translates the marriage flag to yes/no and keeps the adapter's
                        // default expand state.
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseMarriage.getValue(i)));
                    } else if (i == 1) {
                        // Example: flag "1" with reason "R" gives "<divorced>-R"; any other flag
                        // gives "<undivorced>-R".
                        caseBeanInAdapter.setValue(translateDivorcedNumber(caseMarriage.getValue(i)) + "-" + caseMarriage.getDivorceReason());
                        // The reason is compared with the localized resource text, so only an
                        // exact match with ready_sue_divorce shows the four-line detail; any other
                        // reason collapses the row.
                        if (getString(R.string.ready_sue_divorce).equals(caseMarriage.getDivorceReason())) {
                            caseBeanInAdapter.setValue(getString(R.string.defendant_domicile) + ":" + caseMarriage.getPlaceOfDefendant() + "\n" +
                                    getString(R.string.common_property) + ":" + caseMarriage.getCommonProperty() + "\n" +
                                    getString(R.string.common_debt) + ":" + translateHaveOrNotNumber(caseMarriage.getHasDebt()) + "\n" +
                                    getString(R.string.there_have_children) + ":" + translateHaveOrNotNumber(caseMarriage.getHasSon()));
                        } else {
                            caseBeanInAdapter.setExpand(false);
                        }
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            case "工伤索偿":
                CaseInjury caseInjury = (CaseInjury) entity;
                String[] injuryAttr = {getString(R.string.have_labor_contract),
                        getString(R.string.pay_social_security),
                        getString(R.string.monthly_wage),
                        getString(R.string.treatment_end),
                        getString(R.string.work_injury_cognizance),
                        getString(R.string.employer_address)};
                for (int i = 0; i < injuryAttr.length; i++) {
                    CaseBeanInAdapter caseBeanInAdapter = new CaseBeanInAdapter();
                    caseBeanInAdapter.setCaseType(entity.getCaseTitle());
                    caseBeanInAdapter.setKey(injuryAttr[i]);
                    // Injury row 0 is a have/none flag, rows 1 and 3 are yes/no flags, and rows 2
                    // and 5 fall through to the raw strings.
                    if (i == 0) {
                        caseBeanInAdapter.setValue(translateHaveOrNotNumber(caseInjury.getValue(i)));
                    } else if (i == 1) {
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseInjury.getValue(i)));
                    } else if (i == 3) {
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseInjury.getValue(i)));
                    } else if (i == 4) {
                        caseBeanInAdapter.setValue(translateYesOrNoNumber(caseInjury.getValue(i)));
                        // Only "1" expands the row and shows the labor capacity grade in place of
                        // "yes"; any other value shows "no" and collapses.
                        if ("1".equals(caseInjury.getValue(i))) {
                            caseBeanInAdapter.setExpand(true);
                            caseBeanInAdapter.setValue(getString(R.string.labor_capacity_grade) + ":" + caseInjury.getWorkLevel());
                        } else {
                            caseBeanInAdapter.setExpand(false);
                        }
                    } else {
                        caseBeanInAdapter.setValue(caseInjury.getValue(i));
                    }
                    caseAttrList.add(caseBeanInAdapter);
                }
                break;
            default:
                break;
        }
        // The adapter is created after the switch, so it shows every row appended to caseAttrList
        // up to this point.
        CaseCheckAdapter caseInfoAdapter = new CaseCheckAdapter(R.layout.item_common, caseAttrList);
        mViewBinding.recycleView.setAdapter(caseInfoAdapter);
        mViewBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private String translateDivorcedNumber(String hasload) {
        //1:已离婚 |其他:未离婚
        if ("1".equals(hasload)) {
            return getString(R.string.divorced);
        } else {
            return getString(R.string.undivorced);
        }
    }

    /**
     * Only "1" gives "yes"; null, empty or any other value gives "no".
     */
    private String translateYesOrNoNumber(String who) {
        if ("1".equals(who)) {
            return getString(R.string.yes);
        } else {
            return getString(R.string.no);
        }
    }

    /**
     * Only "1" gives "have"; null and empty strings take the outer else, and any other text takes
     * the inner else, both giving "none".
     */
    private String translateHaveOrNotNumber(String have) {
        if(!TextUtils.isEmpty(have)) {
            if ("1".equals(have)) {
                return getString(R.string.have);
            } else {
                return getString(R.string.nothing);
            }
        }else{
            return getString(R.string.nothing);
        }
    }

    /**
     * Reached from the positive button of the pay confirm dialog. Payment is gated again by
     * canPay, so a tap before getCaseInfo succeeds, or for a non-payable state, only shows a
     * toast.
     */
    private void confirmCaseOrder() {
        if (canPay) {
            // The order id and amount come from caseGuid and casePrice; the remaining extras are
            // fixed for this screen.
            startActivity(new Intent(mContext, CashierActivity.class)
                    .putExtra(IntentKey.parentPage, "CaseCheckActivity")
                    .putExtra("OrderGuid", caseGuid)
                    .putExtra("OrderTitle", getString(R.string.case_confirm))
                    .putExtra("OrderNeedPay", casePrice)
                    .putExtra("productGuid", "")
                    .putExtra("isQuick", "定向")
                    .putExtra("paytype", "09")
                    .putExtra("ischat", 0)
                    .putExtra("lawyerName", ""));
        } else {
            ToastHelper.showShort("该订单不可支付");
        }
    }

    /**
     * The picker is a new instance each time, but the reason list is filled only while it is
     * empty, so repeated opens do not add the three reasons twice.
     */
    private void showCancelDialog() {
       if(dialogList.size()==0){
           dialogList.add("信息有误");
           dialogList.add("不想找律师");
           dialogList.add("仅咨询");
       }
        BottomPickerDialog orderCannelMsg = new BottomPickerDialog();
        orderCannelMsg.setArgs(dialogList, "请选择取消原因");
        orderCannelMsg.setOnEnsureClick(new BottomPickerDialog.OnEnsureClick() {
            @Override
            public void onEnsure(String value) {
                // The reason is stored before the confirm dialog opens so that cancelOrderCase can
                // read it when the user accepts. If that dialog is already visible, the reason is
                // still updated but the dialog is not shown again.
                cancelReason = value;
                if (cancelCaseDialog != null && !cancelCaseDialog.isVisible()) {
                    cancelCaseDialog.show(getSupportFragmentManager(), "cancelCaseDialog");
                }
            }
        });
        orderCannelMsg.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Sends the cancel request with the chosen reason. It runs only from the positive button of
     * cancelCaseDialog, which opens only from the picker.
     */
    private void cancelOrderCase() {

        // The connectivity check runs before showLoadingDialog, so no loading dialog is left open
        // when the device is offline.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("CaseGuid", caseGuid);
        // Remark holds whatever the picker last stored in cancelReason.
        map.put("Remark", cancelReason);
        RequestBody body = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(

                RetrofitManager.getInstance().getApiService().cancelOrderCase(body)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonConsumer<CaseCancelBean>() {
                            @Override
                            public void onCustomNext(CommonModel<CaseCancelBean> model) {
                                closeLoadingDialog();
                                // On success the screen leaves through onBackPressed. On failure
                                // the server's des text is shown only when non-empty; otherwise
                                // the user sees nothing.
                                if (model.getState() == 0) {
                                    CaseCheckActivity.this.onBackPressed();
                                } else {
                                    if (!TextUtils.isEmpty(model.getDes())) {
                                        ToastHelper.showShort(model.getDes());
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_check;
    }

    @Override
    protected void initView() {
        mViewBinding.appTitle.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.appTitle.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.appTitle.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.appTitle.tvContent.setText(getString(R.string.case_confirm));
        mViewBinding.appTitle.tvContent.setFocusableInTouchMode(true);
        // focusableInTouchMode is set first because requestFocus on a touch-mode screen only
        // succeeds for views that allow it; this puts the initial focus on the title text.
        mViewBinding.appTitle.tvContent.requestFocus();

        lawyerName = getIntent().getStringExtra("lawyerName");

        // getSerializableExtra returns null when the "case" extra is absent, which leads to the
        // toast branch below.
        CaseOrder entity = (CaseOrder) getIntent().getSerializableExtra("case");
        if (entity != null) {
            // caseGuid must be set before getCaseInfo runs, because that request body reads it.
            this.caseGuid = entity.getCaseGuid();

            setupCase(entity);

            //获取信息
            getCaseInfo();
        } else {
            // Without a case, no rows are built, no request is made, and caseGuid stays null.
            ToastHelper.showShort("页面出错");
        }

        //关闭嵌套
        mViewBinding.recycleView.setNestedScrollingEnabled(false);
        //确认
        if (payCheckConfirmDialog == null) {
            // The positive button leads to confirmCaseOrder, which still checks canPay itself; the
            // negative button does nothing beyond the dialog's own dismissal.
            payCheckConfirmDialog = new AlertCommon()
                    .setContentStr(getString(R.string.case_check_title))
                    .setNegativeStr(getString(R.string.camera_cancel))
                    .setPositiveStr(getString(R.string.ensure))
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(String msg) {
                            confirmCaseOrder();
                        }

                        @Override
                        public void onNegative(String msg) {
                        }
                    });
        }
        //取消订单
        if (cancelCaseDialog == null) {
            // The positive button runs cancelOrderCase; this dialog is shown from the picker
            // callback in showCancelDialog rather than directly from a button.
            cancelCaseDialog = new AlertCommon()
                    .setContentStr(getString(R.string.cancel_case_check_title))
                    .setNegativeStr(getString(R.string.camera_cancel))
                    .setPositiveStr(getString(R.string.ensure))
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(String msg) {
                            cancelOrderCase();
                        }

                        @Override
                        public void onNegative(String msg) {
                        }
                    });
        }
    }

    @Override
    protected void initListener() {
        // The back arrow calls finish directly instead of onBackPressed.
        mViewBinding.appTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // The cancel button logs an analytics event and then opens the reason picker; the rest of
        // the cancel flow continues in the picker callback.
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //取消订单事件
                MobclickAgentUtils.onEvent(mContext, "ak30587");
                showCancelDialog();
            }
        });
        mViewBinding.tvCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The isVisible check keeps a quick second tap from showing the same dialog
                // fragment while it is already on screen.
                if (payCheckConfirmDialog != null && !payCheckConfirmDialog.isVisible()) {
                    payCheckConfirmDialog.show(getSupportFragmentManager(), "payCheckConfirmDialog");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payCheckConfirmDialog != null && payCheckConfirmDialog.isVisible()) {
            payCheckConfirmDialog.dismiss();
        }
        if (cancelCaseDialog != null && cancelCaseDialog.isVisible()) {
            cancelCaseDialog.dismiss();
        }
    }
}

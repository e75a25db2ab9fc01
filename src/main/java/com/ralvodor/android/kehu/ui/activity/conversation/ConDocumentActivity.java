/*
 * Shows the details of a document-service order that arrive as intent extras, and lets the user
 * submit the order for payment. initView copies the extras into fields, fills the time, price and
 * service rows, and hides rows according to the service type and the pay flag. It also subscribes
 * to RxPostBean events, so an email entered on FillEmailActivity appears in the email field. The
 * submit button runs submitDirectionalOrder, which validates that email and posts the order fields
 * as JSON. On success it opens CashierActivity with the returned order data and the amount taken
 * from the intent.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityConDocumentBinding;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderWritingBean;
import com.ralvodor.android.kehu.model.RxPostBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.CashierActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.StringUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 会话文书页面
 * 含文书详情
 */
public class ConDocumentActivity extends BindBaseActivity<ActivityConDocumentBinding> {
    /**
     * Set once from extras in initView and read again in submitDirectionalOrder; a missing extra
     * leaves its field null.
     */
    private String memberGuid, lawyerGuid, productGuid, orderGuid, layefinish, money, description, payOrnot, remark;
    private String t1, t2, t3, t4, tt, lawyerName;
    private String writingType;// 服务类型，如文书代写
    /**
     * Forwarded to CashierActivity on success; it falls back to "noParentPage" so the forwarded
     * extra is never empty.
     */
    private String parentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_con_document;
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        // Starts hidden, and both pay-flag branches below keep it hidden; only a click on the
        // total-time row shows it.
        mViewBinding.llVisibility.setVisibility(View.GONE);

        memberGuid = getIntent().getStringExtra("MemberGuid");
        lawyerGuid = getIntent().getStringExtra("LawyerGuid");
        productGuid = getIntent().getStringExtra("ProductGuid");
        orderGuid = getIntent().getStringExtra("OrderGuid");// 取单号
        layefinish = getIntent().getStringExtra("Layefinish");
        money = getIntent().getStringExtra("money");// 订单需付款金额
        description = getIntent().getStringExtra("Description");
        payOrnot = getIntent().getStringExtra("PayorNot");// 是否需要支付
        remark = getIntent().getStringExtra("Remark");
        writingType = getIntent().getStringExtra("WritingType");

        t1 = getIntent().getStringExtra("t1");// 律师端沟通时间
        t2 = getIntent().getStringExtra("t2");// 律师端阅读时间
        t3 = getIntent().getStringExtra("t3");// 律师端梳理时间
        t4 = getIntent().getStringExtra("t4");// 律师端撰写时间
        tt = getIntent().getStringExtra("tt");// 总时间

        lawyerName = getIntent().getStringExtra("lawyerName");

        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }

        // Only the exact string "0" means no payment ("否"); anything else, including a null extra,
        // shows "是".
        String pay = "";
        if (TextUtils.equals(payOrnot, "0")) {
            pay = "否";
        } else {
            pay = "是";
        }

        mViewBinding.title.tvContent.setText(R.string.home_document);
        // 文书类型
        mViewBinding.tvType.setText(description);
        // 订单详情（文书部分）
        mViewBinding.tvTotalTime.setText(tt + "小时");
        mViewBinding.tvConDocumentCommunicate.setText(t1 + "小时");
        mViewBinding.tvConDocumentRead.setText(t2 + "小时");
        mViewBinding.tvConDocumentCarding.setText(t3 + "小时");
        mViewBinding.tvConDocumentWrite.setText(t4 + "小时");
        mViewBinding.tvService.setText(writingType);
        // The price row gets a currency-symbol prefix and the total row shows the bare string. The
        // same unparsed string is later sent as Money and forwarded as OrderNeedPay.
        mViewBinding.tvPrice.setText(getString(R.string.RMB) + money);
        mViewBinding.tvTotalPrice.setText(money);

        // 律师备注
        if (TextUtils.isEmpty(remark) || "null".equals(remark)) {
            mViewBinding.rlRemark.setVisibility(View.GONE);
        } else {
            mViewBinding.rlRemark.setVisibility(View.VISIBLE);
            mViewBinding.tvRemark.setText(remark);
        }

        // 文书代写时不显示是否需要上传原件及邮箱相关项
        if ("文书代写".equals(writingType)) {
            mViewBinding.rlPayornot.setVisibility(View.GONE);
            mViewBinding.rlOriginalEmail.setVisibility(View.GONE);
            mViewBinding.rlReceivingEmail.setVisibility(View.GONE);
        } else {
            mViewBinding.tvPayornot.setText(pay);
        }

        // When no payment is needed, the total-time row that toggles the details is hidden, so the
        // details cannot be opened. Otherwise the finish value layefinish is shown and the toggle
        // row is visible.
        if (TextUtils.equals(payOrnot, "0")) {
            mViewBinding.rlPaytime.setVisibility(View.GONE);
            mViewBinding.llVisibility.setVisibility(View.GONE);
            mViewBinding.rlTotalTime.setVisibility(View.GONE);

        } else {
            mViewBinding.tvFinish.setText(layefinish);
            mViewBinding.rlPaytime.setVisibility(View.VISIBLE);
            mViewBinding.llVisibility.setVisibility(View.GONE);
            mViewBinding.rlTotalTime.setVisibility(View.VISIBLE);
        }

        // Only events whose target is "Document" and whose value is non-empty update the email
        // field; this target matches the FromWhere extra sent when FillEmailActivity is opened, so
        // events for other targets are ignored.
        addRxBusSubscribe(RxPostBean.class, (RxPostBean bean) -> {
            if (bean == null) {
                return;
            }

            if (TextUtils.isEmpty(bean.getTarget())) {
                return;
            }

            // 接收邮箱
            if ("Document".equals(bean.getTarget())) {
                if (!TextUtils.isEmpty(bean.getValue())) {
                    mViewBinding.tvAcceptEmail.setText(bean.getValue());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.rlTotalTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Toggles the time breakdown and swaps the arrow icon to match: down when shown,
                // the return icon when hidden.
                if (mViewBinding.llVisibility.getVisibility() == View.GONE) {
                    mViewBinding.llVisibility.setVisibility(View.VISIBLE);
                    mViewBinding.ivArrowLeft.setBackgroundResource(R.drawable.center_arrow_down);
                } else {
                    mViewBinding.llVisibility.setVisibility(View.GONE);
                    mViewBinding.ivArrowLeft.setBackgroundResource(R.drawable.return_icon);
                }
            }
        });

        mViewBinding.rlAcceptEmail.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // "Document" here must match the target that the RxBus subscriber in initView
                // checks, or the entered email never reaches tvAcceptEmail.
                startActivity(new Intent(mContext, FillEmailActivity.class).putExtra("FromWhere", "Document"));
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                submitDirectionalOrder();
            }
        });
    }

    /**
     * 提交订单
     */
    private void submitDirectionalOrder() {
        // The email is read from the displayed text, so it holds whatever the last matching Rx
        // event set. The checks run before the loading dialog is shown, so their toasts never
        // leave a dialog open.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        String email = mViewBinding.tvAcceptEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastHelper.showShort("邮箱不能为空");
            return;
        }

        if (!StringUtils.isEmail(email)) {
            ToastHelper.showShort("邮箱格式不正确");
            return;
        }

        // An empty finish value is replaced by a single space before it is sent. The field itself
        // is overwritten, so every later submit also sends the space.
        if (TextUtils.isEmpty(layefinish)) {
            layefinish = " ";
        }

        showLoadingDialog();

        // The Remark key is always sent as an empty string, whatever the remark extra held, and
        // OrderFrom is a fixed literal.
        HashMap<String, Object> pm = new HashMap<>();
        pm.put("OrderGuid", orderGuid);
        pm.put("MemberGuid", memberGuid);
        pm.put("LawyerGuid", lawyerGuid);
        pm.put("ProductGuid", productGuid);
        pm.put("OrderFrom", "律兜");
        pm.put("Remark", "");

        pm.put("Description", description);
        pm.put("Money", money);
        pm.put("LinkEmail", email);
        pm.put("Layefinish", layefinish);

        RequestBody requestBody = RequestBody.create(GsonUtil.buildGson().toJson(pm), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getDirectionalOrderWriting(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DirectionalOrderWritingBean>() {
                    @Override
                    public void onCustomNext(CommonModel<DirectionalOrderWritingBean> model) {
                        closeLoadingDialog();
                        // A null model only closes the dialog; the user stays on this page with no
                        // message.
                        if (model == null) {
                            return;
                        }
                        if (model.getState() == 0) {
                            DirectionalOrderWritingBean orderWritingBean = model.getData();
                            if (orderWritingBean != null) {
                                String IsCustomized;
                                // Only an IsCustomized value of exactly "0" gives "快速"; any other
                                // value, including empty or null, gives "定向".
                                if (!TextUtils.isEmpty(orderWritingBean.getIsCustomized())
                                        && "0".equals(orderWritingBean.getIsCustomized()))
                                    IsCustomized = "快速";
                                else
                                    IsCustomized = "定向";

                                // The order GUID, title and product GUID come from the response,
                                // but OrderNeedPay is the money extra from the intent, not a value
                                // the server returned.
                                startActivity(new Intent(mContext, CashierActivity.class)
                                        .putExtra("OrderGuid", orderWritingBean.getOrderGuid())//订单Guid
                                        .putExtra("OrderTitle", orderWritingBean.getOrderTitle())
                                        .putExtra("productGuid", orderWritingBean.getProductGuid())
                                        .putExtra("OrderNeedPay", money)
                                        .putExtra("isQuick", IsCustomized)//快速/定向
                                        .putExtra("paytype", "04").putExtra("ischat", 0)
                                        .putExtra("lawyerName", lawyerName)
                                        .putExtra(IntentKey.parentPage, parentPage)
                                );
                            }

                        } else {
                            // On a non-zero state no page opens; the server's description is shown
                            // as a toast only when it is non-empty.
                            if (!TextUtils.isEmpty(model.getDes())) {
                                ToastHelper.showShort(model.getDes());
                            }
                        }
                    }
                }));
    }
}

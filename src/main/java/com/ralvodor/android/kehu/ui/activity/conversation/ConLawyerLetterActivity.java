/*
 * Shows a lawyer-letter order built from the launching Intent's extras, collects a contact email
 * and submits the order. The email comes back over the RxBus: tapping the email row opens
 * FillEmailActivity with FromWhere "Letter", that screen posts an RxPostBean whose target is the
 * same string, and the subscription made in initView writes its value into tvEmail. Submitting
 * checks the network and the email, then posts the Intent values plus the email as a JSON body.
 * When the response state is 0, it opens CashierActivity with the order identifiers returned by
 * the server.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityLawyerLetterBinding;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/***********
 * 描    述：律师函
 ***********/
public class ConLawyerLetterActivity extends BindBaseActivity<ActivityLawyerLetterBinding> {

    /**
     * Order inputs copied from Intent extras in initView. Each stays null when its extra is
     * absent, and all are sent unchanged in the submit request.
     */
    private String MemberGuid;
    private String LawyerGuid;
    private String ProductGuid;
    private String OrderGuid;
    private String Remark;
    private String Description;
    /**
     * Amount kept as a string: shown in two views, sent as Money, and forwarded to the cashier as
     * OrderNeedPay instead of any amount from the response.
     */
    private String money;
    /**
     * Completion time shown in tvTime. It is replaced by a single space before submit when empty.
     */
    private String layefinish;
    private String lawyerName;
    /**
     * Forwarded to the cashier. It defaults to "noParentPage" when the extra is missing or empty,
     * so a non-empty value is always passed on.
     */
    private String parentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lawyer_letter;
    }

    @Override
    protected void initView() {

        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setText("律师函");

        MemberGuid = getIntent().getStringExtra("MemberGuid");
        LawyerGuid = getIntent().getStringExtra("LawyerGuid");
        ProductGuid = getIntent().getStringExtra("ProductGuid");
        OrderGuid = getIntent().getStringExtra("OrderGuid");
        layefinish = getIntent().getStringExtra("Layefinish");
        money = getIntent().getStringExtra("money");
        Description = getIntent().getStringExtra("Description");
        lawyerName = getIntent().getStringExtra("lawyerName");
        Remark = getIntent().getStringExtra("Remark");
        parentPage = getIntent().getStringExtra(IntentKey.parentPage);
        if (TextUtils.isEmpty(parentPage)) {
            parentPage = "noParentPage";
        }

        mViewBinding.tvType.setText(Description);
        mViewBinding.tvTime.setText(layefinish);
        mViewBinding.tvPrice.setText(getString(R.string.RMB) + money);
        // tvTotalPrice shows the bare amount while tvPrice prefixes the RMB string resource. With
        // money "199", tvTotalPrice reads "199" and tvPrice reads that resource followed by "199".
        mViewBinding.tvTotalPrice.setText(money);

        // A missing or empty Remark hides the remark view rather than showing blank text. Remark
        // is still sent as is on submit.
        if (!TextUtils.isEmpty(Remark)) {
            mViewBinding.tvRemark.setText(Remark);
        } else {
            mViewBinding.tvRemark.setVisibility(View.GONE);
        }
        //邮箱
        addRxBusSubscribe(RxPostBean.class, new Consumer<RxPostBean>() {
            @Override
            public void accept(RxPostBean bean) throws Exception {
                if (bean == null) return;
                if (TextUtils.isEmpty(bean.getTarget())) return;
                // Only beans targeted at "Letter", the FromWhere value passed by the email row
                // click, are accepted, and other targets on the same bus are ignored. An empty
                // value leaves the current email unchanged.
                if ("Letter".equals(bean.getTarget())) {
                    if (!TextUtils.isEmpty(bean.getValue())) {
                        mViewBinding.tvEmail.setText(bean.getValue());
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //提交订单
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                submitDirectionalOrder();
            }
        });
        //邮箱
        mViewBinding.rlLawyerLetterEmail.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The "Letter" extra becomes the RxPostBean target that FillEmailActivity posts
                // back. It must match the check in the subscriber above, or the chosen email never
                // reaches tvEmail.
                startActivity(new Intent(mContext, FillEmailActivity.class).putExtra("FromWhere", "Letter"));
            }
        });
    }

    /***********
     * 描    述：提交律师函订单
     ***********/
    private void submitDirectionalOrder() {

        // Checks run in the order network, empty email, email format. Each failure shows a toast
        // and returns before the loading dialog is shown, so no dialog is left open.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        // The address is read from the view, so it is whatever the last accepted RxBus post wrote
        // there.
        String tvEmail = mViewBinding.tvEmail.getText().toString();
        if (TextUtils.isEmpty(tvEmail)) {
            ToastHelper.showShort("邮箱不能为空");
            return;
        }

        if (!StringUtils.isEmail(tvEmail)) {
            ToastHelper.showShort("邮箱格式不正确");
            return;
        }

        // An empty completion time is sent as a single space. Because this overwrites the field,
        // later submits from this screen reuse the space.
        if (TextUtils.isEmpty(layefinish)) {
            layefinish = " ";
        }

        showLoadingDialog();

        // Keys are the request field names, and values from absent extras are null. OrderFrom is a
        // fixed literal.
        Map<String, Object> map = new HashMap<>();

        map.put("OrderGuid", OrderGuid);
        map.put("MemberGuid", MemberGuid);
        map.put("LawyerGuid", LawyerGuid);
        map.put("ProductGuid", ProductGuid);
        map.put("OrderFrom", "律兜");
        map.put("Remark", Remark);
        map.put("Description", Description);
        map.put("Money", money);
        map.put("LinkEmail", tvEmail);
        map.put("Layefinish", layefinish);

        // Serialized with the app's Gson from GsonUtil and sent as a UTF-8 JSON request body.
        Gson gson = GsonUtil.buildGson();
        String GsonString = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(GsonString, MediaType.parse("application/json;charset=UTF-8"));

        // The request runs on the IO scheduler and delivers on the main thread, so views can be
        // touched and activities started in the callback. The Disposable is handed to the activity
        // through addDisposable.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .getDirectionalOrderWriting(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DirectionalOrderWritingBean>() {
                    @Override
                    public void onCustomNext(CommonModel<DirectionalOrderWritingBean> response) {
                        // The dialog is closed before any check, so a null response or a non-zero
                        // state still dismisses it.
                        closeLoadingDialog();
                        if (response == null) return;

                        // State 0 is treated as success. Any other state shows the response's Des
                        // text when it is non-empty.
                        if (response.getState() == 0) {
                            DirectionalOrderWritingBean bean = response.getData();
                            if (bean != null) {

                                String isQuick;
                                // IsCustomized "0" gives "快速", and any other value, including
                                // empty or null, gives "定向". For example, "1" yields "定向".
                                if (!TextUtils.isEmpty(bean.getIsCustomized())
                                        && "0".equals(bean.getIsCustomized())) {
                                    isQuick = "快速";
                                } else {
                                    isQuick = "定向";
                                }
                                // The cashier gets identifiers from the response but the amount
                                // from the local money field, with paytype "04" and ischat passed
                                // as int 0. A null data object leaves the user on this screen with
                                // no message.
                                startActivity(new Intent(mContext, CashierActivity.class)
                                        .putExtra("OrderGuid", bean.getOrderGuid())
                                        .putExtra("OrderTitle", bean.getOrderTitle())
                                        .putExtra("productGuid", bean.getProductGuid())
                                        .putExtra("OrderNeedPay", money)
                                        .putExtra("isQuick", isQuick)
                                        .putExtra("paytype", "04")
                                        .putExtra("ischat", 0)
                                        .putExtra("lawyerName", lawyerName)
                                        .putExtra(IntentKey.parentPage, parentPage));
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getDes())) {
                                ToastHelper.showShort(response.getDes());
                            }
                        }
                    }

                }));
    }

}

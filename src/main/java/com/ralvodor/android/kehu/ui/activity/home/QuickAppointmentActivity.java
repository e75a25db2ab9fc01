/*
 * Lets a signed-in user book an in-person lawyer meeting by picking a service type from a bottom
 * pop-up, a region from a region dialog and a date-hour from a picker, then typing a description.
 * Each picker or keystroke writes its field and calls checkBtnState, which enables the submit
 * button only when all four fields hold text. Submitting re-validates, sends the choices as a JSON
 * body on an IO thread, and on state 0 clears the form and shows a dialog leading to the
 * appointment record screen. Back and close both go through backDialog, which asks before
 * discarding typed content.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityHomeQuickMeetBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.RegionSelectedBean;
import com.ralvodor.android.kehu.myinterface.IOnClick;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.LoginActivity;
import com.ralvodor.android.kehu.ui.alert.AlertCommon;
import com.ralvodor.android.kehu.ui.alert.AlertRegion;
import com.ralvodor.android.kehu.ui.view.CommBottomPopWindow;
import com.ralvodor.android.kehu.ui.view.SolveEditTextScrollClash;
import com.ralvodor.android.kehu.ui.view.datepicker.TimePickerView;
import com.ralvodor.android.kehu.ui.view.datepicker.Type;
import com.ralvodor.android.kehu.ui.view.dialog.AlertMyPrompt;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 线下约见 律师服务预约
 */
public class QuickAppointmentActivity extends BindBaseActivity<ActivityHomeQuickMeetBinding> {

    /**
     * Labels copied from the last region chosen in showAlertRegion; only MemberArea is sent
     * directly, as the appointment area.
     */
    private String MemberProvince = "", MemberCity = "", MemberArea = "";//地址

    /**
     * Copies of the province and city labels; these fields, not MemberProvince and MemberCity, are
     * sent, and they are reset to empty after a successful submit.
     */
    private String placeP = "";//约见省

    private String placeC = "";//约见市

    /**
     * Stays empty until onResume finds a logged-in user; an empty value makes the submit button
     * open the login screen instead of submitting.
     */
    private String memberGuid = "";//用户唯一标识

    //各服务内容对应的服务类型标识
    private String qisuString = "02056992-22f6-477a-b352-27f0f8057f74";
    /**
     * Each of these identifiers is assigned to serviceType by one pop-up row and sent as-is in the
     * ServiceType field.
     */
    private String jiufenString = "f22ded84-019c-40e5-94f9-293d7deaee25";
    private String tanpanString = "617ee70c-93e0-4348-abd6-42838df4aa27";
    private String zixunString = "245880c6-3368-4967-9854-7fb78a97686a";
    private String qitaString = "b71b22a4-8482-4429-a085-adf4f8ce2e15";

    /**
     * Leave-page confirmation, built once in initView; confirming finishes the activity.
     */
    private AlertCommon alertPrompt;

    /**
     * Holds the identifier of the chosen service; tvService holds only the visible label, so
     * submission reads this field.
     */
    private String serviceType = "";

    private AlertMyPrompt successDialog;//提交成功对话框

    /**
     * Last region picked, passed back into AlertRegion so the dialog can open with the previous
     * choice.
     */
    private RegionSelectedBean mRegionSelectedBean;

    private TimePickerView pvTime;//时间选择器

    /**
     * Created lazily on the first service tap and reused, so the item list and listener are
     * attached only once.
     */
    private CommBottomPopWindow mPopWindow;//公共popWindow

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_quick_meet;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that returning from LoginActivity picks up the new
        // identifier; if no user info is present the earlier value is kept.
        AppLoginBean.UserInfoBean info = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (info != null && !TextUtils.isEmpty(info.getMemberGuid())) {
            memberGuid = info.getMemberGuid();
        }
    }

    /**
     * 校验提交按钮的状态
     */
    private void checkBtnState() {
        //提交按钮
        if (mViewBinding.tvService.getText().toString().isEmpty()
                || mViewBinding.tvMeetDate.getText().toString().isEmpty()
                || mViewBinding.etContent.getText().toString().isEmpty()
                || mViewBinding.tvMeetPlace.getText().toString().isEmpty()
                || TextUtils.isEmpty(mViewBinding.etContent.getText().toString().replace(" ", ""))) {

            // Disabled when any field is empty or the description is only spaces; for example "
            // " is non-empty but becomes empty after removing spaces.
            mViewBinding.tvSubmit.setEnabled(false);
        }
        // The exact negation of the first test, so one of the two branches always runs and the
        // button state always follows the current fields.
        if (!mViewBinding.tvService.getText().toString().isEmpty()
                && !mViewBinding.tvMeetDate.getText().toString().isEmpty()
                && !mViewBinding.etContent.getText().toString().isEmpty()
                && !mViewBinding.tvMeetPlace.getText().toString().isEmpty()
                && !TextUtils.isEmpty(mViewBinding.etContent.getText().toString().replace(" ", ""))) {

            mViewBinding.tvSubmit.setEnabled(true);
        }
    }

    /**
     * 提交约见记录
     */
    private void submitAppointmentLawyer() {

        // Returns before validation or the loading dialog when offline, so nothing needs to be
        // closed on this path.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        // The button is only enabled when the fields are filled, but each field is checked again
        // here in service, place, date, description order, with a toast naming the first missing
        // one.
        String servicetypeStr = serviceType;
        String meetdateStr = mViewBinding.tvMeetDate.getText().toString();
        String contentStr = mViewBinding.etContent.getText().toString();
        String meetPlaceStr = mViewBinding.tvMeetPlace.getText().toString();//约见地址


        if (TextUtils.isEmpty(servicetypeStr)) {
            ToastHelper.showShort(getString(R.string.please_select_service_content));
            return;
        }

        if (TextUtils.isEmpty(meetPlaceStr)) {
            ToastHelper.showShort(getString(R.string.please_select_meet_address));
            return;
        }

        if (TextUtils.isEmpty(meetdateStr)) {
            ToastHelper.showShort(getString(R.string.please_select_meet_date));
            return;
        }

        if (TextUtils.isEmpty(contentStr)) {
            ToastHelper.showShort(getString(R.string.please_input_description_content));
            return;
        }

        // Removes only ASCII spaces, so a description of spaces alone is rejected while other
        // whitespace passes.
        if (TextUtils.isEmpty(contentStr.replace(" ", ""))) {
            ToastHelper.showShort(getString(R.string.describe_content_no_all_empty));
            return;
        }

        showLoadingDialog();
        // Keys are the server's field names; province and city come from placeP and placeC, the
        // area from MemberArea.
        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);//用户唯一标识
        map.put("ServiceType", servicetypeStr); //服务类型
        map.put("AppointmentProvince", placeP); //约见省
        map.put("AppointmentCity", placeC);  //约见市
        map.put("AppointmentArea", MemberArea); //约见区
        map.put("AppointmentDate", meetdateStr); //约见时间
        map.put("ServiceContent", contentStr); //服务内容

        // The map is serialized with Gson and sent as a JSON body rather than as form fields.
        String jsonString = GsonUtil.buildGson().toJson(map);
        RequestBody jsonBody = FormBody.create(jsonString, MediaType.parse("application/json;charset=UTF-8"));
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the views are changed; registering it with addDisposable ties the subscription to
        // the base activity.
        addDisposable(RetrofitManager.getInstance().getApiService()
                .submitAppointmentLawyer(jsonBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> stringCommonModel) {
                        closeLoadingDialog();
                        // The loading dialog is closed before this check, so a null model still
                        // leaves the screen usable.
                        if (stringCommonModel == null) return;
                        // State 0 is the success case; any other state shows the server's
                        // description when it has one.
                        if (stringCommonModel.getState() == 0) {
                            ToastHelper.showShort(getString(R.string.submit_success));
                            mViewBinding.tvService.setText("");
                            mViewBinding.tvMeetPlace.setText("");
                            mViewBinding.tvMeetDate.setText("");
                            mViewBinding.etContent.setText("");
                            // The visible fields are cleared and the button state follows through
                            // the text watcher, while serviceType, MemberArea and
                            // mRegionSelectedBean keep their earlier values.
                            placeP = "";
                            placeC = "";
                            mViewBinding.rlLawyerFee.setVisibility(View.GONE);

                            //提交成功弹窗
                            if (successDialog != null && !successDialog.isVisible()) {
                                // The visibility check avoids showing the same dialog fragment
                                // twice.
                                successDialog.show(getSupportFragmentManager(), "successDialog");
                            }
                        } else {
                            if (!TextUtils.isEmpty(stringCommonModel.getDes()))
                                ToastHelper.showShort(stringCommonModel.getDes());
                        }
                    }
                })
        );
    }

    /**
     * 初始化pop
     */
    private void initPopWindow() {
        // Rows are added in the order consulting, lawsuit, dispute, negotiation, other, and
        // onPopSelected's switch relies on that order; adding or moving a row needs the switch
        // cases changed to match.
        if (mPopWindow == null) {
            mPopWindow = new CommBottomPopWindow(mContext);
            List<String> list = new ArrayList<>();
            list.add("当面咨询");
            list.add("应诉/起诉");
            list.add("纠纷处理");
            list.add("陪同谈判");
            list.add("其他");
            mPopWindow.initPopSubTitle("服务内容");
            mPopWindow.initPopItem(list);
            mPopWindow.setPopListener(new CommBottomPopWindow.PopWindowListener() {
                @Override
                public void onPopSelected(int position) {
                    // Each case writes the label plus a fee string into tvService and the matching
                    // identifier into serviceType; a position outside 0 to 4 changes neither.
                    switch (position) {
                        case 0://当面咨询
                            mViewBinding.tvService.setText("当面咨询  " + getString(R.string.lawyer_fee_dmzx));
                            serviceType = zixunString;
                            break;
                        case 1://应诉/起诉
                            mViewBinding.tvService.setText("应诉/起诉  " + getString(R.string.lawyer_fee_other));
                            serviceType = qisuString;
                            break;
                        case 2://纠纷处理
                            mViewBinding.tvService.setText("纠纷处理  " + getString(R.string.lawyer_fee_other));
                            serviceType = jiufenString;
                            break;
                        case 3://陪同谈判
                            mViewBinding.tvService.setText("陪同谈判  " + getString(R.string.lawyer_fee_pttp));
                            serviceType = tanpanString;
                            break;
                        case 4://其他
                            mViewBinding.tvService.setText("其他" + "  " + getString(R.string.lawyer_fee_other));
                            serviceType = qitaString;
                            break;
                    }
                    // Re-checked because tvService has no text watcher of its own.
                    checkBtnState();
                    mPopWindow.dismiss();
                }
            });
        }
        // Shown at the homeMeet root view on every tap, whether the window was just created or
        // reused.
        mPopWindow.show(mViewBinding.homeMeet);
    }

    //点击X或手机上返回键时，如果屏幕上有数据，弹出对话框提示，如没有则直接退出
    private void backDialog() {
        // Only the description decides; a screen with a service, place or date chosen but no
        // description closes without asking.
        if (!TextUtils.isEmpty(mViewBinding.etContent.getText().toString())) {
            if (alertPrompt != null && !alertPrompt.isVisible()) {
                alertPrompt.show(getSupportFragmentManager(), "alertPrompt");
            }
        } else {
            finish();
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Only the date and hour are kept; onTimeSelect then appends ":00", so an hour of 9 is
        // shown as "… 09:00" and sent unchanged as AppointmentDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        return format.format(date);
    }

    @Override
    public void onBackPressed() {
        // An open date picker takes the back press first, so back closes the picker instead of
        // leaving the page.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            backDialog();
        }
    }

    @Override
    protected void initView() {

        //设置标题栏白色
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));
        mViewBinding.title.tvContent.setText("线下约见");

        // Tapping the right button opens the appointment record screen and finishes this one, so
        // back from the records does not return to the empty form.
        successDialog = new AlertMyPrompt(mContext, getString(R.string.submit_meet_success), "", getString(R.string.ensure), false);
        successDialog.setRightClickListener(new AlertMyPrompt.BtnRightClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, AppointmentRecordActivity.class));
                finish();
            }
        });

        //解决edittext与scrollview的滑动冲突的问题
        mViewBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(mViewBinding.etContent));

        //提示信息框
        if (alertPrompt == null) {
            // Guarded by the null check so the dialog is built once; the negative action only
            // dismisses.
            alertPrompt = new AlertCommon().setContentStr("您当前输入的问题尚未保存\n是否确定离开页面？")
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onPositive(String value) {
                            finish();
                        }

                        @Override
                        public void onNegative(String value) {
                        }
                    });
        }

        //日期选择器
        if (pvTime == null) {
            // The picker offers year, month, day and hour, which matches the pattern used in
            // getTime.
            pvTime = new TimePickerView(mContext, Type.YEAR_MONTH_DAY_HOUR, true);

            //设置日期控件是否为循环
            pvTime.setCyclic(false);
            pvTime.setCancelable(true);

            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    //判断时间是否在15天内
                    Date currentTime = new Date(System.currentTimeMillis());
                    // Whole days between the picked time and now, truncated by integer division:
                    // 15 days ahead gives 15, 14 days 23 hours gives 14.
                    long minDay = (date.getTime() - currentTime.getTime()) / (1000 * 60 * 60 * 24);
                    // A result of 15 or more is refused and the field is cleared, so checkBtnState
                    // run later will keep the button disabled.
                    if (minDay >= 15) {
                        ToastHelper.showShort("日期不得超过15天");
                        mViewBinding.tvMeetDate.setText("");
                    } else {
                        //时间选择后回调
                        mViewBinding.tvMeetDate.setText(getTime(date) + ":00");
                    }
                }
            });
        }

        //显示文字输入数并校验提交按钮状态
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500 and re-checks the button on every edit,
                // including the clearing done after a successful submit.
                mViewBinding.tvEtProgress.setText(s.length() + "/500");
                checkBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initListener() {

        //导航栏--点击返回
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                backDialog();
            }
        });

        //选择服务类型
        mViewBinding.llService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                initPopWindow();
            }
        });

        //选择约见地址
        mViewBinding.llMeetPlace.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showAlertRegion();
            }
        });

        //选择约见日期
        mViewBinding.llMeetDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (pvTime != null && !pvTime.isShowing()) {
                    pvTime.show();
                }
            }
        });

        //点击 提交 按钮
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Without a member identifier the user is sent to log in with a fromType extra;
                // the form is kept, and onResume picks up the identifier on return.
                if (TextUtils.isEmpty(memberGuid)) {
                    ToastHelper.showShort(getString(R.string.please_login));
                    startActivity(new Intent(mContext, LoginActivity.class)
                            .putExtra("fromType", "Quick_Appointment"));
                } else {
                    submitAppointmentLawyer();
                }
            }
        });

        //线下约见说明
        mViewBinding.rlAppointmentLawyerDescription.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                startActivity(new Intent(mContext, AppointmentLawyerDescriptionActivity.class));
            }
        });
    }

    //弹出地址选择器
    private void showAlertRegion() {
        // A new dialog is made on each tap and seeded with the previous selection.
        new AlertRegion(mRegionSelectedBean)
                .setOnRegionListener(new AlertRegion.OnRegionListener() {

                    @Override
                    public void onRegionClick(RegionSelectedBean selectedBean) {
                        // A null selection leaves every region field and the displayed address
                        // unchanged.
                        if (selectedBean == null) return;

                        mRegionSelectedBean = selectedBean;

                        // The county label becomes the area; province and city are also copied
                        // into placeP and placeC for the request.
                        MemberProvince = mRegionSelectedBean.getProvinceLabel();
                        MemberCity = mRegionSelectedBean.getCityLabel();
                        MemberArea = mRegionSelectedBean.getCountyLabel();

                        placeP = MemberProvince;//约见 省
                        placeC = MemberCity;//约见 市

                        // Labels are joined with single spaces for display; only the separate
                        // fields are sent to the server.
                        String strAddress = MemberProvince + " " + MemberCity + " " + MemberArea;
                        mViewBinding.tvMeetPlace.setText(strAddress);//显示地址
                        checkBtnState();
                    }
                })
                .show(getSupportFragmentManager(), "alertDeliveryClick");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Open dialogs are dismissed when the activity is destroyed, so they do not outlive it.
        if (successDialog != null && successDialog.isVisible()) {
            successDialog.dismiss();
        }

        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
        }

    }

}

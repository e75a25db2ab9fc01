/*
 * Lists the signed-in member's appointment records fetched from the server. initView styles the
 * title bar, builds the RecyclerView adapter over appointmentList, reads the member GUID from the
 * login info held by AppContext, then calls appointmentRecord. That method checks connectivity and
 * the GUID and posts the GUID as JSON. On the main thread it empties appointmentList, refills it
 * from a successful reply and notifies the adapter. The adapter must exist before the request is
 * sent, because the reply handler notifies it without a null check.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.AppointmentAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.databinding.ActivityAppointmentBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.AppointmentListBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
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

public class AppointmentRecordActivity extends BindBaseActivity<ActivityAppointmentBinding> {

    private AppointmentAdapter mAdapter;
    /**
     * This list is handed to the adapter when it is created. The reply handler clears and refills
     * this same object rather than assigning a new list, then notifies the adapter.
     */
    private ArrayList<AppointmentListBean> appointmentList = new ArrayList<>();
    /**
     * Stays null when the login info has no user or an empty GUID, which makes appointmentRecord
     * stop with an error toast before any request.
     */
    private String memberGuid;

    private void initRvAdapter() {
        // The guard keeps the adapter, layout manager and empty view from being set up twice if
        // this is called again.
        if (mAdapter == null) {
            mAdapter = new AppointmentAdapter(R.layout.item_appointmentrecord, appointmentList);
            mViewBinding.rvAppointmentRecord.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAppointmentRecord.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvAppointmentRecord, mAdapter, getString(R.string.no_appointment_record), R.drawable.icon_my_orders_no_data);
        }
    }

    private void appointmentRecord() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        String requestParams = GsonUtil.buildGson().toJson(map);
        // The body is the JSON text {"MemberGuid": guid}, sent with a JSON UTF-8 media type rather
        // than as form-encoded fields.
        RequestBody requestBody = FormBody.create(requestParams, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getAppointmentList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<AppointmentListBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<AppointmentListBean>> response) {
                        closeLoadingDialog();
                        // The list is emptied before the reply is inspected, so a null reply or a
                        // non-zero state leaves the list empty after the notify.
                        if (appointmentList.size() > 0) {
                            appointmentList.clear();
                        }

                        if (response == null) {
                            mAdapter.notifyDataSetChanged();
                            return;
                        }

                        // State 0 marks success. Rows are added only when data is non-null and
                        // non-empty, and any other state is dropped without a toast.
                        if (response.getState() == 0) {
                            List<AppointmentListBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                appointmentList.addAll(response.getData());
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    protected void initView() {
        mViewBinding.title.tvContent.setText(R.string.lawyer_meet_record);
        mViewBinding.title.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setTextColor(getResources().getColor(R.color.black));

        // Must run before appointmentRecord, since the reply callback calls
        // mAdapter.notifyDataSetChanged without checking for null.
        initRvAdapter();

        // 获取用户Guid
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }
        appointmentRecord();
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }
}

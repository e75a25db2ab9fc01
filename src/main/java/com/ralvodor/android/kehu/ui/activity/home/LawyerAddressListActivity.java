/*
 * Shows the member's lawyer contacts, read from a local database that is refreshed from the server
 * when a network is available. getMylawyers posts the member GUID as JSON. saveContactData writes
 * a successful non-empty reply through DbDaoUtils, then reloads this member's rows into
 * lawyerAddressBookBeanList via getMyLawyersData. Offline, getMyLawyersData runs directly, so
 * previously saved contacts are still shown. Tapping a row opens LawyerBusinessCardActivity for
 * that lawyer.
 */
package com.ralvodor.android.kehu.ui.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.LawyerAddressAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.database.entry.LawyerAddressBookBean;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.databinding.ActivityHomeLawyerAddresslistBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.MobclickAgentUtils;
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

//我的律师通讯录
public class LawyerAddressListActivity extends BindBaseActivity<ActivityHomeLawyerAddresslistBinding> implements OnItemClickListener {

    private LawyerAddressAdapter mAdapter;
    private List<LawyerAddressBookBean> lawyerAddressBookBeanList = new ArrayList<>();
    private String memberGuid;
    /**
     * Created lazily by whichever of saveContactData or getMyLawyersData runs first, since the
     * offline path reaches the database without going through the save.
     */
    private DbDaoUtils dbDaoUtils;

    private void getMylawyers() {
        // When offline, the toast is followed by loading the saved contacts, so stored rows still
        // appear without a request.
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            getMyLawyersData();
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        showLoadingDialog();
        // Cleared here, before the request, because getMyLawyersData appends to the list rather
        // than replacing it.
        if (lawyerAddressBookBeanList.size() > 0) {
            lawyerAddressBookBeanList.clear();
        }

        Map<String, String> map = new HashMap<>();
        map.put("MemberGuid", memberGuid);
        String requestParams = GsonUtil.buildGson().toJson(map);
        RequestBody requestBody = FormBody.create(requestParams, MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getLawyerAddressBook(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<LawyerAddressBookBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<LawyerAddressBookBean>> response) {
                        closeLoadingDialog();
                        if (response == null) {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        // Rows from a successful reply are not shown directly. They go to the
                        // database, and the list is rebuilt from the stored rows for this member.
                        if (response.getState() == 0) {
                            List<LawyerAddressBookBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                saveContactData(data);
                            }
                        } else {
                            // Any other state shows the server's des message when it has one, then
                            // redraws the list, which was emptied before the request.
                            if (!TextUtils.isEmpty(response.getDes())) {
                                ToastHelper.showShort(response.getDes());
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }

    private void saveContactData(List<LawyerAddressBookBean> data) {
        if (dbDaoUtils == null) {
            dbDaoUtils = new DbDaoUtils(mContext);
        }
        // Saving comes before reading, so getMyLawyersData sees the rows just received.
        dbDaoUtils.insertOrReplaceLawyerAddress(data);

        getMyLawyersData();
    }

    private void getMyLawyersData() {
        if (dbDaoUtils == null) {
            dbDaoUtils = new DbDaoUtils(mContext);
        }

        // Rows are filtered by memberGuid. The adapter is notified only when at least one row
        // comes back, so an empty result leaves the list as it was.
        List<LawyerAddressBookBean> data = dbDaoUtils.listLawyerAddressBook(memberGuid);
        if (data != null && data.size() > 0) {
            lawyerAddressBookBeanList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        mViewBinding.title.tvContent.setText(R.string.lawyer_contacts_title);
        // 获取用户Guid
        AppLoginBean.UserInfoBean userInfo = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMemberGuid())) {
            memberGuid = userInfo.getMemberGuid();
        }

        if (mAdapter == null) {
            mAdapter = new LawyerAddressAdapter(R.layout.lawyer_addresslist_item, lawyerAddressBookBeanList);
            mViewBinding.rvHomeLawyerAddress.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvHomeLawyerAddress.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvHomeLawyerAddress, mAdapter, "暂无律师", R.drawable.img_contact_def);
        }
        // Runs after memberGuid and the adapter are set, since both the request and the database
        // read use them.
        getMylawyers();
    }

    @Override
    protected void initListener() {
        mViewBinding.title.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // Needs mAdapter from initView; item taps arrive in onItemClick below.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_lawyer_addresslist;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check skips taps whose position has no matching row in the list.
        if (lawyerAddressBookBeanList.size() > position) {
            // Records the analytics event "ak30514" before opening the business card.
            MobclickAgentUtils.onEvent(mContext, "ak30514");
            LawyerAddressBookBean lawyerAddressBookBean = lawyerAddressBookBeanList.get(position);
            // Passes the tapped lawyer's GUID under LawyerGuid and the string
            // "LawyerAddresslistActivity" under IntentKey.parentPage.
            startActivity(new Intent(mContext, LawyerBusinessCardActivity.class)
                    .putExtra("LawyerGuid", lawyerAddressBookBean.getLawyerGuid())
                    .putExtra(IntentKey.parentPage, "LawyerAddresslistActivity"));
        }
    }
}

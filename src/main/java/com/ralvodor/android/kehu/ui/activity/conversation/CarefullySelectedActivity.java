/*
 * Shows the featured lawyers for one legal category. initView reads the category GUID from the
 * launching intent and the member GUID from the logged-in user. It then sets the banner text,
 * wires a RecyclerView adapter over a shared list and calls getTypeChoiceLawyers. That request
 * posts both GUIDs as JSON, and on the main thread it refills the same list object the adapter
 * holds and notifies the adapter, so the adapter must already exist when the response arrives.
 * Tapping a lawyer's consultation action opens that lawyer's business card page.
 */
package com.ralvodor.android.kehu.ui.activity.conversation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.adapter.CarefullySelectedAdapter;
import com.ralvodor.android.kehu.base.BindBaseActivity;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.databinding.ActivityCarefullySelectedBinding;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.GetTypeChoiceLawyersBean;
import com.ralvodor.android.kehu.myinterface.OnSingleClickListener;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.ui.activity.home.LawyerBusinessCardActivity;
import com.ralvodor.android.kehu.utils.CommonUtils;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.ToastHelper;
import com.ralvodor.android.kehu.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 精选律师
 */
public class CarefullySelectedActivity extends BindBaseActivity<ActivityCarefullySelectedBinding> {
    /**
     * Created only once: the null check in initView keeps a later initView call from building a
     * second adapter.
     */
    private CarefullySelectedAdapter adapter;
    /**
     * This instance is handed to the adapter and never replaced; responses only clear and refill
     * it, and notifyDataSetChanged makes the RecyclerView pick up the change.
     */
    private List<GetTypeChoiceLawyersBean> getTypeChoiceLawyerList = new ArrayList<>();
    /**
     * memberGuid stays null when login info has no user or an empty member GUID, and
     * getTypeChoiceLawyers then stops with an error toast.
     */
    private String typeGuid, memberGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carefully_selected;
    }

    @Override
    protected void initView() {
        mViewBinding.title.rlTitle.setBackgroundColor(UiUtils.getWrite());
        mViewBinding.title.ivBack.setImageResource(R.drawable.btn_back_black);
        mViewBinding.title.tvContent.setTextColor(UiUtils.getBlack());
        mViewBinding.title.tvContent.setText(R.string.carefully_selected_lawyer);

        typeGuid = getIntent().getStringExtra("typeGuid");//法律分类guid
        AppLoginBean.UserInfoBean userInfoBean = AppContext.instance().getAppLoginInfo().getUserInfo();
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getMemberGuid()))
            memberGuid = userInfoBean.getMemberGuid();

        // Uppercasing lets a lower-case GUID from the intent still match. Matching is exact, so
        // any other value, including a GUID with braces or spaces, falls through to the default
        // banner text.
        String myTypeGuid = typeGuid.toUpperCase();
        switch (myTypeGuid) {
            case "0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA":
                mViewBinding.tvLawyerBanner.setText("婚姻家庭领域 ");
                break;

            case "C28158A6-9868-4AE3-840F-6C80ECC8996B":
                mViewBinding.tvLawyerBanner.setText("交通事故领域 ");
                break;

            case "982576B0-EDD9-460E-AAC2-07259D7560ED":
                mViewBinding.tvLawyerBanner.setText("合同欠款领域 ");
                break;

            default:
                mViewBinding.tvLawyerBanner.setText("热门精选 ");
                break;
        }

        if (adapter == null) {
            adapter = new CarefullySelectedAdapter(R.layout.item_carefully_selected, getTypeChoiceLawyerList, typeGuid);
            mViewBinding.rvLawyer.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvLawyer.setAdapter(adapter);
            adapter.setListener(new CarefullySelectedAdapter.OnAdapterListener() {
                @Override
                public void onConsultation(String lawyerGuid) {
                    // Tags the launch with this activity's name under IntentKey.parentPage,
                    // alongside the lawyer GUID that the adapter reports.
                    startActivity(new Intent(mContext, LawyerBusinessCardActivity.class).putExtra("LawyerGuid", lawyerGuid).putExtra(IntentKey.parentPage, "CarefullySelectedActivity"));
                }
            });
        }
        getTypeChoiceLawyers();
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

    /**
     * The guards run in order: no network, then no member GUID, each show a toast, and an empty
     * category GUID returns silently. The loading dialog is shown only after all of them pass, so
     * an early return never leaves it open.
     */
    private void getTypeChoiceLawyers() {
        if (!CommonUtils.isNetWorkConnected(mContext)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title));
            return;
        }

        if (TextUtils.isEmpty(memberGuid)) {
            ToastHelper.showShort(getString(R.string.customer_information_error_title));
            return;
        }

        if (TextUtils.isEmpty(typeGuid)) {
            return;
        }

        showLoadingDialog();

        HashMap<String, String> pm = new HashMap<>();
        pm.put("TypeGuid", typeGuid);//法律分类Guid
        pm.put("MemberGuid", memberGuid);
        pm.put("ConsultationType", "1");
        RequestBody requestBody = RequestBody.create(GsonUtil.buildGson().toJson(pm), MediaType.parse("application/json;charset=UTF-8"));

        // addDisposable ties the subscription to the activity; the call runs on the io scheduler
        // and the callback on the main thread because it touches views and the adapter.
        addDisposable(RetrofitManager.getInstance().getApiService().getTypeChoiceLawyers(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<GetTypeChoiceLawyersBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<GetTypeChoiceLawyersBean>> model) {
                        closeLoadingDialog();
                        // The list is cleared before the state is checked, so a null model or a
                        // non-zero state leaves an empty list instead of stale rows. The count
                        // text changes only when state is 0: three returned lawyers give "3位精选律师
                        // ", and an empty or null list gives "0位精选律师 ".
                        if (getTypeChoiceLawyerList.size() > 0) {
                            getTypeChoiceLawyerList.clear();
                        }

                        if (model == null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        if (model.getState() == 0) {
                            List<GetTypeChoiceLawyersBean> list = model.getData();
                            if (list != null && list.size() > 0) {
                                mViewBinding.tvLawyerCount.setText(list.size() + "位精选律师 ");
                                getTypeChoiceLawyerList.addAll(list);

                            } else {
                                mViewBinding.tvLawyerCount.setText("0位精选律师 ");
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }
}

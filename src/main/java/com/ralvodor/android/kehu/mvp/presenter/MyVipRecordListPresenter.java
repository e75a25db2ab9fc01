/*
 * Loads a member's VIP order records and passes the single returned bean to the attached view. The
 * request runs on the IO scheduler, the result arrives on the main thread, and the response state
 * decides which of the two view callbacks is called.
 */
package com.ralvodor.android.kehu.mvp.presenter;

import android.text.TextUtils;

import com.ralvodor.android.kehu.base.MvpBasePresenter;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.VipRecordBean;
import com.ralvodor.android.kehu.mvp.contract.MyVipRecordListContract;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyVipRecordListPresenter extends MvpBasePresenter<MyVipRecordListContract.View> implements  MyVipRecordListContract.Presenter {
    private String TAG="MyVipRecordListPresenter";
    @Override
    public void getVipRecordList(String memberGuid) {
        // Returns without any request or callback when memberGuid is null or empty, so the view
        // hears nothing in that case.
        if (TextUtils.isEmpty(memberGuid)&&TextUtils.isEmpty(memberGuid)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        //用户属性
        map.put("userID", memberGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getMemberAssociatorOrderList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<VipRecordBean>() {
                    @Override
                    public void onCustomNext(CommonModel<VipRecordBean> model) {
                        // State 0 hands model.getData() to the view as is; any other state signals
                        // failure with no detail.
                        if (model.getState() == 0) {
                            LogUtils.i(TAG,"onVipListSuccess");
                            getView().onVipListSuccess(model.getData());
                        } else {
                            LogUtils.i(TAG,"onVipListFailure");
                            getView().onVipListFailure();
                        }
                    }
                }));
    }

}

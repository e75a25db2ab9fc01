/*
 * Drives the VIP screen's three server calls: listing VIP products, placing an order to open
 * membership, and checking membership status. Each method serialises a small map to a JSON request
 * body, subscribes on the IO scheduler, delivers on the main thread and hands the subscription to
 * addDisposable. Responses with state 0 go to the view's success callback; other states go to the
 * failure callback, with the server's description where the contract allows. The three calls share
 * no state and may be issued in any order.
 */
package com.ralvodor.android.kehu.mvp.presenter;

import android.util.Log;

import com.ralvodor.android.kehu.base.MvpBasePresenter;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.VipBean;
import com.ralvodor.android.kehu.model.VipIsMemberBean;
import com.ralvodor.android.kehu.model.VipOpenSuccessBean;
import com.ralvodor.android.kehu.mvp.contract.MyOpenVipContract;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;
import com.ralvodor.android.kehu.utils.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyOpenVipPresenter extends MvpBasePresenter<MyOpenVipContract.View> implements  MyOpenVipContract.Presenter {
    private String TAG="MyOpenVipPresenter";
    @Override
    public void getVipList(String memberGuid) {

        Map<String, Object> map = new HashMap<>();
        //用户属性
        map.put("memberGuid", memberGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        // There is no onError override here, so transport errors are left to CommonConsumer's own
        // handling and the view gets no list callback.
        addDisposable(RetrofitManager.getInstance().getApiService().getMemberAssociatorList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<VipBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<VipBean>> model) {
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

    @Override
    public void open(String memberGuid, String productGuid) {
        Map<String, Object> map = new HashMap<>();
        //用户属性
        map.put("memberGuid", memberGuid);
        // orderFrom is always "android" for this call.
        map.put("orderFrom", "android");
        // The string "0" selects a fixed product GUID with priceType 38; any other value is sent
        // as productGuid with priceType 0. For example, open(g, "0") posts priceType 38 and the
        // fixed GUID, while open(g, "abc") posts priceType 0 and "abc".
        if (productGuid.equals("0")) {
            map.put("priceType", 38);
            map.put("productGuid", "b37dd79a-a6ae-40e6-a632-239af5fd3b35");
        } else {
            map.put("priceType", 0);
            map.put("productGuid", productGuid);
        }
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().quickAssociatorOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<VipOpenSuccessBean>() {
                    @Override
                    public void onCustomNext(CommonModel<VipOpenSuccessBean> model) {
                        if (model.getState() == 0) {
                            LogUtils.i(TAG,"onVipListSuccess");
                            getView().onOpenSuccess(model.getData());
                        } else {
                            LogUtils.i(TAG,"onVipListFailure");
                            getView().onOpenFailure(model.getDes());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so CommonConsumer's own error handling still
                        // happens; then the message is logged and a long toast is shown, but
                        // neither view callback fires.
                        super.onError(e);
                        // String.valueOf turns a null message into the text "null", so the log
                        // call always gets a string.
                        Log.e("onError",String.valueOf(e.getMessage()));
                        ToastHelper.showLong("失败");
                    }
                }));
    }
    @Override
    public void getIsMember(String userId) {
        // The membership check keys the id as userID rather than memberGuid, and the JSON field
        // names follow these keys exactly.
        Map<String, Object> map = new HashMap<>();
        //用户属性
        map.put("userID", userId);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().isMember(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<VipIsMemberBean>() {
                    @Override
                    public void onCustomNext(CommonModel<VipIsMemberBean> model) {
                        if (model.getState() == 0) {
                            LogUtils.i(TAG,"onMemberUsccess");
                            getView().onMemberUsccess(model.getData());
                        } else {
                            LogUtils.i(TAG,"onMemberFailure");
                            getView().onMemberFailure(model.getDes());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError",String.valueOf(e.getMessage()));
                        ToastHelper.showLong("失败");
                    }
                }));
    }

}

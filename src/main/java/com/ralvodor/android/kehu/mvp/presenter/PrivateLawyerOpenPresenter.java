/*
 * Handles the private-lawyer screen's three server calls: loading a member's private lawyers,
 * loading a lawyer's private products, and creating a directional order for a chosen product. Each
 * method builds a JSON body from a map, runs the call on the IO scheduler, receives on the main
 * thread and registers the subscription through addDisposable. A response state of 0 selects the
 * success callback, and anything else selects the matching failure callback. The product lookup
 * serves either plain display or moving on to payment, chosen by a flag.
 */
package com.ralvodor.android.kehu.mvp.presenter;

import android.content.Context;

import com.ralvodor.android.kehu.base.MvpBasePresenter;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;
import com.ralvodor.android.kehu.model.PrivateLawyerBean;
import com.ralvodor.android.kehu.mvp.contract.PrivateLawyerOpenContract;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrivateLawyerOpenPresenter extends MvpBasePresenter<PrivateLawyerOpenContract.View> implements PrivateLawyerOpenContract.Presenter {
    private String TAG="PrivateLawyerOpenPresenter";
    @Override
    public void getPrivateLawyerDesc(Context context, String lawerGuid,boolean showpay) {
        // Keys here start with a capital (LawyerGuid, MemberGuid), unlike the camel-case keys of
        // the other presenters, and they go into the JSON unchanged.
        Map<String, Object> param = new HashMap<>();
        param.put("LawyerGuid", lawerGuid);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(param), MediaType.parse("application/json;charset=UTF-8"));
        // As with the other calls, subscribing on Schedulers.io keeps the network work off the
        // main thread, and observeOn(AndroidSchedulers.mainThread()) lets the callbacks update
        // views directly.
        addDisposable(RetrofitManager.getInstance().getApiService().privateProductInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<LawyerPrivateProduct>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<LawyerPrivateProduct>> model) {
                        if (model.getState() == 0) {
                            List<LawyerPrivateProduct> bean=model.getData();
                            LogUtils.i(TAG,"onDescSuccess");
                            // showpay only affects the success branch: true sends the product list
                            // to onNextPay and false sends it to onDescSuccess, while a non-zero
                            // state calls onDescFailure either way. For example,
                            // getPrivateLawyerDesc(ctx, g, true) with state 0 ends in
                            // onNextPay(list).
                            if(showpay){
                                getView().onNextPay(bean);
                            }else {
                                getView().onDescSuccess(bean);
                            }
                        } else {
                            LogUtils.i(TAG,"onDescFailure");
                            getView().onDescFailure();
                        }
                    }
                }));
    }

    @Override
    public void getPrivateLawyerData(Context context, String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("MemberGuid",id);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(param), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getPrivateLawyer(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<PrivateLawyerBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<PrivateLawyerBean>> model) {
                        if (model.getState() == 0) {
                            LogUtils.i(TAG,"onPrivateLawyerDataSuccess");
                            getView().onPrivateLawyerDataSuccess(model.getData());
                        } else {
                            LogUtils.i(TAG,"onPrivateLawyerDataFailure");
                            getView().onPrivateLawyerDataFailure();
                        }
                    }
                }));
    }
    @Override
    public void getPrivateLawyerOrder(Context context, String id, String LawyerGuid, String productGuid) {
        Map<String, Object> map = new HashMap<>();
        //用户属性
        map.put("MemberGuid", id);
        map.put("LawyerGuid", LawyerGuid);
        map.put("ProductGuid", productGuid);
        // OrderFrom and Remark are fixed, so every order from this method is tagged android and
        // carries the same remark text.
        map.put("OrderFrom", "android");
        map.put("Remark", "首页");
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().getDirectionalOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<DirectionalOrderBean>() {
                    @Override
                    public void onCustomNext(CommonModel<DirectionalOrderBean> model) {
                        // Unlike the other handlers, this one also treats a null model as failure,
                        // so onPrivateLawyerOrderFailure fires instead of dereferencing it.
                        if (model != null&&model.getState() == 0) {
                            LogUtils.i(TAG,"onPrivateLawyerOrderSuccess");
                            getView().onPrivateLawyerOrderSuccess(model.getData());
                        } else {
                            LogUtils.i(TAG,"onPrivateLawyerOrderFailure");
                            getView().onPrivateLawyerOrderFailure();
                        }
                    }
                }));
    }
}

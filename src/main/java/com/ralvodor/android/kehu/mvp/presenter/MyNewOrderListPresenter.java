/*
 * Fetches the orders a member can comment on and reports them to the attached view. getOrderList
 * builds a JSON body, runs the API call on the IO scheduler, observes on the main thread, and
 * routes the response by its state field to one of two view callbacks.
 */
package com.ralvodor.android.kehu.mvp.presenter;

import android.text.TextUtils;

import com.ralvodor.android.kehu.base.MvpBasePresenter;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.model.MyCommentOrderBean;
import com.ralvodor.android.kehu.mvp.contract.MyNewOrderListContract;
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

public class MyNewOrderListPresenter extends MvpBasePresenter<MyNewOrderListContract.View> implements  MyNewOrderListContract.Presenter {
    private String TAG="MyNewOrderListPresenter";
    @Override
    public void getOrderList(String memberGuid, String lawyerId,int pageindex, int pagesize) {
        // Skips the request only when both ids are null or empty; if one id is given, the other is
        // put in the map as passed.
        if (TextUtils.isEmpty(memberGuid)&&TextUtils.isEmpty(lawyerId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        //用户属性
        map.put("memberGuid", memberGuid);
        map.put("lawyerID", lawyerId);
        // FormBody.create resolves to the inherited static RequestBody.create, so the body is the
        // raw JSON text with a JSON content type.
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().GetCanCommentOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<List<MyCommentOrderBean>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<MyCommentOrderBean>> model) {
                        // State 0 counts as success; any other state goes to onMyOrderFailure, and
                        // the response data is not passed on.
                        if (model.getState() == 0) {
                            LogUtils.i(TAG,"onMyOrderSuccess");
                            getView().onMyOrderSuccess(model.getData());
                        } else {
                            LogUtils.i(TAG,"onMyOrderFailure");
                            getView().onMyOrderFailure();
                        }
                    }

                }));
    }

}

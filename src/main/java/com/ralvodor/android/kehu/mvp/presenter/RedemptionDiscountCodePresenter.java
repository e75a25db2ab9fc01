/*
 * Redeems a code for a member and reports the outcome to the attached view as text. The three
 * arguments go into a JSON body, the call runs on the IO scheduler with results on the main
 * thread, and the response state picks the callback.
 */
package com.ralvodor.android.kehu.mvp.presenter;

import com.ralvodor.android.kehu.base.MvpBasePresenter;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.mvp.contract.RedemptionDiscountCodeContract;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedemptionDiscountCodePresenter extends MvpBasePresenter<RedemptionDiscountCodeContract.View> implements  RedemptionDiscountCodeContract.Presenter {
    @Override
    public void exchangeMemberAssociatorCode(String memberGuid, String code,String orderFrom) {


        Map<String, Object> map = new HashMap<>();
        //用户属性
        map.put("memberGuid", memberGuid);
        map.put("code", code);
        // orderFrom is passed through from the caller, unlike the fixed "android" value used when
        // opening VIP.
        map.put("orderFrom", orderFrom);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(map), MediaType.parse("application/json;charset=UTF-8"));
        addDisposable(RetrofitManager.getInstance().getApiService().exchangeMemberAssociatorCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonConsumer<String>() {
                    @Override
                    public void onCustomNext(CommonModel<String> model) {
                        // State 0 passes the response data string to the success callback; other
                        // states pass the description string to the failure callback. There is no
                        // onError override here, so transport errors reach neither callback.
                        if (model.getState() == 0) {
                            getView().exchangeMemberAssociatorCodeSuccess(model.getData());
                        } else {
                            getView().exchangeMemberAssociatorCodeFailure(model.getDes());
                        }
                    }
                }));
    }

}

/*
 * Declares three lawyer requests (a member's private lawyers, placing a directional order, product
 * details), each taking an Android Context, with a view callback for each outcome.
 */
package com.ralvodor.android.kehu.mvp.contract;

import android.content.Context;

import com.ralvodor.android.kehu.model.DirectionalOrderBean;
import com.ralvodor.android.kehu.model.LawyerPrivateProduct;
import com.ralvodor.android.kehu.model.PrivateLawyerBean;
import com.ralvodor.android.kehu.mvp.MvpPresenter;
import com.ralvodor.android.kehu.mvp.MvpView;

import java.util.List;

public class PrivateLawyerOpenContract {
    public interface Presenter extends MvpPresenter<PrivateLawyerOpenContract.View> {
        void getPrivateLawyerData(Context context,String memberGuid);
        void getPrivateLawyerOrder(Context context,String memberGuid,String lawyerGuid,String productGuid);
        void getPrivateLawyerDesc(Context context,String LawyerGuid,boolean showpay);
    }
    public interface View extends MvpView {
        void onPrivateLawyerDataSuccess(List<PrivateLawyerBean> list);
        void onPrivateLawyerDataFailure();
        void onPrivateLawyerOrderSuccess(DirectionalOrderBean bean);
        void onPrivateLawyerOrderFailure();
        void onDescSuccess(List<LawyerPrivateProduct> bean);
        void onDescFailure();
        /**
         * Second success path for the details request: the presenter calls this instead of
         * onDescSuccess when showpay is true, passing the same product list.
         */
        void onNextPay(List<LawyerPrivateProduct> bean);
    }

}

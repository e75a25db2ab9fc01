/*
 * Pairs the order-list request with its two view callbacks: the presenter fetches orders for a
 * member or lawyer and answers with either the bean list or a bare failure signal.
 */
package com.ralvodor.android.kehu.mvp.contract;

import com.ralvodor.android.kehu.model.MyCommentOrderBean;
import com.ralvodor.android.kehu.mvp.MvpPresenter;
import com.ralvodor.android.kehu.mvp.MvpView;

import java.util.List;

public class MyNewOrderListContract {
    public interface Presenter extends MvpPresenter<View> {

        void getOrderList(String miembrGuid,String lawyerId,int pageindex,int pagesize);
    }
    public interface View extends MvpView {
        void onMyOrderSuccess(List<MyCommentOrderBean> list);
        void onMyOrderFailure();

    }

}

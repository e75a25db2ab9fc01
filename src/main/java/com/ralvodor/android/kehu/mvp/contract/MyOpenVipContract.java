/*
 * Declares three independent requests, each with its own success and failure callback on the view:
 * loading the VIP product list, placing an order to open membership, and checking membership
 * status.
 */
package com.ralvodor.android.kehu.mvp.contract;

import com.ralvodor.android.kehu.model.VipBean;
import com.ralvodor.android.kehu.model.VipIsMemberBean;
import com.ralvodor.android.kehu.model.VipOpenSuccessBean;
import com.ralvodor.android.kehu.mvp.MvpPresenter;
import com.ralvodor.android.kehu.mvp.MvpView;

import java.util.List;

public class MyOpenVipContract {
    public interface Presenter extends MvpPresenter<View> {

        void getVipList(String miembrGuid);
        void open(String miembrGuid,String productGuid);
        void getIsMember(String miembrGuid);
    }
    public interface View extends MvpView {
        void onVipListSuccess(List<VipBean> list);
        void onVipListFailure();

        void onOpenSuccess(VipOpenSuccessBean bean);
        /**
         * Failure callbacks for opening and for the membership check carry the server's
         * description text, while the list failure carries nothing.
         */
        void onOpenFailure(String des);
        void onMemberUsccess(VipIsMemberBean bean);
        void onMemberFailure(String des);

    }

}

/*
 * Pairs one record-list request with a view that receives either a single record bean or a failure
 * signal with no detail.
 */
package com.ralvodor.android.kehu.mvp.contract;

import com.ralvodor.android.kehu.model.VipRecordBean;
import com.ralvodor.android.kehu.mvp.MvpPresenter;
import com.ralvodor.android.kehu.mvp.MvpView;

public class MyVipRecordListContract {
    public interface Presenter extends MvpPresenter<View> {

        void getVipRecordList(String miembrGuid);
    }
    public interface View extends MvpView {
        void onVipListSuccess(VipRecordBean bean);
        void onVipListFailure();

    }

}

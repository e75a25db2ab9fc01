/*
 * Declares a single code-redemption request whose two view callbacks both receive a string: the
 * server data on success, the server's description on failure.
 */
package com.ralvodor.android.kehu.mvp.contract;

import com.ralvodor.android.kehu.mvp.MvpPresenter;
import com.ralvodor.android.kehu.mvp.MvpView;

public class RedemptionDiscountCodeContract {
    public interface Presenter extends MvpPresenter<View> {

        void exchangeMemberAssociatorCode(String miembrGuid,String code,String orderFrom);
    }
    public interface View extends MvpView {
        void exchangeMemberAssociatorCodeSuccess(String des);
        void exchangeMemberAssociatorCodeFailure(String des);
        
    }
}

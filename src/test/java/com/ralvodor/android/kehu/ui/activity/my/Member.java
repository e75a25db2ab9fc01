package com.ralvodor.android.kehu.ui.activity.my;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.net.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Registers a phone through the app's own calls and keeps the login through AppContext. */
public final class Member {
    private Member() {
    }

    static RequestBody json(String s) {
        return RequestBody.create(s, MediaType.parse("application/json;charset=UTF-8"));
    }

    /** A person's tap: the app's OnSingleClickListener drops a second tap within 1.2 s. */
    public static void tap(android.view.View v) throws InterruptedException {
        Thread.sleep(1250);
        TestServer.tap(v);
    }

    /** The dialog fragment on show (BaseDialogFragment.show loses its tag). */
    public static androidx.fragment.app.DialogFragment dialog(androidx.fragment.app.FragmentActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) return (androidx.fragment.app.DialogFragment) f;
        return null;
    }

    public static AppLoginBean login(String phone) {
        TestServer.get();
        RetrofitManager.getInstance().getApiService().sendYZM(json("{\"MemberMoblie\":\"" + phone + "\"}")).blockingFirst();
        String code = TestServer.get().state.smsCodes.get(phone);
        AppLoginBean bean = RetrofitManager.getInstance().getApiService().appThirdRegister(
                json("{\"mobile\":\"" + phone + "\",\"yzm\":\"" + code + "\",\"from\":\"\",\"thirdid\":\"\"}")).blockingFirst().getData();
        AppContext.instance().saveAppLoginInfo(bean);
        return bean;
    }
}

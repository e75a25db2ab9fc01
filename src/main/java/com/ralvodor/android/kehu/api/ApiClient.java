/*
 * Wraps the app's form POSTs. Each public method names the URL and key/value pairs, post turns the
 * pairs into a parameter map and queues a Volley StringRequest on the shared queue, and the raw
 * response string goes to the caller's listener. Every request shares one error path that closes a
 * BaseActivity's wait dialog and shows the no-network tip.
 */
package com.ralvodor.android.kehu.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.activity.BaseActivity;
import com.ralvodor.android.kehu.bean.URLs;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley 接口调用：表单 POST 到 URLs 的地址，应答原样交给 listener。
 */
public class ApiClient {

    /** 请求失败时关掉等待框并提示 */
    public static Response.ErrorListener getErrorListener(final Context context) {
        // Any failure, not only a missing network, shows the same tip.
        return error -> {
            if (context instanceof BaseActivity) ((BaseActivity) context).hideWaitDialog();
            AppContext.showToastShort(R.string.tip_no_internet);
        };
    }

    private static void post(Context context, String url, Response.Listener<String> listener, String... kv) {
        final Map<String, String> params = new HashMap<>();
        // Pairs are read two at a time, a trailing key without a value is dropped, and a null
        // value is sent as "". For example, ("a", null, "b") sends only a="". A repeated key keeps
        // its last value.
        for (int i = 0; i + 1 < kv.length; i += 2) params.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        // params is built once per call and returned by getParams.
        AppContext.getRequestQueue().add(new StringRequest(Request.Method.POST, url, listener, getErrorListener(context)) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }

    public static void login(Context c, Response.Listener<String> l, String mobile, String password) {
        post(c, URLs.LOGIN, l, "MemberMoblie", mobile, "MemberPassword", password);
    }

    public static void getYzm(Context c, Response.Listener<String> l, String phone) {
        // type is always sent as 注册.
        post(c, URLs.GETYZM, l, "phone", phone, "type", "注册");
    }

    public static void existYzm(Context c, Response.Listener<String> l, String phone, String code) {
        post(c, URLs.EXISTYZM, l, "phone", phone, "yzm", code);
    }

    public static void forgetPwd(Context c, Response.Listener<String> l, String phone, String code, String password) {
        post(c, URLs.FORGETPWD, l, "phone", phone, "yzm", code, "MemberPassword", password);
    }

    public static void addSysInfo(Context c, Response.Listener<String> l, String source, String content) {
        post(c, URLs.ADDSYSINFO, l, "SysInfoSource", source, "SysInfoContent", content);
    }

    /** 空串的字段不改；新密码非空时须给对旧密码 */
    public static void updateMember(Context c, Response.Listener<String> l, String memberGuid, String newPassword,
                                    String oldPassword, String mobile, String province, String sex, String city,
                                    String area, String address, String headPic, String age) {
        post(c, URLs.UPDATEMEMBER, l, "MemberGuid", memberGuid, "MemberPassword", newPassword, "OldPassword", oldPassword,
                "MemberMoblie", mobile, "MemberProvince", province, "MemberSex", sex, "MemberCity", city,
                "MemberArea", area, "MemberAddress", address, "MemberHeadPic", headPic, "MemberAge", age);
    }

    public static void getCity(Context c, Response.Listener<String> l) {
        // No pairs are given, so the request carries no parameters.
        post(c, URLs.GETCITY, l);
    }

    /** 某律师的订单，states 为以 | 分隔的订单状态 */
    public static void getOrders(Context c, Response.Listener<String> l, String lawyerId, String states) {
        // Memberid is the older login's third id when that login is stored, else empty; paging is
        // fixed to the first 100 rows.
        post(c, URLs.MYORDERS, l, "Memberid", AppContext.instance().login ? AppContext.instance().getLoginInfo().getMemberThirdId() : "",
                "Layerid", lawyerId, "States", states, "page", "1", "rows", "100");
    }

    public static void getLayerDetail(Context c, Response.Listener<String> l, String lawyerId) {
        // The lawyer id is sent as MemberThirdId.
        post(c, URLs.LAWYERDETAIL, l, "MemberThirdId", lawyerId);
    }

    public static void getDecideList(Context c, Response.Listener<String> l, String type) {
        post(c, URLs.DECIDELIST, l, "DecideType", type);
    }

    public static void getQuestions(Context c, Response.Listener<String> l, String decideGuid) {
        post(c, URLs.QUESTIONS, l, "DecideGuid", decideGuid);
    }

    public static void getAnswers(Context c, Response.Listener<String> l, String decideGuid) {
        post(c, URLs.ANSWERS, l, "DecideGuid", decideGuid);
    }
}

/*
 * Application singleton that other classes reach through the static instance. onCreate sets that
 * instance before anything else, so the toast helpers and the lazily built Volley queue work only
 * after it has run. It opens the kehu.db session, restores the older User login from the user_info
 * preferences, and starts analytics, push and IM with auto login. Two login models live side by
 * side: loginUser with the login flag, and the AppLoginBean cached from user_info, which a
 * successful logout clears together. A lifecycle callback keeps a stack of created activities and
 * counts started ones to tell foreground apart from a return from background.
 */
package com.ralvodor.android.kehu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.ralvodor.android.kehu.bean.User;
import com.ralvodor.android.kehu.database.entry.DaoMaster;
import com.ralvodor.android.kehu.database.entry.DaoSession;
import com.ralvodor.android.kehu.model.AppLoginBean;
import com.ralvodor.android.kehu.utils.GsonUtil;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: starts the request queue, the database, IM, push and analytics, keeps the
 * login state and the stack of open activities.
 */
public class AppContext extends Application {

    private static AppContext instance;
    private static RequestQueue requestQueue;

    public static boolean isSetConversation;
    public static boolean isScrollToRecommend;
    public static boolean isGrabSingle;
    public static boolean isLogOut;
    public static boolean isUpdate;
    public static String whereThePop = "";
    public static String evaluationStars = "";
    public static String saveAddress;
    /** Avatars that a member's or lawyer's head-picture index (MemberHeadPic) selects. */
    public static int[] headPic = {R.drawable.icon_default_lawyer_headpic};
    public static int[] lvheadPic = {R.drawable.icon_default_lawyer_headpic};

    /** Old generation: true while a member of the old login model is stored. */
    public boolean login;

    private DaoSession daoSession;
    private AppLoginBean appLoginBean;
    private User loginUser;
    /**
     * Live stack of every activity created and not yet destroyed, newest on top; getStore hands
     * out this same object.
     */
    private final Stack<Activity> store = new Stack<>();
    /**
     * Filled only through addHomeActivity and pruned when one of its activities is destroyed.
     */
    private final List<Activity> homeActivities = new ArrayList<>();
    /**
     * Number of activities between onStart and onStop; above zero means some screen is visible.
     */
    private int startedCount;
    /**
     * Set by the first start ever, so the callback can tell a return from background apart from
     * the launch.
     */
    private boolean started;
    private boolean formBack;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because the request queue and the toast helpers read this static.
        instance = this;
        // Registered before any activity can start, so the stack and the counter see every
        // activity from launch.
        registerActivityLifecycleCallbacks(new ActivityCallbacks());

        // The session is built once here and shared through getDaoSession.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "kehu.db").getWritableDb()).newSession();


        String user = SharedPreferencesUtils.getString("user_info", "login_user", "");
        // An empty stored string means no older login, leaving loginUser null and login false.
        if (!TextUtils.isEmpty(user)) {
            loginUser = GsonUtil.buildGson().fromJson(user, User.class);
            login = true;
        }

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        JPushInterface.init(this);

        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        EMClient.getInstance().init(this, options);
    }

    public static AppContext instance() {
        return instance;
    }

    public static Context context() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static RequestQueue getRequestQueue() {
        // Built on first use rather than in onCreate; it needs instance, so it must not be called
        // before onCreate has run.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(instance);
        }
        return requestQueue;
    }

    public static void showToast(String msg) {
        Toast.makeText(instance, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(String msg) {
        Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(int resId) {
        Toast.makeText(instance, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the member after login; member_third_id in user_info is the IM id the screens read.
     */
    public void saveAppLoginInfo(AppLoginBean bean) {
        appLoginBean = bean;
        SharedPreferencesUtils.putString("user_info", "app_login_info", GsonUtil.buildGson().toJson(bean));
        // A missing user info or third id is stored as an empty string; for example, a bean
        // without user info leaves member_third_id as "".
        String thirdId = bean.getUserInfo() == null ? null : bean.getUserInfo().getMemberThirdId();
        SharedPreferencesUtils.putString("user_info", "member_third_id", thirdId == null ? "" : thirdId);
    }

    /**
     * Never null: when logged out the user info is empty, so its member guid is empty.
     */
    public AppLoginBean getAppLoginInfo() {
        // Loaded from preferences only once; later calls return the cached bean, including any
        // changes made to it.
        if (appLoginBean == null) {
            String json = SharedPreferencesUtils.getString("user_info", "app_login_info", "");
            appLoginBean = TextUtils.isEmpty(json) ? new AppLoginBean()
                    : GsonUtil.buildGson().fromJson(json, AppLoginBean.class);
        }
        // Covers both a fresh empty bean and stored JSON without user info, so callers can read
        // the user info without a null check.
        if (appLoginBean.getUserInfo() == null) {
            appLoginBean.setUserInfo(new AppLoginBean.UserInfoBean());
        }
        return appLoginBean;
    }

    /**
     * Logs out of IM; on success the stored login of both generations is cleared.
     */
    public void logout(final EMCallBack callBack) {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Dropping the cache makes the next getAppLoginInfo read user_info again instead
                // of returning the old member.
                appLoginBean = null;
                SharedPreferencesUtils.cleanInfo("user_info");
                cleanLoginInfo();
                // The caller hears of success only after local state is cleared; callBack must not
                // be null because every path calls it.
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callBack.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                callBack.onProgress(progress, status);
            }
        });
    }

    public User getLoginInfo() {
        return loginUser;
    }

    public void saveLoginInfo(User user) {
        loginUser = user;
        login = true;
        SharedPreferencesUtils.putString("user_info", "login_user", GsonUtil.buildGson().toJson(user));
    }

    public void cleanLoginInfo() {
        loginUser = null;
        login = false;
        // Removes only login_user from user_info, and commit writes the change before returning.
        getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().remove("login_user").commit();
    }

    public String getCity() {
        // Null when no older login is stored.
        return loginUser == null ? null : loginUser.getMemberCity();
    }

    public Stack<Activity> getStore() {
        return store;
    }

    public boolean isForeground() {
        // Stays above zero while moving between screens, since the new activity starts before the
        // old one stops.
        return startedCount > 0;
    }

    /** True once the app has come back to the foreground from the background. */
    public boolean isFormBack() {
        return formBack;
    }

    public void addHomeActivity(Activity activity) {
        homeActivities.add(activity);
    }

    private class ActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            store.push(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment compares the old count, and 0 means no screen was visible. On
            // launch the count goes 0→1 with started false, so formBack stays false. After
            // pressing home and coming back the count goes 1→0→1 with started true, so formBack
            // turns true and is never reset.
            if (startedCount++ == 0 && started) {
                formBack = true;
            }
            started = true;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Both removals do nothing when the activity is not in the collection.
            store.remove(activity);
            homeActivities.remove(activity);
        }
    }
}

/*
 * Shows the splash layout fading from 30% to full opacity over 2.5 seconds, then opens
 * MainActivity with any ad details fetched in the meantime. needAd posts to URLs.NEEDAD at
 * startup. On state "0" it stores the ad's image URL, id and HTML URL in fields that redirectTo
 * copies into intent extras, and it writes an "isShow" flag to shared preferences. If the reply
 * arrives after the animation ends, the extras are null, and network errors are ignored, so the
 * splash still moves on.
 */
package com.ralvodor.android.kehu.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.bean.URLs;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.util.JSONUtil;

import java.util.Map;

/**
 * APP启动画面
 */
public class SplashActivity extends Activity {

    /**
     * Set only by needAd's response and passed on as the "adUrls", "adId" and "htmlurl" extras.
     */
    private String adUrls;
    private String htmlAdUrls;
    private String newadId;

    /**
     * 开屏最大等待时间.
     */
    public static final int MAX_WATTING_TIME = 3000;

    /** 是否在启动动画结束时跳转 */
    protected boolean mShouldGoTo = true;

    @Override
    public void onResume() {
        super.onResume();
        // When mShouldGoTo is false, the redirect happens on resume instead of at the end of the
        // animation.
        if (!mShouldGoTo) {
            redirectTo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(this, R.layout.v2_activity_splash, null);
        setContentView(view);
        needAd();
        // 渐变展示启动屏
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(2500);
        view.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                if (mShouldGoTo)
                    redirectTo();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * 跳转到主界面
     */
    private void redirectTo() {
        // finish() after starting MainActivity removes the splash from the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("adUrls", adUrls);
        intent.putExtra("adId", newadId);
        intent.putExtra("htmlurl", htmlAdUrls);
        startActivity(intent);
        finish();
    }

    private void needAd() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLs.NEEDAD, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.d("needad", s);
                Map<String, String> map = JSONUtil.getStringMap(s);
                // On state "0", the "data" entry is itself parsed as a JSON object to read the ad
                // fields.
                if (map.get("state").toString().equals("0")) {
                    map = JSONUtil.getStringMap(map.get("data"));
                    adUrls = map.get("imgurl");
                    newadId = map.get("id");
                    htmlAdUrls = map.get("htmlurl");

                    SharedPreferences sharedPreferences = getSharedPreferences("needAd", Activity.MODE_PRIVATE);
                    // The ad id last recorded under "new" in the "needAd" preferences, or an empty
                    // string if none.
                    String old = sharedPreferences.getString("new", "");
                    Log.d("old", old);
                    // 广告已展示过则不再展示
                    if (old.equals(newadId)) {
                        // isShow ends up false when the stored id equals the new id, true when
                        // they differ, and false when state is not "0".
                        SharedPreferences showSharedPreferences = getSharedPreferences("isShow", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = showSharedPreferences.edit();
                        editor.putBoolean("isShow", false);
                        editor.commit();
                    } else {
                        SharedPreferences showSharedPreferences = getSharedPreferences("isShow", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = showSharedPreferences.edit();
                        editor.putBoolean("isShow", true);
                        editor.commit();
                    }
                } else {
                    SharedPreferences sharedPreferences = getSharedPreferences("isShow", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("isShow", false);
                    editor.commit();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        // Sent through the app-wide queue from AppContext rather than a queue owned by this
        // activity.
        AppContext.getRequestQueue().add(stringRequest);
    }

}

/*
 * Reacts to an incoming-call broadcast. For a logged-in user and a video call, it looks up the
 * caller through getSessionList. Once a non-empty session list comes back, it opens
 * RtcVideoCallActivity with the room as channel name. Other call types are only logged.
 */
package com.ralvodor.android.kehu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.huanxin.DemoHelper;
import com.ralvodor.android.kehu.base.ParamsKey;
import com.ralvodor.android.kehu.huanxin.RtcVideoCallActivity;
import com.ralvodor.android.kehu.model.CommonModel;
import com.ralvodor.android.kehu.net.CommonConsumer;
import com.ralvodor.android.kehu.net.RetrofitManager;
import com.ralvodor.android.kehu.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 来电接收者
 * <p>
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // When no one is logged in, nothing is looked up or logged.
        if (!DemoHelper.getInstance().isLoggedIn())
            return;

        // 拨打方username
        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");
        if ("video".equals(type)) {
            // The room extra becomes the channel name passed on to the call screen.
            fetchInfo(from, intent.getStringExtra(ParamsKey.room), context);
        }
        // Logged for every broadcast from a logged-in user, before the lookup finishes.
        EMLog.d("CallReceiver", "app received a incoming call");
    }

    /**
     * 通过API查询用户信息
     */
    private void fetchInfo(final String toID, final String channelName, final Context context) {
        Map<String, Object> hashMap = new HashMap<>();
        // The caller's username is sent as ThirdIds in a JSON body.
        hashMap.put("ThirdIds", toID);
        RequestBody requestBody = FormBody.create(GsonUtil.buildGson().toJson(hashMap),
                MediaType.parse("application/json;charset=UTF-8"));
        // Runs on the io scheduler and delivers on the main thread, where the activity is started.
        RetrofitManager.getInstance().getApiService().getSessionList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonConsumer<List<SessionInfo>>() {
                    @Override
                    public void onCustomNext(CommonModel<List<SessionInfo>> result) {
                        if (result == null) {
                            return;
                        }

                        // CommonConsumer turns network errors into a result with null data, so
                        // failures and empty lists both stop here without opening the call screen.
                        if (result.getData() == null || result.getData().size() == 0) {
                            return;
                        }

                        // The call screen reads the caller's name itself from lawyerThirdId.
                        RtcVideoCallActivity.launcher(context, channelName, toID, true);

                    }
                });
    }
}

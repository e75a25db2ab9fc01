/*
 * Handles JPush broadcasts by intent action. A custom message becomes a RalvodorService record; it
 * is announced with a local broadcast and stored in the local database. An opened notification
 * routes to ChatActivity for the missed-call type and to MainActivity for any other non-empty
 * type. The registration and received-notification actions only log. Both message paths read the
 * JSON extra payload field by field with org.json.
 */
package com.ralvodor.android.kehu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.base.IntentKey;
import com.ralvodor.android.kehu.database.entry.RalvodorService;
import com.ralvodor.android.kehu.database.manage.DbDaoUtils;
import com.ralvodor.android.kehu.ui.activity.MainActivity;
import com.ralvodor.android.kehu.ui.activity.conversation.ChatActivity;
import com.ralvodor.android.kehu.utils.SharedPreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("NOW", "onReceive1 - " + intent.getAction());

        // Actions are matched as exact strings; anything unmatched reaches the final else and is
        // only logged.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // 注册事件不做处理
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // The record is stored first, then the extra payload is printed to standard output.
            processCustomMessage(context, bundle);
            System.out.println("收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d("NOW", "onReceive3 - " + intent.getAction());
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            System.out.println("用户点击打开了通知");
            // An empty or missing extra starts no activity when the notification is tapped.
            String JPushExtra = bundle.getString("cn.jpush.android.EXTRA");
            if (!TextUtils.isEmpty(JPushExtra)) {
                try {
                    final JSONObject jsonObject = new JSONObject(JPushExtra);
                    // A missing, null or empty type also starts nothing; any other non-empty type
                    // falls to the MainActivity branch.
                    if (!jsonObject.isNull("type") && !TextUtils.isEmpty(jsonObject.getString("type"))) {
                        if ("未接来电".equals(jsonObject.getString("type"))) {
                            // getString throws JSONException when fromid is absent; the catch
                            // below swallows it, so no chat opens.
                            String fromId = jsonObject.getString("fromid");
                            Intent intentD = new Intent();
                            intentD.setClass(context, ChatActivity.class);
                            intentD.putExtra(IntentKey.lawyerThirdId, fromId);
                            // NEW_TASK is needed because a receiver's context is not an Activity.
                            intentD.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentD);
                        }else {
                            Intent intentD = new Intent(context,MainActivity.class);
                            intentD.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentD);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.d("TAG", "Unhandled intent - " + intent.getAction());
        }
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        DbDaoUtils db = new DbDaoUtils(context);
        String title = bundle.getString("cn.jpush.android.MESSAGE");
        String extraJson = bundle.getString("cn.jpush.android.EXTRA");
        RalvodorService ralvodorService = new RalvodorService();
        // The current time in milliseconds serves as the message id.
        ralvodorService.setMessage_id(System.currentTimeMillis());
        ralvodorService.setMemberguid(String.valueOf(AppContext.instance().getAppLoginInfo().getUserInfo().getMemberGuid()));
        // Each new record starts both unread and unviewed.
        ralvodorService.setUnread(true);
        ralvodorService.setUnview(true);
        // With an empty title, nothing is stored and no broadcast is sent.
        if (!TextUtils.isEmpty(title)) {
            ralvodorService.setMessage(title);
            // Without extra JSON the record keeps only title, id, guid and flags, and senddate
            // stays unset.
            if (!TextUtils.isEmpty(extraJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(extraJson);
                    // Each field is copied only when its key is present, non-null and non-empty.
                    if (!jsonObject.isNull("mtype") && !TextUtils.isEmpty(jsonObject.getString("mtype"))) {
                        ralvodorService.setMtype(jsonObject.getString("mtype"));
                    }
                    if (!jsonObject.isNull("type") && !TextUtils.isEmpty(jsonObject.getString("type"))) {
                        ralvodorService.setType(jsonObject.getString("type"));
                    }
                    if (!jsonObject.isNull("fromid") && !TextUtils.isEmpty(jsonObject.getString("fromid"))) {
                        ralvodorService.setFromid(jsonObject.getString("fromid"));
                    }
                    if (!jsonObject.isNull("position") && !TextUtils.isEmpty(jsonObject.getString("position"))) {
                        ralvodorService.setPosition(jsonObject.getString("position"));
                    }
                    // senddate falls back to the current time in yyyy-MM-dd HH:mm:ss when the key
                    // is missing, null or empty.
                    if (!jsonObject.isNull("senddate")) {
                        if (!TextUtils.isEmpty(jsonObject.getString("senddate"))) {
                            ralvodorService.setSenddate(jsonObject.getString("senddate"));
                        } else {
                            ralvodorService.setSenddate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                        }
                    } else {
                        ralvodorService.setSenddate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                    }

                } catch (JSONException e) {
                    // A parse error leaves the later fields unset, but the record is still stored
                    // below.
                    e.printStackTrace();
                }
                // The type check still runs after a parse error; a newreply type, in any letter
                // case, stores "1" under ShowMessage and show.
                if (("newreply").equalsIgnoreCase(ralvodorService.getType())) {
                    SharedPreferencesUtils.putString("ShowMessage", "show", "1");
                }
            }
            // Listeners are told through a fixed action with no extras; the record itself is
            // written by the insert that follows.
            context.sendBroadcast(new Intent("jpush.ralvodor_service.cmd.toast"));
            db.insertOrReplaceRalvodorService(ralvodorService);
        }

    }
}

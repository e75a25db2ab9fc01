package com.ralvodor.android.kehu.utils;

import com.ralvodor.android.kehu.model.LogBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the JSON of one video-call log entry (a LogBean) that is sent with CreateAPPLog.
 */
public class LoggerUpdataHelper {

    private static LoggerUpdataHelper instance;

    public static synchronized LoggerUpdataHelper getInstance() {
        if (instance == null) {
            instance = new LoggerUpdataHelper();
        }
        return instance;
    }

    /**
     * logEvent is the step, logTag the IM send state, logContent the message of the step.
     */
    public String saveLog(boolean isComingCall, String channelName, String logEvent, String logTag,
                          String logContent, String lawyerThirdId) {
        LogBean bean = new LogBean();
        bean.setIsComingCall(isComingCall);
        bean.setRoomId(channelName);
        bean.setStage(logEvent);
        bean.setEmMessageSendState(logTag);
        bean.setMsg(logContent);
        bean.setLawyerThirdId(lawyerThirdId);
        bean.setMemberThirdId(SharedPreferencesUtils.getString("user_info", "member_third_id", ""));
        bean.setLogTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return GsonUtil.buildGson().toJson(bean);
    }
}

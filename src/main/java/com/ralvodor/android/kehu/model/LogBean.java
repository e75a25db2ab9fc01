/*
 * Holds one log entry as nine String fields and the boolean IsComingCall, each behind a getter and
 * setter with no formatting or checks.
 */
package com.ralvodor.android.kehu.model;

public class LogBean {
    private String EmMessageSendState;
    private String LawyerThirdId;
    private String MemberThirdId;
    private String LawBoxId;
    private boolean IsComingCall;
    private String RoomId;
    private String FileName ;
    private String Stage;
    private String Msg;
    /**
     * LogTime is a plain string that nothing here stamps, so it stays null unless a caller sets
     * it.
     */
    private String LogTime;

    public String getFileName() {
        return FileName;
    }

    /**
     * Each setter's parameter differs from its field only in the case of its first letter, so the
     * bare assignment writes the field without this.
     */
    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getLogTime() {
        return LogTime;
    }

    public void setLogTime(String logTime) {
        LogTime = logTime;
    }

    public String getLawBoxId() {
        return LawBoxId;
    }

    public void setLawBoxId(String lawBoxId) {
        LawBoxId = lawBoxId;
    }

    /**
     * This boolean getter uses the get prefix rather than is, so callers must call
     * getIsComingCall; it returns false until set.
     */
    public boolean getIsComingCall() {
        return IsComingCall;
    }

    public void setIsComingCall(boolean isComingCall) {
        IsComingCall = isComingCall;
    }


    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getStage() {
        return Stage;
    }

    public void setStage(String stage) {
        Stage = stage;
    }

    public String getEmMessageSendState() {
        return EmMessageSendState;
    }

    public void setEmMessageSendState(String emMessageSendState) {
        EmMessageSendState = emMessageSendState;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getLawyerThirdId() {
        return LawyerThirdId;
    }

    public void setLawyerThirdId(String lawyerThirdId) {
        LawyerThirdId = lawyerThirdId;
    }

    public String getMemberThirdId() {
        return MemberThirdId;
    }

    public void setMemberThirdId(String memberThirdId) {
        MemberThirdId = memberThirdId;
    }
}

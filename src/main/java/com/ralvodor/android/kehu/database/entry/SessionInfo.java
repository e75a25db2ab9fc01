/*
 * Holds one chat session's counterpart, filled by Gson from JSON whose Member-prefixed keys map
 * onto the lawyer-named fields, together with selection state and the latest message.
 * SessionInfoDao persists only the five string fields taken by the five-argument constructor; the
 * type, the editing and select flags, the unread count and the last EMMessage live only in memory
 * and come back as null, false or 0 after a database read.
 */
package com.ralvodor.android.kehu.database.entry;

import com.google.gson.annotations.SerializedName;
import com.hyphenate.chat.EMMessage;

public class SessionInfo {
    /**
     * SerializedName ties each field to a JSON key of another name, so a JSON MemberGuid value
     * lands in lawyerGuid; the table column is named after the field, LAWYER_GUID, not after the
     * JSON key.
     */
    @SerializedName("MemberGuid")
    private String lawyerGuid;
    @SerializedName("MemberThirdId")
    private String lawyerThirdId;
    @SerializedName("MemberName")
    private String lawyerName;
    @SerializedName("MemberRealName")
    private String lawyerRealName;
    @SerializedName("MemberPersonalPic")
    private String lawyerPersonalPic;
    @SerializedName("MemberType")
    private String lawyerType;
    /**
     * These four fields have no JSON name and no table column; they hold state set only through
     * their setters.
     */
    private boolean editing;
    private boolean select;
    private int unreadMsg;
    private EMMessage lastEMMessage ;

    /**
     * Argument order matches SessionInfoDao's column order, which its readEntity relies on;
     * lawyerType is not taken here.
     */
    public SessionInfo(String lawyerGuid, String lawyerThirdId, String lawyerName, String lawyerRealName, String lawyerPersonalPic) {
        this.lawyerGuid = lawyerGuid;
        this.lawyerThirdId = lawyerThirdId;
        this.lawyerName = lawyerName;
        this.lawyerRealName = lawyerRealName;
        this.lawyerPersonalPic = lawyerPersonalPic;
    }

    /**
     * No-argument constructor, which Gson can use to create instances before setting fields.
     */
    public SessionInfo() {
    }

    public String getLawyerGuid() {
        return lawyerGuid;
    }

    public void setLawyerGuid(String lawyerGuid) {
        this.lawyerGuid = lawyerGuid;
    }

    public String getLawyerThirdId() {
        return lawyerThirdId;
    }

    public void setLawyerThirdId(String lawyerThirdId) {
        this.lawyerThirdId = lawyerThirdId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerRealName() {
        return lawyerRealName;
    }

    public void setLawyerRealName(String lawyerRealName) {
        this.lawyerRealName = lawyerRealName;
    }

    public String getLawyerPersonalPic() {
        return lawyerPersonalPic;
    }

    public void setLawyerPersonalPic(String lawyerPersonalPic) {
        this.lawyerPersonalPic = lawyerPersonalPic;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public void setLawyerType(String lawyerType) {
        this.lawyerType = lawyerType;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public EMMessage getLastEMMessage() {
        return lastEMMessage;
    }

    public void setLastEMMessage(EMMessage lastEMMessage) {
        this.lastEMMessage = lastEMMessage;
    }

    public int getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(int unreadMsg) {
        this.unreadMsg = unreadMsg;
    }
}

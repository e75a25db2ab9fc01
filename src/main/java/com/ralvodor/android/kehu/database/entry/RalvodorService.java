/*
 * Plain data holder for one stored message row, read and written by DbDaoUtils through
 * RalvodorServiceDao. Rows are filtered by memberguid, ordered by message_id and counted by
 * unread, and updateJPushRead clears unread.
 */
package com.ralvodor.android.kehu.database.entry;

/**
 * Entity registered in DaoSession with RalvodorServiceDao: one push (service) message of a member.
 */
public class RalvodorService {

    /**
     * Ordering key in searchAllJPush. As a primitive it is 0 after the no-argument constructor,
     * never null.
     */
    private long message_id;
    private boolean unread;
    /**
     * A flag separate from unread. updateJPushRead changes only unread and leaves this one as it
     * was.
     */
    private boolean unview;
    private String message;
    private String mtype;
    private String position;
    private String type;
    private String fromid;
    private String senddate;
    /**
     * The filter every DbDaoUtils query on this table uses, so those calls never return or delete
     * another member's rows.
     */
    private String memberguid;

    /**
     * Arguments follow the field order. Swapping the two booleans, or any two String arguments,
     * still compiles but stores values in the wrong fields.
     */
    public RalvodorService(long message_id, boolean unread, boolean unview, String message, String mtype,
            String position, String type, String fromid, String senddate, String memberguid) {
        this.message_id = message_id;
        this.unread = unread;
        this.unview = unview;
        this.message = message;
        this.mtype = mtype;
        this.position = position;
        this.type = type;
        this.fromid = fromid;
        this.senddate = senddate;
        this.memberguid = memberguid;
    }

    /**
     * Leaves message_id at 0, both flags false and every String null until the setters run.
     */
    public RalvodorService() {
    }

    public long getMessage_id() {
        return this.message_id;
    }

    public void setMessage_id(long message_id) {
        this.message_id = message_id;
    }

    public boolean getUnread() {
        return this.unread;
    }

    /**
     * Reads the same field as getUnread, so the two always agree.
     */
    public boolean isUnread() {
        return this.unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean getUnview() {
        return this.unview;
    }

    public void setUnview(boolean unview) {
        this.unview = unview;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMtype() {
        return this.mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getPosition() {
        return this.position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFromid() {
        return this.fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getSenddate() {
        return this.senddate;
    }

    public void setSenddate(String senddate) {
        this.senddate = senddate;
    }

    public String getMemberguid() {
        return this.memberguid;
    }

    public void setMemberguid(String memberguid) {
        this.memberguid = memberguid;
    }
}

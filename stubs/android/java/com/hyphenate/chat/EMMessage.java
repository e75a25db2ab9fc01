/*
 * Stand-in for the IM SDK's (com.hyphenate) message: a body, string/int/boolean attributes, direction,
 * status and ids. Sent ones go to the IM relay of stubs/server (see EMChatManager).
 */
package com.hyphenate.chat;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds a message's body, direction, status, flags and typed attributes in memory, and converts it
 * to and from the relay's JSON form in toJson and fromJson.
 */
public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    private final Type type;
    private EMMessageBody body;
    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private long localTime = msgTime;
    private Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private boolean acked, delivered, listened, unread;
    final Map<String, Object> attributes = new LinkedHashMap<>();
    EMCallBack callback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        if (direct == Direct.SEND) from = EMClient.getInstance().getCurrentUser();
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        m.to = EMClient.getInstance().getCurrentUser();
        m.unread = true;
        return m;
    }

    private static EMMessage send(Type type, EMMessageBody body, String to) {
        EMMessage m = createSendMessage(type);
        m.body = body;
        m.to = to;
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return send(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        EMImageMessageBody body = new EMImageMessageBody(imageUri);
        body.setSendOriginalImage(sendOriginalImage);
        return send(Type.IMAGE, body, to);
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        return createImageSendMessage(Uri.fromFile(new File(imagePath)), sendOriginalImage, to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        return send(Type.VOICE, new EMVoiceMessageBody(voiceUri, timeLength), to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return createVoiceSendMessage(Uri.fromFile(new File(filePath)), timeLength, to);
    }

    public static EMMessage createFileSendMessage(Uri fileUri, String to) {
        return send(Type.FILE, new EMNormalFileMessageBody(fileUri), to);
    }

    public static EMMessage createFileSendMessage(String filePath, String to) {
        return createFileSendMessage(Uri.fromFile(new File(filePath)), to);
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    /** The conversation this message belongs to: the other party's user name. */
    public String conversationId() {
        return getUserName();
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, int value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, long value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public String getStringAttribute(String name) throws HyphenateException {
        Object v = attr(name);
        return String.valueOf(v);
    }

    public String getStringAttribute(String name, String def) {
        Object v = attributes.get(name);
        return v == null ? def : String.valueOf(v);
    }

    public int getIntAttribute(String name) throws HyphenateException {
        Object v = attr(name);
        try {
            return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString());
        } catch (NumberFormatException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, name + " is not an int");
        }
    }

    public int getIntAttribute(String name, int def) {
        try {
            return attributes.containsKey(name) ? getIntAttribute(name) : def;
        } catch (HyphenateException e) {
            return def;
        }
    }

    public long getLongAttribute(String name, long def) {
        Object v = attributes.get(name);
        return v instanceof Number ? ((Number) v).longValue() : def;
    }

    public boolean getBooleanAttribute(String name) throws HyphenateException {
        Object v = attr(name);
        return v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean(v.toString());
    }

    public boolean getBooleanAttribute(String name, boolean def) {
        Object v = attributes.get(name);
        return v == null ? def : v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean(v.toString());
    }

    private Object attr(String name) throws HyphenateException {
        Object v = attributes.get(name);
        if (v == null) throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + name + " not found");
        return v;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }

    /** The relay's form of this message. */
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("msgId", msgId);
        o.addProperty("from", from);
        o.addProperty("to", to);
        // Types go by lower-case name, IMAGE as "image" for example; fromJson upper-cases the name
        // back and reads a missing type as TXT.
        o.addProperty("type", type == Type.TXT ? "txt" : type.name().toLowerCase());
        if (body instanceof EMTextMessageBody) o.addProperty("text", ((EMTextMessageBody) body).getMessage());
        if (body instanceof EMCmdMessageBody) o.addProperty("text", ((EMCmdMessageBody) body).action());
        if (body instanceof EMFileMessageBody) {
            EMFileMessageBody f = (EMFileMessageBody) body;
            o.addProperty("url", f.remoteUrl);
            o.addProperty("fileName", f.fileName);
            o.addProperty("fileSize", f.fileSize);
        }
        if (body instanceof EMVoiceMessageBody) o.addProperty("length", ((EMVoiceMessageBody) body).length);
        JsonObject a = new JsonObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            Object v = e.getValue();
            // Numbers and booleans keep their JSON type; any other value is sent as its
            // String.valueOf text, so a null attribute arrives as the string "null".
            a.add(e.getKey(), v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        o.add("attrs", a);
        return o;
    }

    /** A message from the relay's form; me is the logged-in user. */
    static EMMessage fromJson(JsonObject o, String me) {
        String t = str(o, "type");
        Type type = "txt".equals(t) || t == null ? Type.TXT : Type.valueOf(t.toUpperCase());
        // The direction follows whether the relay's sender is me, so me must be non-null or this
        // line throws.
        EMMessage m = new EMMessage(type, me.equals(str(o, "from")) ? Direct.SEND : Direct.RECEIVE);
        m.msgId = str(o, "msgId");
        m.from = str(o, "from");
        m.to = str(o, "to");
        // The relay must send time: without it o.get gives null and getAsLong throws. Both times
        // take it, and status is SUCCESS for every message read here.
        m.msgTime = m.localTime = o.get("time").getAsLong();
        m.status = Status.SUCCESS;
        String text = str(o, "text");
        switch (type) {
            case CMD:
                m.body = new EMCmdMessageBody(text);
                break;
            case IMAGE:
                m.body = new EMImageMessageBody();
                break;
            case VOICE:
                EMVoiceMessageBody v = new EMVoiceMessageBody();
                v.length = o.has("length") ? o.get("length").getAsInt() : 0;
                m.body = v;
                break;
            case FILE:
            case VIDEO:
                // A video arrives as a plain file body, with no video-specific fields.
                m.body = new EMNormalFileMessageBody();
                break;
            default:
                m.body = new EMTextMessageBody(text == null ? "" : text);
        }
        if (m.body instanceof EMFileMessageBody) {
            EMFileMessageBody f = (EMFileMessageBody) m.body;
            f.remoteUrl = str(o, "url");
            f.fileName = str(o, "fileName");
            f.fileSize = o.has("fileSize") ? o.get("fileSize").getAsLong() : 0;
        }
        if (o.has("attrs") && o.get("attrs").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("attrs").entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                JsonPrimitive p = e.getValue().getAsJsonPrimitive();
                Object v = p.isBoolean() ? p.getAsBoolean() : p.getAsString();
                if (p.isNumber()) {
                    double d = p.getAsDouble();
                    // Numbers come back by value, not by how they were sent: 3 becomes Integer 3,
                    // 5000000000 Long, 2.5 Double, so the Number checks of the getters still work.
                    v = d != Math.rint(d) ? (Object) d : d == (int) d ? (Object) (int) d : (Object) (long) d;
                }
                m.attributes.put(e.getKey(), v);
            }
        }
        return m;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing or JSON-null key gives null; any other value is read as a string.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

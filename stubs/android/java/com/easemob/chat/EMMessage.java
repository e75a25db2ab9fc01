/* Stand-in for the old IM SDK's (com.easemob, 2.x) message: type, body, sender, id and public state fields. */
package com.easemob.chat;

/**
 * Type, body, sender and id are fixed at construction; direction, status and acknowledgement stay
 * public fields for callers to set.
 */
public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public Direct direct;
    public Status status = Status.CREATE;
    public boolean isAcked;
    private final Type type;
    private final MessageBody body;
    private final String from;
    private final String msgId;

    public EMMessage(Type type, Direct direct, MessageBody body, String from, String msgId) {
        this.type = type;
        this.direct = direct;
        this.body = body;
        this.from = from;
        this.msgId = msgId;
    }

    public Type getType() {
        return type;
    }

    public MessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public String getMsgId() {
        return msgId;
    }
}

/*
 * Stand-in for the IM SDK's (com.hyphenate) conversation with one user: every message of it (the
 * device's store), the part loaded in memory, and the unread count.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the messages in time order in store, deduplicated by id; loadedFrom marks where the
 * in-memory part begins, so getAllMessages answers only from there while counts and lookups cover
 * all of store.
 */
public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    private final String id;
    private final EMConversationType type;
    final List<EMMessage> store = new ArrayList<>();
    /** Index in store of the first message loaded in memory. */
    int loadedFrom;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    /** Adds a message, in time order. */
    synchronized void add(EMMessage m) {
        if (getMessage(m.getMsgId(), false) != null) return;
        int i = store.size();
        while (i > 0 && store.get(i - 1).getMsgTime() > m.getMsgTime()) i--;
        store.add(i, m);
        if (i < loadedFrom) loadedFrom++;
    }

    public synchronized boolean removeMessage(String msgId) {
        EMMessage m = getMessage(msgId, false);
        if (m == null) return false;
        if (store.indexOf(m) < loadedFrom) loadedFrom--;
        return store.remove(m);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(store.subList(loadedFrom, store.size()));
    }

    public synchronized int getAllMsgCount() {
        return store.size();
    }

    /** Loads up to pageSize messages older than startMsgId (or than the newest) into memory; answers them. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = store.size();
        for (int i = 0; i < store.size(); i++) if (store.get(i).getMsgId().equals(startMsgId)) end = i;
        int start = Math.max(0, end - pageSize);
        loadedFrom = Math.min(loadedFrom, start);
        return new ArrayList<>(store.subList(start, end));
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        for (EMMessage m : store) {
            if (m.getMsgId().equals(msgId)) {
                if (markAsRead) m.setUnread(false);
                return m;
            }
        }
        return null;
    }

    public synchronized EMMessage getLastMessage() {
        return store.isEmpty() ? null : store.get(store.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = store.size() - 1; i >= 0; i--) if (store.get(i).direct() == EMMessage.Direct.RECEIVE) return store.get(i);
        return null;
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : store) if (m.isUnread()) n++;
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : store) m.setUnread(false);
    }

    public void markMessageAsRead(String msgId) {
        getMessage(msgId, true);
    }

    public synchronized void clearAllMessages() {
        store.clear();
        loadedFrom = 0;
    }

    public void insertMessage(EMMessage m) {
        add(m);
    }

    public void appendMessage(EMMessage m) {
        add(m);
    }

    /**
     * Only reports whether the id is stored and writes nothing, unlike the SDK, which saves the
     * changed message.
     */
    public boolean updateMessage(EMMessage m) {
        return getMessage(m.getMsgId(), false) != null;
    }
}

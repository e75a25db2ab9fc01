/*
 * Stand-in for the IM SDK's (com.hyphenate) chat manager. Sent messages (and their files) go to the IM
 * relay of stubs/server; a background poll fetches the incoming ones and recalls, keeps them in the
 * conversations, and calls the app's listeners on the main thread. Conversations and unread counts live
 * in memory; a login reloads them from the relay's history. Nothing here answers by itself.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.Relay;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Thread poll;
    volatile boolean connected;

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Empty: conversations come only from the login's history load and from polling, unlike the
     * SDK, where this loads stored conversations from its local database.
     */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, null, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations.get(id);
        if (c == null && createIfNotExists && id != null) {
            c = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            conversations.put(id, c);
        }
        return c;
    }

    /**
     * deleteMessages is ignored and only the in-memory entry is removed; in the SDK, true also
     * deletes the conversation's stored messages.
     */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations.values()) n += c.getUnreadMsgCount();
        return n;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation c : conversations.values()) c.markAllMessagesAsRead();
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation c : conversations.values()) {
            EMMessage m = c.getMessage(msgId, false);
            if (m != null) return m;
        }
        return null;
    }

    /** Keeps a message in its conversation without sending it. */
    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), null, true).add(message);
    }

    public void importMessages(List<EMMessage> messages) {
        for (EMMessage m : messages) saveMessage(m);
    }

    /**
     * Changes only the in-memory conversation; the SDK also writes the update to its local
     * database.
     */
    public boolean updateMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId());
        return c != null && c.updateMessage(message);
    }

    /** Sends in the background; the message's status callback tells the outcome. */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) message.setFrom(EMClient.getInstance().getCurrentUser());
        message.setStatus(EMMessage.Status.INPROGRESS);
        saveMessage(message);
        sender.execute(() -> {
            try {
                if (message.getBody() instanceof EMFileMessageBody) {
                    EMFileMessageBody f = (EMFileMessageBody) message.getBody();
                    if (f.remoteUrl == null) {
                        InputStream in = EMClient.getInstance().getContext().getContentResolver().openInputStream(f.localUri);
                        byte[] bytes = Relay.readAll(in);
                        f.fileSize = bytes.length;
                        f.remoteUrl = Relay.upload(f.fileName == null ? "file" : f.fileName, bytes);
                    }
                }
                JsonObject sent = Relay.postJson("stub/im/send", message.toJson()).getAsJsonObject();
                message.setMsgTime(sent.get("time").getAsLong());
                message.setStatus(EMMessage.Status.SUCCESS);
                if (message.callback != null) message.callback.onSuccess();
            } catch (Exception e) {
                message.setStatus(EMMessage.Status.FAIL);
                if (message.callback != null)
                    message.callback.onError(e instanceof Relay.Failure ? ((Relay.Failure) e).state : EMError.SERVER_NOT_REACHABLE, String.valueOf(e.getMessage()));
            }
        });
    }

    /** Takes back a message this user sent: the other side is told, and it leaves the conversation. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        try {
            Relay.post("stub/im/recall", "user", EMClient.getInstance().getCurrentUser(), "msgId", message.getMsgId());
        } catch (Relay.Failure f) {
            throw new HyphenateException(f.state, f.getMessage());
        } catch (IOException e) {
            throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, String.valueOf(e));
        }
        EMConversation c = getConversation(message.conversationId());
        if (c != null) c.removeMessage(message.getMsgId());
    }

    /** Marks a received message as acknowledged read. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        // Only flags the local copy; unlike the SDK, no read receipt goes to the other side.
        EMConversation c = getConversation(to);
        EMMessage m = c == null ? null : c.getMessage(messageId, false);
        if (m != null) m.setAcked(true);
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Fetches the file of a message from the relay to its local path (blocking). */
    public void downloadAttachment(EMMessage message) {
        // Runs on the caller's thread and calls back before returning, unlike the SDK, which
        // downloads in the background.
        EMFileMessageBody f = (EMFileMessageBody) message.getBody();
        f.status = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
        try {
            byte[] bytes = Relay.download(f.remoteUrl);
            File out = new File(f.getLocalUrl());
            try (OutputStream o = new FileOutputStream(out)) {
                o.write(bytes);
            }
            f.status = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            if (message.callback != null) message.callback.onSuccess();
        } catch (IOException | RuntimeException e) {
            f.status = EMFileMessageBody.EMDownloadStatus.FAILED;
            if (message.callback != null) message.callback.onError(EMError.FILE_NOT_FOUND, String.valueOf(e));
        }
    }

    synchronized void clear() {
        conversations.clear();
    }

    /** A new login: the user's conversations as the relay keeps them, all read. */
    void loadHistory(String user) throws IOException {
        List<EMMessage> old = new ArrayList<>();
        for (JsonElement e : Relay.get("stub/im/history", "user", user).getAsJsonArray()) {
            EMMessage m = received(e.getAsJsonObject(), user, false);
            if (m.getType() != EMMessage.Type.CMD) old.add(m);
        }
        synchronized (this) {
            conversations.clear();
            for (EMMessage m : old) {
                EMConversation c = getConversation(m.conversationId(), null, true);
                c.add(m);
                c.loadedFrom = c.store.size() - 1;
            }
        }
    }

    private EMMessage received(JsonObject o, String user, boolean unread) {
        EMMessage m = EMMessage.fromJson(o, user);
        m.setUnread(unread && m.direct() == EMMessage.Direct.RECEIVE);
        m.setListened(!unread);
        m.setAcked(!unread);
        if (m.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody f = (EMFileMessageBody) m.getBody();
            PathUtil p = PathUtil.getInstance();
            File dir = m.getType() == EMMessage.Type.IMAGE ? p.getImagePath() : m.getType() == EMMessage.Type.VOICE ? p.getVoicePath() : p.getFilePath();
            f.setLocalUrl(new File(dir, m.getMsgId() + "_" + (f.fileName == null ? "file" : f.fileName)).getPath());
            if (new File(f.getLocalUrl()).exists()) f.status = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            else if (m.getType() == EMMessage.Type.VOICE
                    || m.getType() == EMMessage.Type.IMAGE && EMClient.getInstance().getOptions().getAutodownloadThumbnail())
                downloadAttachment(m);
        }
        return m;
    }

    void startPoll(String user, long after) {
        stopPoll();
        Thread t = new Thread(() -> {
            long cursor = after;
            while (poll == Thread.currentThread()) {
                try {
                    JsonArray got = Relay.get("stub/im/fetch", "user", user, "after", String.valueOf(cursor)).getAsJsonArray();
                    setConnected(true, 0);
                    List<EMMessage> msgs = new ArrayList<>(), cmds = new ArrayList<>();
                    List<String> recalls = new ArrayList<>();
                    for (JsonElement e : got) {
                        JsonObject o = e.getAsJsonObject();
                        cursor = o.get("seq").getAsLong();
                        if ("recall".equals(EMMessage.str(o, "type"))) recalls.add(EMMessage.str(o, "text"));
                        else {
                            EMMessage m = received(o, user, true);
                            (m.getType() == EMMessage.Type.CMD ? cmds : msgs).add(m);
                        }
                    }
                    // Listeners are called on the main thread here, as are the connection
                    // listeners in setConnected, whereas the SDK calls them on its own worker
                    // thread.
                    if (got.size() > 0 && poll == Thread.currentThread()) main.post(() -> deliver(msgs, cmds, recalls));
                } catch (Relay.Failure f) {
                    setConnected(false, f.state);
                } catch (IOException | RuntimeException e) {
                    setConnected(false, EMError.SERVER_NOT_REACHABLE);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "im-poll");
        t.setDaemon(true);
        poll = t;
        t.start();
    }

    void stopPoll() {
        Thread t = poll;
        poll = null;
        if (t != null) t.interrupt();
        connected = false;
    }

    private void setConnected(boolean now, int error) {
        if (connected == now) return;
        connected = now;
        main.post(() -> {
            for (EMConnectionListener l : EMClient.getInstance().connectionListeners) {
                if (now) l.onConnected();
                else l.onDisconnected(error);
            }
        });
    }

    private void deliver(List<EMMessage> msgs, List<EMMessage> cmds, List<String> recalls) {
        for (EMMessage m : msgs) saveMessage(m);
        List<EMMessage> recalled = new ArrayList<>();
        for (String id : recalls) {
            EMMessage m = getMessage(id);
            if (m == null) continue;
            getConversation(m.conversationId()).removeMessage(id);
            recalled.add(m);
        }
        for (EMMessageListener l : listeners) {
            if (!msgs.isEmpty()) l.onMessageReceived(msgs);
            if (!cmds.isEmpty()) l.onCmdMessageReceived(cmds);
            if (!recalled.isEmpty()) l.onMessageRecalled(recalled);
        }
    }
}

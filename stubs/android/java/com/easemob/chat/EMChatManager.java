/*
 * Stand-in for the old IM SDK's (com.easemob, 2.x) chat manager: login goes to the same IM relay of
 * stubs/server as the current SDK stand-in (it is one IM session), and attachments are fetched from it.
 */
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import standin.Relay;

public class EMChatManager {
    private static final EMChatManager instance = new EMChatManager();
    private String nick;

    public static EMChatManager getInstance() {
        return instance;
    }

    public void login(String username, String password, EMCallBack callback) {
        EMClient.getInstance().login(username, password, new com.hyphenate.EMCallBack() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                callback.onProgress(progress, status);
            }
        });
    }

    /** The relay keeps no nick names: it is kept here, for this session. */
    public boolean updateCurrentUserNick(String nick) {
        this.nick = nick;
        return true;
    }

    /** Fetches an image message's file from the relay to its local path (blocking). */
    public void asyncFetchMessage(EMMessage message) {
        ImageMessageBody body = (ImageMessageBody) message.getBody();
        message.status = EMMessage.Status.INPROGRESS;
        try (OutputStream out = new FileOutputStream(new File(body.getLocalUrl()))) {
            out.write(Relay.download(body.getRemoteUrl()));
            message.status = EMMessage.Status.SUCCESS;
        } catch (IOException | RuntimeException e) {
            message.status = EMMessage.Status.FAIL;
        }
    }

    /** The relay keeps no read receipts; the caller marks the message itself. */
    public void ackMessageRead(String username, String msgId) {
    }
}

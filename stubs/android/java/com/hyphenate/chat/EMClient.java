/*
 * Stand-in for the IM SDK's (com.hyphenate) client: init, login and logout against the IM relay of
 * stubs/server (accounts are third ids), the current user, the chat manager and connection listeners.
 * A login is remembered, and with auto-login done again at the next init, as the SDK does.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.Relay;

/**
 * Keeps the logged-in user in memory and the last login in private preferences, logs in through
 * Relay on a new thread, and with auto-login repeats the last login on init; isConnected also
 * needs the chat manager's poll.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options = new EMOptions();
    private SharedPreferences prefs;
    private volatile String user;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options == null ? new EMOptions() : options;
        prefs = this.context.getSharedPreferences("im_stand_in", Context.MODE_PRIVATE);
        String last = prefs.getString("user", null);
        if (this.options.getAutoLogin() && last != null) {
            new Thread(() -> {
                try {
                    doLogin(last, prefs.getString("password", ""));
                } catch (IOException ignored) {
                    // the login stays remembered; the app logs in again
                }
            }).start();
        }
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** The logged-in user, or the one remembered from the last login. */
    public String getCurrentUser() {
        return user != null ? user : prefs == null ? null : prefs.getString("user", null);
    }

    public boolean isLoggedInBefore() {
        return getCurrentUser() != null;
    }

    public boolean isConnected() {
        return user != null && chatManager.connected;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void login(String username, String password, EMCallBack callback) {
        new Thread(() -> {
            if (user != null) {
                callback.onError(EMError.USER_ALREADY_LOGIN, "User is already login");
                return;
            }
            try {
                doLogin(username, password);
                callback.onSuccess();
            } catch (Relay.Failure f) {
                callback.onError(f.state, f.getMessage());
            } catch (IOException e) {
                callback.onError(EMError.SERVER_NOT_REACHABLE, String.valueOf(e));
            }
        }).start();
    }

    private synchronized void doLogin(String username, String password) throws IOException {
        long cursor = Relay.post("stub/im/login", "username", username, "password", password).getAsLong();
        chatManager.loadHistory(username);
        user = username;
        if (prefs != null) prefs.edit().putString("user", username).putString("password", password).apply();
        chatManager.startPoll(username, cursor);
    }

    /**
     * Always returns 0 and ignores unbindToken, unlike the SDK, which returns an error code and
     * unbinds the push token; a failed relay call still logs out locally.
     */
    public int logout(boolean unbindToken) {
        String u = user;
        chatManager.stopPoll();
        try {
            if (u != null) Relay.post("stub/im/logout", "username", u);
        } catch (IOException ignored) {
            // logged out here all the same
        }
        user = null;
        chatManager.clear();
        if (prefs != null) prefs.edit().clear().apply();
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        new Thread(() -> {
            logout(unbindToken);
            if (callback != null) callback.onSuccess();
        }).start();
    }
}

/* Stand-in for the old IM SDK's (com.easemob, 2.x) configuration: where chat files are stored (the relay). */
package com.easemob.chat;

import standin.Relay;

public class EMChatConfig {
    private static final EMChatConfig instance = new EMChatConfig();

    public static EMChatConfig getInstance() {
        return instance;
    }

    public String getStorageUrl() {
        return Relay.server() + "stub/im/file/";
    }
}

/* Stand-in for the IM SDK's (com.hyphenate) options: those that change what the stand-in does, and the app's switches. */
package com.hyphenate.chat;

/**
 * Only stores the switches. Automatic login, thumbnail download and deleting messages on group
 * exit start on, the other flags start off, and the app key starts null.
 */
public class EMOptions {
    private boolean autoLogin = true;
    private boolean autodownloadThumbnail = true;
    private boolean acceptInvitationAlways;
    private boolean requireAck;
    private boolean requireDeliveryAck;
    private boolean deleteMessagesAsExitGroup = true;
    private String appKey;

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutodownloadThumbnail() {
        return autodownloadThumbnail;
    }

    public void setAutoDownloadThumbnail(boolean autodownloadThumbnail) {
        this.autodownloadThumbnail = autodownloadThumbnail;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public boolean isDeleteMessagesAsExitGroup() {
        return deleteMessagesAsExitGroup;
    }

    public void setDeleteMessagesAsExitGroup(boolean deleteMessagesAsExitGroup) {
        this.deleteMessagesAsExitGroup = deleteMessagesAsExitGroup;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}

/*
 * Groups the data kept for one chat: a ChatInfoByThirdIdBean record, a last-message date held as a
 * string, and an EMConversation. It also holds two boolean flags, isSelected and isVisibility,
 * which both start false. There is no logic, and each getter returns what its setter stored.
 */
package com.ralvodor.android.kehu.model;

import com.easemob.chat.EMConversation;
import com.ralvodor.android.kehu.database.entry.ChatInfoByThirdIdBean;

public class ChatInfoBean{

	private ChatInfoByThirdIdBean chatInfoByThirdIdBean;
	public ChatInfoByThirdIdBean getChatInfoByThirdIdBean() {
		return chatInfoByThirdIdBean;
	}
	public void setChatInfoByThirdIdBean(ChatInfoByThirdIdBean chatInfoBean) {
		this.chatInfoByThirdIdBean = chatInfoBean;
	}
	private String LastMessageDate;
	public String getLastMessageDate() {
		return LastMessageDate;
	}
	public void setLastMessageDate(String lastMessageDate) {
		LastMessageDate = lastMessageDate;
	}

	private EMConversation LastMessage;
	public EMConversation getLastMessage() {
		return LastMessage;
	}
	public void setLastMessage(EMConversation lastMessage) {
		LastMessage = lastMessage;
	}
	private boolean isSelected = false;
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	private boolean isVisibility = false;
	public boolean isVisibility() {
		return isVisibility;
	}
	public void setVisibility(boolean isVisibility) {
		this.isVisibility = isVisibility;
	}

}

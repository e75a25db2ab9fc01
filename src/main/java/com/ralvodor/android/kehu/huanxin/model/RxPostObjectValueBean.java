package com.ralvodor.android.kehu.huanxin.model;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Payload of an IM RxPostBean: the messages the event is about.
 */
public class RxPostObjectValueBean {
    private List<EMMessage> messageList;

    public List<EMMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<EMMessage> messageList) {
        this.messageList = messageList;
    }
}

// Stand-in for the Easemob chat SDK.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type { TXT }

    public enum ChatType { Chat }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS }

    private final Direct direct;
    private EMMessageBody body;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(Direct direct) {
        this.direct = direct;
    }

    /**
     * Ignores type; the SDK's message records it for getType.
     */
    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(Direct.RECEIVE);
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Direct.SEND);
        message.body = new EMTextMessageBody(content);
        message.to = username;
        return message;
    }

    public Direct direct() {
        return direct;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /**
     * This and the other empty setters drop their argument; the SDK's message stores these values.
     */
    public void setFrom(String from) {
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public void setMsgId(String msgId) {
    }

    public void setChatType(ChatType chatType) {
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setAcked(boolean acked) {
    }

    public void setDelivered(boolean delivered) {
    }

    public void setUnread(boolean unread) {
    }

    public void setStatus(Status status) {
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        return attributes.getOrDefault(attribute, defaultValue);
    }
}

// Stand-in for the Easemob chat SDK.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat }

    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    /**
     * Messages are kept in memory only here; the SDK's insertMessage also saves them to its local
     * database.
     */
    public void insertMessage(EMMessage message) {
        messages.add(message);
        messages.sort(Comparator.comparingLong(EMMessage::getMsgTime));
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}

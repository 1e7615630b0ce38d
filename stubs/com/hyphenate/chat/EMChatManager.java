// Stand-in for the Easemob chat SDK.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return createIfNotExists ? conversations.computeIfAbsent(id, EMConversation::new) : conversations.get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /**
     * Only files the message locally; the SDK also sends it to the server.
     */
    public void sendMessage(EMMessage message) {
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).insertMessage(message);
    }
}

// Stand-in for the Easemob chat SDK.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return instance;
    }

    public void login(String username, String password, EMCallBack callback) {
        // Fails only on empty input; the SDK checks the credentials with its server.
        if (username.isEmpty() || password.isEmpty()) {
            callback.onError(1, "user name or password is empty");
            return;
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        callback.onSuccess();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}

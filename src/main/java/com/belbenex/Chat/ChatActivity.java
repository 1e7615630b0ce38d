/*
 * Shows one chat as a vertical list of text rows. onCreate takes the peer id and the title from
 * the intent. setServiceMsg sends a text to that peer and rebuilds the whole list from the SDK's
 * conversation. The last created instance stays in a static field so other code can reach it.
 */
package com.belbenex.Chat;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbenex.Common.BaseActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class ChatActivity extends BaseActivity {
    private static ChatActivity chatActivity;
    private String userId;
    private LinearLayout list;

    public static ChatActivity getChatActivity() {
        return chatActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatActivity = this;
        userId = getIntent().getStringExtra("userId");
        setTitle(getIntent().getStringExtra("nickName"));
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        showMessages();
    }

    public void setServiceMsg(String text) {
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
        showMessages();
    }

    private void showMessages() {
        list.removeAllViews();
        // Passing true creates the conversation when it is missing; the cast requires every
        // message in it to carry a text body, or ClassCastException is thrown.
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true).getAllMessages()) {
            TextView row = new TextView(this);
            row.setText(((EMTextMessageBody) message.getBody()).getMessage());
            list.addView(row);
        }
    }
}

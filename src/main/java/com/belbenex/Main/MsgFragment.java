/*
 * Lists each chat conversation as one row of nickname and last message text, and opens
 * ChatActivity for the tapped row. refresh rebuilds all rows from the SDK and needs onCreateView
 * to have run first, since it fills the layout created there.
 */
package com.belbenex.Main;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbenex.Chat.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class MsgFragment extends Fragment {
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        refresh();
        return list;
    }

    public void refresh() {
        list.removeAllViews();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = conversation.getLastMessage();
            // Conversations with no messages get no row.
            if (last == null) {
                continue;
            }
            // Uses the conversation id when the last message has no nickname attribute.
            String nickName = last.getStringAttribute("nickname", conversation.conversationId());
            TextView row = new TextView(getActivity());
            row.setText(nickName + ": " + ((EMTextMessageBody) last.getBody()).getMessage());
            // Each row's lambda captures its own conversation id and nickname, which become
            // ChatActivity's userId and title.
            row.setOnClickListener(v -> startActivity(new Intent(getActivity(), ChatActivity.class)
                    .putExtra("userId", conversation.conversationId()).putExtra("nickName", nickName)));
            list.addView(row);
        }
    }
}

/*
 * Exposes chat-account operations to JavaScript as the native module "RNEasemob". login and logout
 * turn Easemob client callbacks into promises, and either logout outcome clears the user info
 * stored in Hawk. importMessage writes history records into local conversations, and msgsImported
 * then asks the message tab to redraw, so JavaScript is expected to call it after a batch of
 * imports.
 */
package com.belbenex.Common;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.orhanobut.hawk.Hawk;
import com.belbenex.Main.MsgFragment;
import com.belbenex.MainActivity;

public class RNEasemob extends ReactContextBaseJavaModule {
    /**
     * Static, so every instance shares the context of the most recently constructed module; the
     * Hawk calls use it.
     */
    private static ReactApplicationContext mcontext;

    public RNEasemob(ReactApplicationContext reactContext) {
        super(reactContext);
        mcontext = reactContext;
    }

    @Override
    public String getName() {
        return "RNEasemob";
    }

    @ReactMethod
    public void saveUserInfo(String userInfo) {
        Hawk.init(mcontext).build();
        Hawk.put("userInfo", userInfo);
    }

    @ReactMethod
    public void login(String username, String password, final Promise promise) {
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("登录", "登陆成功");
                // Resolves with a fixed label rather than user data; a rejection carries the error
                // text from the callback.
                promise.resolve("登录");
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                Log.i("登录", "i登陆失败");
                Log.i("登录", s);
                promise.reject(s);
            }
        });
    }

    @ReactMethod
    public void logout(final Promise promise) {
        EMClient.getInstance().logout(false, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The stored user info is blanked on success and on error alike, so JavaScript
                // sees a logged-out state either way.
                Hawk.init(mcontext).build();
                Hawk.put("userInfo", "");
                Log.i("登出", "登出成功");
                promise.resolve("登出");
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                Hawk.init(mcontext).build();
                Hawk.put("userInfo", "");
                Log.i("登出", "登出失败");
                promise.reject(s);
            }
        });
    }

    @ReactMethod
    public void importMessage(String id, String from, String to, String content, String time, String msgId, String nickname, String wenda) {
        if (content == null) {
            content = "";
        }
        // The final true creates the conversation for id when none exists yet.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id, EMConversation.EMConversationType.Chat, true);
        EMMessage miniMsg;
        // Direction comes from comparing the sender with the peer id: from "a" with id "a" builds
        // an incoming message, any other sender an outgoing one addressed to id.
        if (from.equals(id)) {
            miniMsg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            miniMsg.addBody(new EMTextMessageBody(content));
        } else {
            miniMsg = EMMessage.createTxtSendMessage(content, id);
        }
        miniMsg.setFrom(from);
        miniMsg.setTo(to);
        miniMsg.setMsgId(msgId);
        miniMsg.setChatType(EMMessage.ChatType.Chat);
        // time must be a decimal long string such as "1500000000000"; anything else throws
        // NumberFormatException.
        miniMsg.setMsgTime(Long.parseLong(time));
        // These four settings mark the record as acknowledged, delivered, read and sent, so it
        // appears as settled history rather than pending.
        miniMsg.setAcked(true);
        miniMsg.setDelivered(true);
        miniMsg.setUnread(false);
        miniMsg.setStatus(EMMessage.Status.SUCCESS);
        miniMsg.setAttribute("nickname", nickname);
        miniMsg.setAttribute("isWenda", wenda);
        conversation.insertMessage(miniMsg);
    }

    @ReactMethod
    public void msgsImported() {
        ((MsgFragment) MainActivity.getMainActivity().fragments[1]).refresh();
    }

    protected int pagesize = 20;


}

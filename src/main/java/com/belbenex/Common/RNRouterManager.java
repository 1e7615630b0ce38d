/*
 * Gives JavaScript navigation and UI helpers as the native module "RNRouterManager". pushTo and
 * pushToChat start activities, while the pop methods finish them and hand parameters, flattened
 * into a string Bundle, to whichever activity is then current through setmBundle. A single
 * progress HUD is shown and auto-dismissed through a main-looper handler whose pending callbacks
 * are cleared on each new show. It also uploads a file with the Qiniu upload manager and opens a
 * full-screen image preview.
 */
package com.belbenex.Common;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.previewlibrary.GPreviewBuilder;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.belbenex.ActivityManager;
import com.belbenex.Chat.ChatActivity;
import com.belbenex.MainActivity;
import com.belbenex.TestActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RNRouterManager extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext;

    public RNRouterManager(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        return "RNRouterManager";
    }

    @ReactMethod
    public void pushTo(String name, String title, ReadableMap param) {
        Log.i("RNRouterManager", String.valueOf(param));
        Bundle data = new Bundle();
        data.putString("to", name);
        data.putString("from", title);
        if (param != null) {
            HashMap map = param.toHashMap();
            map.remove("img");
            for (Object key : map.keySet()) {
                // Each value is stored as its string form; numbers from a ReadableMap arrive as
                // Double, so 3 becomes "3.0".
                String val = map.get(key) + "";
                data.putString(key + "", val);
            }
        }
        Intent i = new Intent(mContext, TestActivity.class);
        i.putExtra("bundle", data);
        // Needed because the activity is started from the React application context rather than
        // from an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    @ReactMethod
    public void pushToChat(String userId, String title, ReadableMap map) {
        // Ids without a "t_" or "u_" prefix are treated as user ids: "42" becomes "u_42", while
        // "t_7" stays as it is.
        if (!(userId.startsWith("t_") || userId.startsWith("u_"))) {
            userId = "u_" + userId;
        }
        Intent i = new Intent(mContext, ChatActivity.class);
        i.putExtra("userId", userId);
        // The nickname is read from the map's "title" key, not from the title argument, so map
        // must be non-null.
        i.putExtra("nickName", map.getString("title"));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    @ReactMethod
    public void pop(String name, ReadableMap param) {
        // Finishing first means currentActivity below is the screen underneath, which is the one
        // that receives the data.
        ActivityManager.finishCurrentActivity();
        if (param != null) {
            HashMap map = param.toHashMap();
            Bundle data = new Bundle();
            map.remove("img");
            for (Object key : map.keySet()) {
                String val = map.get(key) + "";
                data.putString(key + "", val);
            }
            // For "InviteComment" the bundle is not handed over; the chat screen instead receives
            // the "textMsg" string.
            if (name.equals("InviteComment")) {
                ChatActivity.getChatActivity().setServiceMsg(param.getString("textMsg"));
            } else {
                // The current activity must extend BaseActivity or this cast throws.
                BaseActivity a = (BaseActivity) ActivityManager.currentActivity();
                a.setmBundle(data);
            }
        }
    }

    @ReactMethod
    public void popTo(String name, String title, ReadableMap param) {
        // Finishes the activity that ActivityManager finds under name, then passes the flattened
        // parameters to whatever is current afterwards.
        ActivityManager.finishActivity(name);
        if (param != null) {
            HashMap map = param.toHashMap();
            Bundle data = new Bundle();
            map.remove("img");
            for (Object key : map.keySet()) {
                String val = map.get(key) + "";
                data.putString(key + "", val);
            }
            BaseActivity a = (BaseActivity) ActivityManager.currentActivity();
            a.setmBundle(data);
        }
    }

    @ReactMethod
    public void popToRoot() {
        ActivityManager.finishAllActivity();
        Bundle data = new Bundle();
        // The timestamp string differs on each call, so the main screen always gets a changed
        // "refresh" value.
        data.putString("refresh", new Date().toString());
        MainActivity.getMainActivity().setmBundle(data);
    }


    /**
     * Only one HUD exists at a time; it is replaced on each showHUD and read by the delayed
     * dismiss runnables.
     */
    private SVProgressHUD hud;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @ReactMethod
    public void showHUD(final String type, final String content, final Integer delay) {
        mContext.runOnUiQueueThread(new Runnable() {
            @Override
            public void run() {
                // Only one HUD is kept. A previous one and its dismiss timers are removed at once
                // before it is replaced.
                if (hud != null) {
                    hud.dismissImmediately();
                    handler.removeCallbacksAndMessages(null);
                }
                hud = new SVProgressHUD(mContext.getCurrentActivity());
                // Auto-dismiss fires after the requested delay. delay must be non-null.
                dismissHUD(delay);
                // An unrecognised type shows nothing, though a HUD is still created and its
                // dismissal scheduled.
                if (type.equals("loading")) {
                    hud.showWithStatus(content);
                } else if (type.equals("info")) {
                    hud.showInfoWithStatus(content);
                } else if (type.equals("success")) {
                    hud.showSuccessWithStatus(content);
                } else if (type.equals("error")) {
                    hud.showErrorWithStatus(content);
                }
            }
        });
    }

    @ReactMethod
    public void dismissHUD(final Integer delay) {
        mContext.runOnUiQueueThread(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                    }
                }, delay * 1000);
            }
        });
    }

    @ReactMethod
    public void uploadImage(String url, String key, final Promise promise) {
        if (url.startsWith("file")) {
            url = url.replace("file://", "");
        }
        new UploadManager().put(url, null, key, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    WritableMap map = Arguments.createMap();
                    try {
                        // If the response has no "key", the exception is only printed and the
                        // promise still resolves with an empty map.
                        map.putString("key", response.getString("key"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    promise.resolve(map);
                } else {
                    // Any failed upload rejects with the fixed code "error", without the details
                    // from info.
                    promise.reject("error");
                }
            }
        }, null);
    }

    @ReactMethod
    public void showLargeImage(final ReadableArray data, final Integer idx, final ReadableMap frame) {
        Log.i("showLargeImage", data.toString());
        mContext.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<UserViewInfo> infos = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    infos.add(new UserViewInfo(data.getString(i)));
                }
                // Converts the frame's origin and size into edge coordinates, truncating to int:
                // x=10, y=20, width=100, height=50 gives Rect(10, 20, 110, 70).
                Rect bound = new Rect((int) frame.getDouble("x"), (int) frame.getDouble("y"), (int) (frame.getDouble("x") + frame.getDouble("width")), (int) (frame.getDouble("y") + frame.getDouble("height")));
                // Only the tapped image gets bounds, so the preview can animate from its on-screen
                // position.
                infos.get(idx).setBounds(bound);
                GPreviewBuilder.from(mContext.getCurrentActivity())
                        .setData(infos)
                        .setCurrentIndex(idx)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }
}

/*
 * Stand-in for the RongCloud IMKit 2.x (io.rong.imkit, not served; its IM server cannot be had
 * here). It keeps everything in the process (io.rong.imlib.InMemoryIMStore):
 * - init(Context) starts the (empty) local service;
 * - connect(token, callback) cannot check the token with a server: an empty token gets
 *   onTokenIncorrect, any other connects, onSuccess(userId) on the main looper. The user id is read
 *   from the token: "<userId>@<rest>" gives userId, a token without '@' is taken as the user id;
 * - getConversationList() lists the local conversations, latest first (null until connected, as
 *   the real SDK returns null when it has no user database open);
 * - startConversation opens the app's conversation screen the way IMKit does: an ACTION_VIEW
 *   intent on rong://<package>/conversation/<type>?targetId=..&title=.. with the bundle as extras.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import io.rong.imlib.InMemoryIMStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();
    private static Context sContext;

    private RongIM() {
    }

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        InMemoryIMStore.get().reset();
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        final boolean started = sContext != null;
        final String userId;
        if (!started || TextUtils.isEmpty(token)) {
            userId = null;
        } else {
            int at = token.indexOf('@');
            userId = at > 0 ? token.substring(0, at) : token;
            InMemoryIMStore.get().setConnectedUserId(userId);
        }
        Log.d(TAG, "connect " + (userId != null ? "as " + userId : started ? "refused: empty token" : "before init"));
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    callback.onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
                } else if (userId == null) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onSuccess(userId);
                }
            }
        });
    }

    public List<Conversation> getConversationList() {
        return InMemoryIMStore.get().getConversations();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        InMemoryIMStore.get().putUserInfo(userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        InMemoryIMStore.get().setCurrentUserInfo(userInfo);
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType,
                                  String targetId, String title, Bundle bundle) {
        if (context == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            Log.e(TAG, "startConversation: context, type and targetId are required");
            return;
        }
        InMemoryIMStore.get().rememberTitle(conversationType, targetId, title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

// Stand-in for RongCloud IMKit 5.x (not served): the kit's entry point, a thin layer over the
// in-process IMLib stand-in (io.rong.imlib.RongIMClient / IMHub). init only records the app key
// (IMHub.getAppKey()).
package io.rong.imkit;

import android.content.Context;
import android.os.Bundle;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IMHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static void init(Context context, String appKey) {
        IMHub.setAppKey(appKey);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Same as RongIMClient.connect. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void getBlacklistStatus(String userId, RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> callback) {
        RongIMClient.getInstance().getBlacklistStatus(userId, callback);
    }

    public void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().addToBlacklist(userId, callback);
    }

    /** Opens the activity registered for ConversationActivity (extras: see RouteUtils). */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Bundle extras = new Bundle();
        extras.putString(RouteUtils.TITLE, title);
        RouteUtils.routeToConversationActivity(context, type, targetId, extras);
    }

    /** Replaces the user's name and portrait known to the kit (and the hub). */
    public void refreshUserInfoCache(UserInfo userInfo) {
        IMHub.putUserInfo(userInfo);
    }
}

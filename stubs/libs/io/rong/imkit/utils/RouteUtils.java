// Stand-in for RongCloud IMKit 5.x (not served): maps kit screens to the app's activities.
// A conversation is opened with the extras TARGET_ID ("targetId"), CONVERSATION_TYPE
// ("ConversationType", the enum constant's name, e.g. "PRIVATE") and, from
// RongIM.startConversation, TITLE ("title"). With no activity registered nothing is opened.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TITLE = "title";

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public enum RongActivityType {
        ConversationActivity
    }

    public static synchronized void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        Class<? extends Activity> cls;
        synchronized (RouteUtils.class) {
            cls = activities.get(RongActivityType.ConversationActivity);
        }
        // IMKit falls back to its own conversation screen when none is registered; this stub only
        // logs and returns.
        if (cls == null) {
            Log.w("RouteUtils", "no activity registered for ConversationActivity");
            return;
        }
        Intent intent = new Intent(context, cls);
        if (extras != null) intent.putExtras(extras);
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(CONVERSATION_TYPE, type == null ? null : type.name());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

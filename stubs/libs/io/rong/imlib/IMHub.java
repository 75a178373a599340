// Stand-in for the RongCloud IM service (not served): one in-process hub that every client and
// kit screen of the stand-in IMLib/IMKit talks to. It is not part of the real SDK's API.
//
// For the API server replacement:
//   IMHub.registerToken(token, userId, name, portraitUri)  a user's IM token (RongIMClient.connect
//                                                          resolves it) and profile
//   IMHub.registerUser(userId, name, portraitUri)          profile only (names in the kit screens,
//                                                          RongUserInfoManager)
//   IMHub.getBlacklist(owner), setBlacklisted(owner, userId, on)   a user's black list
// For tests:
//   IMHub.sendAs(fromUserId, message)   sends as another user through the same routing; returns
//                                       null or the error (a chat room sender counts as present)
//   IMHub.connectElsewhere(token)       the token's user connects from another device (its client, to
//                                       join chat rooms): the client connected as that user before is told
//                                       KICKED_OFFLINE_BY_OTHER_CLIENT
//   IMHub.getMessages(owner, type, targetId), getLatestMessages(owner), isConnected(userId),
//   getChatRoomMembers(roomId), isBlacklisted(owner, userId), getAppKey(),
//   getRegisteredMessageTypes(), getUserInfo(userId), reset() (clears all state between tests)
//
// Routing: a PRIVATE message is kept in the sender's conversation (PRIVATE, receiver) and, unless
// the receiver blacklisted the sender (REJECTED_BY_BLACKLIST), in the receiver's conversation
// (PRIVATE, sender) and handed to the receiver's receive listeners if connected. A CHATROOM
// message needs the sender to have joined (NOT_IN_CHATROOM), is kept in every member's
// conversation (CHATROOM, room) and handed to every member but the sender. Messages to offline
// users are kept but not delivered later. Listeners run on the main thread.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMHub {
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, RongIMClient> clients = new HashMap<>();
    private static final Map<String, Set<String>> rooms = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    /** owner user id -> "TYPE:targetId" -> messages, oldest first */
    private static final Map<String, Map<String, List<Message>>> store = new HashMap<>();
    private static final Set<Class<? extends MessageContent>> messageTypes = new LinkedHashSet<>();
    private static final List<Runnable> changeListeners = new ArrayList<>();
    private static String appKey;
    private static int lastMessageId;

    private IMHub() {
    }

    // ---- server side ----

    public static synchronized void registerToken(String token, String userId, String name, String portraitUri) {
        tokens.put(token, userId);
        registerUser(userId, name, portraitUri);
    }

    public static synchronized void registerUser(String userId, String name, String portraitUri) {
        users.put(userId, new UserInfo(userId, name, portraitUri == null ? null : Uri.parse(portraitUri)));
        fireChanged();
    }

    /** The users ownerUserId has blacklisted, in the order added. */
    public static synchronized List<String> getBlacklist(String ownerUserId) {
        Set<String> b = blacklists.get(ownerUserId);
        return b == null ? new ArrayList<>() : new ArrayList<>(b);
    }

    public static synchronized void setBlacklisted(String ownerUserId, String userId, boolean blacklisted) {
        if (blacklisted) blacklists.computeIfAbsent(ownerUserId, k -> new LinkedHashSet<>()).add(userId);
        else if (blacklists.containsKey(ownerUserId)) blacklists.get(ownerUserId).remove(userId);
    }

    // ---- tests ----

    /** Sends as fromUserId (connected or not); null on success, otherwise the error. */
    public static ErrorCode sendAs(String fromUserId, Message message) {
        return route(fromUserId, message, false);
    }

    /** Another device of the token's user connects (its client, or null for an unknown token); the user's client connected before is kicked off. */
    public static RongIMClient connectElsewhere(String token) {
        String userId = userIdForToken(token);
        if (userId == null) return null;
        RongIMClient device = new RongIMClient();
        attach(userId, device);
        return device;
    }

    /** The messages of owner's conversation (type, targetId), oldest first. */
    public static synchronized List<Message> getMessages(String ownerUserId, ConversationType type, String targetId) {
        Map<String, List<Message>> convs = store.get(ownerUserId);
        List<Message> list = convs == null ? null : convs.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The last message of each of owner's conversations, newest first. */
    public static synchronized List<Message> getLatestMessages(String ownerUserId) {
        List<Message> out = new ArrayList<>();
        Map<String, List<Message>> convs = store.get(ownerUserId);
        if (convs != null) for (List<Message> l : convs.values()) if (!l.isEmpty()) out.add(l.get(l.size() - 1));
        out.sort((a, b) -> a.getSentTime() != b.getSentTime() ? Long.compare(b.getSentTime(), a.getSentTime())
                : Integer.compare(b.getMessageId(), a.getMessageId()));
        return out;
    }

    public static synchronized boolean isConnected(String userId) {
        return clients.containsKey(userId);
    }

    public static synchronized Set<String> getChatRoomMembers(String roomId) {
        Set<String> m = rooms.get(roomId);
        return m == null ? new LinkedHashSet<>() : new LinkedHashSet<>(m);
    }

    public static synchronized boolean isBlacklisted(String ownerUserId, String userId) {
        Set<String> b = blacklists.get(ownerUserId);
        return b != null && b.contains(userId);
    }

    /** The key given to RongIM.init, or null. */
    public static synchronized String getAppKey() {
        return appKey;
    }

    public static synchronized Set<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return new LinkedHashSet<>(messageTypes);
    }

    /** The registered profile, or null. */
    public static synchronized UserInfo getUserInfo(String userId) {
        return userId == null ? null : users.get(userId);
    }

    /** Forgets everything: tokens, users, connections, receive listeners, rooms, blacklists, messages. */
    public static synchronized void reset() {
        for (RongIMClient c : new ArrayList<>(clients.values())) {
            c.setCurrentUserId(null);
            c.clearListeners();
        }
        RongIMClient.getInstance().clearListeners();
        RongIMClient.getInstance().setCurrentUserId(null);
        tokens.clear();
        users.clear();
        clients.clear();
        rooms.clear();
        blacklists.clear();
        store.clear();
        messageTypes.clear();
        changeListeners.clear();
        appKey = null;
        lastMessageId = 0;
    }

    // ---- used by the IMLib/IMKit stand-ins ----

    /** The text a kit screen shows for a content: its public String getContent(), else its class name. */
    public static String contentText(MessageContent content) {
        if (content == null) return "";
        try {
            Method m = content.getClass().getMethod("getContent");
            if (m.getReturnType() == String.class) {
                Object v = m.invoke(content);
                return v == null ? "" : (String) v;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return "[" + content.getClass().getSimpleName() + "]";
    }

    public static synchronized void setAppKey(String key) {
        appKey = key;
    }

    public static synchronized void putUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        users.put(info.getUserId(), info);
        fireChanged();
    }

    /** Run on the main thread after every change of messages or profiles (kit screens refresh). */
    public static synchronized void addChangeListener(Runnable r) {
        if (!changeListeners.contains(r)) changeListeners.add(r);
    }

    public static synchronized void removeChangeListener(Runnable r) {
        changeListeners.remove(r);
    }

    static synchronized String userIdForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    static synchronized void registerMessageType(Class<? extends MessageContent> type) {
        if (type != null) messageTypes.add(type);
    }

    static synchronized void attach(String userId, RongIMClient client) {
        if (userId.equals(client.getCurrentUserId()) && clients.get(userId) == client) return;
        detach(client);
        RongIMClient previous = clients.put(userId, client);
        if (previous != null && previous != client) previous.kickedOffline();
        client.setCurrentUserId(userId);
    }

    static synchronized void detach(RongIMClient client) {
        String userId = client.getCurrentUserId();
        if (userId == null) return;
        if (clients.get(userId) == client) clients.remove(userId);
        for (Set<String> members : rooms.values()) members.remove(userId);
        client.setCurrentUserId(null);
    }

    static synchronized void joinChatRoom(String userId, String roomId) {
        rooms.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(userId);
    }

    static synchronized void quitChatRoom(String userId, String roomId) {
        Set<String> m = rooms.get(roomId);
        if (m != null) m.remove(userId);
    }

    /** Stamps, stores and delivers a message; null on success, otherwise the error. */
    static synchronized ErrorCode route(String from, Message message, boolean senderMustBeInRoom) {
        if (from == null || message == null || message.getConversationType() == null
                || message.getTargetId() == null || message.getTargetId().isEmpty()) {
            return ErrorCode.PARAMETER_ERROR;
        }
        String target = message.getTargetId();
        ConversationType type = message.getConversationType();
        if (type == ConversationType.CHATROOM && senderMustBeInRoom && !getChatRoomMembers(target).contains(from)) {
            return ErrorCode.NOT_IN_CHATROOM;
        }
        stamp(message, from);
        keep(from, type, target, message);
        try {
            if (type == ConversationType.PRIVATE) {
                if (isBlacklisted(target, from)) return ErrorCode.REJECTED_BY_BLACKLIST;
                handOver(target, copy(message, from));
            } else {
                for (String member : getChatRoomMembers(target)) {
                    if (!member.equals(from)) handOver(member, copy(message, target));
                }
            }
            return null;
        } finally {
            fireChanged();
        }
    }

    // ---- internals ----

    private static void stamp(Message m, String from) {
        m.setSenderUserId(from);
        m.setSentTime(System.currentTimeMillis());
        m.setMessageId(++lastMessageId);
    }

    /** The receiver's copy: same content and sender, target as seen from the receiver. */
    private static Message copy(Message m, String targetForReceiver) {
        Message c = Message.obtain(targetForReceiver, m.getConversationType(), m.getContent());
        c.setSenderUserId(m.getSenderUserId());
        c.setSentTime(m.getSentTime());
        c.setMessageId(++lastMessageId);
        return c;
    }

    private static void handOver(String receiver, Message m) {
        keep(receiver, m.getConversationType(), m.getTargetId(), m);
        RongIMClient client = clients.get(receiver);
        if (client != null) client.dispatch(m);
    }

    private static void keep(String owner, ConversationType type, String targetId, Message m) {
        store.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(key(type, targetId), k -> new ArrayList<>()).add(m);
    }

    private static String key(ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private static void fireChanged() {
        for (Runnable r : new ArrayList<>(changeListeners)) RongIMClient.post(r);
    }
}

// Stand-in for RongCloud IMLib 5.x (not served): the app's IM client, backed by the in-process
// hub IMHub (see there for routing). connect() resolves the user id from a token registered on the
// hub with IMHub.registerToken. Every callback and received message is delivered on the main
// thread. Callbacks may be null. Sending, chat rooms and blacklist calls need a connection,
// otherwise they fail with ErrorCode.RC_NET_CHANNEL_INVALID.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final List<OnReceiveMessageWrapperListener> listeners = new ArrayList<>();
    private String currentUserId;
    private ConnectionStatusListener connectionStatusListener;

    RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Signs in the token's user (IMHub.registerToken); an unknown token gives RC_CONN_TOKEN_INCORRECT. */
    public static void connect(String token, ConnectCallback callback) {
        String userId = IMHub.userIdForToken(token);
        if (userId == null) {
            post(() -> { if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT); });
            return;
        }
        IMHub.attach(userId, INSTANCE);
        // The user is signed in at once from the token map, with no network step; the callback
        // still comes later on the main thread.
        post(() -> {
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
        });
    }

    /** Records the content type (IMHub.getRegisteredMessageTypes()). */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        IMHub.registerMessageType(type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        synchronized (INSTANCE.listeners) {
            if (listener != null && !INSTANCE.listeners.contains(listener)) INSTANCE.listeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        synchronized (INSTANCE.listeners) {
            INSTANCE.listeners.remove(listener);
        }
    }

    /** Told when this client's connection ends from elsewhere (another device of the user). */
    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.connectionStatusListener = listener;
    }

    /** The connected user's id, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Signs out of the hub (leaving every chat room). */
    public void disconnect() {
        IMHub.detach(this);
    }

    /**
     * pushContent and pushData are ignored here; the SDK uses them for the push notification an
     * offline receiver gets.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String me = currentUserId;
        ErrorCode error = me == null ? ErrorCode.RC_NET_CHANNEL_INVALID : IMHub.route(me, message, true);
        post(() -> {
            if (callback == null) return;
            callback.onAttached(message);
            if (error == null) callback.onSuccess(message);
            else callback.onError(message, error);
        });
    }

    /** Joins a chat room: from then on its messages reach this client. */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        // defMessageCount is ignored, so no earlier room messages are handed over on joining,
        // unlike the SDK, which fetches that many of them.
        String me = currentUserId;
        if (me != null && chatRoomId != null && !chatRoomId.isEmpty()) IMHub.joinChatRoom(me, chatRoomId);
        answer(callback, me == null ? ErrorCode.RC_NET_CHANNEL_INVALID
                : chatRoomId == null || chatRoomId.isEmpty() ? ErrorCode.PARAMETER_ERROR : null);
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        String me = currentUserId;
        if (me != null) IMHub.quitChatRoom(me, chatRoomId);
        answer(callback, me == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
    }

    /** The connected user stops receiving private messages from userId. */
    public void addToBlacklist(String userId, OperationCallback callback) {
        String me = currentUserId;
        if (me != null) IMHub.setBlacklisted(me, userId, true);
        answer(callback, me == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        String me = currentUserId;
        if (me != null) IMHub.setBlacklisted(me, userId, false);
        answer(callback, me == null ? ErrorCode.RC_NET_CHANNEL_INVALID : null);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        String me = currentUserId;
        if (me == null) {
            post(() -> { if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID); });
            return;
        }
        BlacklistStatus status = IMHub.isBlacklisted(me, userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST;
        post(() -> { if (callback != null) callback.onSuccess(status); });
    }

    // ---- called by IMHub ----

    void setCurrentUserId(String userId) {
        currentUserId = userId;
    }

    void clearListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
        connectionStatusListener = null;
    }

    void kickedOffline() {
        setCurrentUserId(null);
        post(() -> {
            if (connectionStatusListener != null)
                connectionStatusListener.onChanged(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        });
    }

    void dispatch(Message message) {
        post(() -> {
            List<OnReceiveMessageWrapperListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            // left, hasPackage and offline are always 0, false and false here; the SDK sets them
            // while syncing messages that arrived offline, which this stub never delivers.
            for (OnReceiveMessageWrapperListener l : copy) l.onReceived(message, 0, false, false);
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void answer(OperationCallback callback, ErrorCode error) {
        post(() -> {
            if (callback == null) return;
            if (error == null) callback.onSuccess();
            else callback.onError(error);
        });
    }

    // ---- nested types ----

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        /** Called just before onSuccess. */
        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * Only one status exists in this stub, while the SDK's enum also has states such as
         * CONNECTED and CONNECTING and its listener is told of them.
         */
        enum ConnectionStatus {
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /**
     * Four codes only; the SDK's ErrorCode has many more.
     */
    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        REJECTED_BY_BLACKLIST(405, "rejected by the receiver's blacklist"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST(0),
        NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

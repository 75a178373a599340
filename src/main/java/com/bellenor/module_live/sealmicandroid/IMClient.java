package com.bellenor.module_live.sealmicandroid;

import io.rong.imlib.RongIMClient;

/**
 * The room's chat-room client on top of RongIMClient: joining answers with the room id.
 */
public class IMClient {
    /** Messages of the room fetched on joining: none, the room starts with its own welcome line. */
    private static final int DEFAULT_MESSAGE_COUNT = 0;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance(), and class initialisation makes
     * that thread-safe with no locking.
     */
    private static class IMClientHelper {
        private static final IMClient INSTANCE = new IMClient();
    }

    private IMClient() {
    }

    public static IMClient getInstance() {
        return IMClientHelper.INSTANCE;
    }

    public void joinChatRoom(String roomId, RongIMClient.ResultCallback<String> callback) {
        // The SDK's success carries no value, so the caller gets back the roomId it passed. A null
        // callback is allowed and the result is dropped.
        RongIMClient.getInstance().joinChatRoom(roomId, DEFAULT_MESSAGE_COUNT, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }
        });
    }

    public void quitChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, callback);
    }
}

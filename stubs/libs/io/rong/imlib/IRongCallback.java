// Stand-in for RongCloud IMLib (not served): the send-message callback. The hub calls onAttached,
// then onSuccess or onError, on the main thread.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}

/*
 * Wraps joining and leaving chat rooms and sending messages through the IM client, using a single
 * instance reached through getInstance. Joining as audience leads straight into sending. Once the
 * join succeeds, an entry notice describing the current user is serialized with Gson and sent as a
 * chat room message to the id the join callback supplies. The two send methods differ only in
 * conversation type, and their callbacks only log through SLog.
 */
package com.bellenor.module_live.sealmicandroid;

import com.google.gson.Gson;
import com.bellenor.lib_base.base.UserManager;
import com.bellenor.lib_base.im.IMRoomMessage;
import com.bellenor.module_live.model.RoomMessageBean;
import com.bellenor.module_live.sealmicandroid.log.SLog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RoomManager {
    /**
     * Holder class: the JVM creates INSTANCE on the first getInstance call, and class
     * initialization makes that creation happen once even across threads.
     */
    private static class RoomManagerHelper {
        private static final RoomManager INSTANCE = new RoomManager();
    }

    private RoomManager() {
    }

    public static RoomManager getInstance() {
        return RoomManagerHelper.INSTANCE;
    }

    public void micQuitRoom(String roomId) {
        // Passes no callback, so the caller is not told whether leaving the room succeeded.
        IMClient.getInstance().quitChatRoom(roomId, null);
    }

    //观众加入聊天室
    public void audienceJoinRoom(String roomId, String contribution_level_image) {
        // Nothing is sent if the join fails; onError only logs the error's message.
        IMClient.getInstance().joinChatRoom(roomId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                SLog.e("SealMic", "观众加入聊天室成功: " + s);
                RoomMessageBean bean = new RoomMessageBean();
                bean.setMessageType("60001");
                bean.setMessage("进入了直播间");
                bean.setContribution_level_image(contribution_level_image);
                // Reads the current user when the callback runs, so UserManager must hold a user
                // at that moment. The uid becomes a string by concatenation with "".
                bean.setUser_id(UserManager.INSTANCE.getUser().getUid()+"");
                bean.setNickName(UserManager.INSTANCE.getUser().getNick_name());
                sendChatRoomMessage(s, new Gson().toJson(bean));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                SLog.e("SealMic", "观众加入聊天室失败: " + errorCode.getMessage());
            }
        });
    }

    /**
     * Sends msgInfo as the content of one IMRoomMessage in a private conversation with targetId,
     * and only logs the outcome.
     */
    public void sendPrivateMessage(String targetId, String msgInfo) {
        // 初始化消息体
        IMRoomMessage messageContent = IMRoomMessage.obtain();
        // 封装指定会话
        io.rong.imlib.model.Message sendMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, messageContent);

        // 设置本地信息
        messageContent.setContent(msgInfo);

        RongIMClient.getInstance().sendMessage(sendMessage, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                SLog.e("SealMic", "onAttached");
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                SLog.e("SealMic", "onSuccess");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                SLog.e("SealMic", "onError");
            }
        });
    }

    /**
     * Takes the same steps as sendPrivateMessage but with the CHATROOM conversation type, so
     * targetId names a chat room. audienceJoinRoom calls it with the id from its join callback.
     */
    public void sendChatRoomMessage(String targetId, String msgInfo) {
        // 初始化消息体
        IMRoomMessage messageContent = IMRoomMessage.obtain();
        // 封装指定会话
        io.rong.imlib.model.Message sendMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.CHATROOM, messageContent);

        // 设置本地信息
        messageContent.setContent(msgInfo);

        RongIMClient.getInstance().sendMessage(sendMessage, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                SLog.e("SealMic", "onAttached");
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                SLog.e("SealMic", "onSuccess");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                SLog.e("SealMic", "onError");
            }
        });
    }
}

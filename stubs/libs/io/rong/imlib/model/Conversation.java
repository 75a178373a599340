// Stand-in for RongCloud IMLib (not served): only the conversation type enum is used.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE,
        CHATROOM
    }
}

// Stand-in for RongCloud IMKit 5.x (not served): settings of the chat screen.
package io.rong.imkit.config;

public class ConversationConfig {
    private ConversationClickListener listener;

    public void setConversationClickListener(ConversationClickListener listener) {
        this.listener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return listener;
    }
}

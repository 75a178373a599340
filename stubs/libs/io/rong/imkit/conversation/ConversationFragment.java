// Stand-in for RongCloud IMKit 5.x (not served): the chat screen of the conversation named by the
// host activity's intent (extras "targetId" and "ConversationType", see RouteUtils; PRIVATE when
// the type is absent). It lists the connected user's messages of that conversation, oldest first:
// a portrait (tag "rc_portrait"), the sender's name (tag "rc_title") and the text (tag
// "rc_content"); below, an EditText (tag "rc_edit_text") and a send button (tag "rc_send_btn")
// that sends a io.rong.message.TextMessage. Portrait and name taps go to onUserPortraitClick, text
// taps to onMessageClick / onMessageLongClick of RongConfigCenter.conversationConfig()'s listener.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IMHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private ScrollView scroll;
    private LinearLayout list;
    private String targetId;
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        String typeName = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        if (typeName != null) {
            try {
                type = Conversation.ConversationType.valueOf(typeName.toUpperCase(java.util.Locale.ROOT));
            } catch (IllegalArgumentException ignored) {
            }
        }

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout input = new LinearLayout(requireContext());
        input.setOrientation(LinearLayout.HORIZONTAL);
        EditText edit = new EditText(requireContext());
        edit.setTag("rc_edit_text");
        Button send = new Button(requireContext());
        send.setText("发送");
        send.setTag("rc_send_btn");
        send.setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (text.isEmpty() || targetId == null) return;
            RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
            edit.setText("");
        });
        input.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        input.addView(send);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMHub.addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMHub.removeChangeListener(refresher);
        list = null;
        scroll = null;
        super.onDestroyView();
    }

    private void refresh() {
        if (list == null || getContext() == null) return;
        list.removeAllViews();
        String me = RongIMClient.getInstance().getCurrentUserId();
        if (me == null || targetId == null) return;
        // Every stored message is shown at once, with no paging of history as in IMKit, and each
        // content is shown as text through IMHub.contentText rather than in a view for its message
        // type.
        for (Message m : IMHub.getMessages(me, type, targetId)) list.addView(row(m));
        scroll.post(() -> { if (scroll != null) scroll.fullScroll(View.FOCUS_DOWN); });
    }

    private View row(Message m) {
        String sender = m.getSenderUserId();
        UserInfo known = IMHub.getUserInfo(sender);
        UserInfo user = known != null ? known : new UserInfo(sender, sender, null);
        String name = user.getName() != null ? user.getName() : sender;
        int pad = dp(8);

        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        ImageView portrait = new ImageView(requireContext());
        portrait.setBackgroundColor(Color.LTGRAY);
        portrait.setContentDescription(name);
        portrait.setTag("rc_portrait");
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, 0, 0);
        TextView title = new TextView(requireContext());
        title.setText(name);
        title.setTag("rc_title");
        TextView content = new TextView(requireContext());
        content.setText(IMHub.contentText(m.getContent()));
        content.setTag("rc_content");
        column.addView(title);
        column.addView(content);
        row.addView(portrait, new LinearLayout.LayoutParams(dp(40), dp(40)));
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        // Only these taps and the text's click and long click reach the listener, so
        // onUserPortraitLongClick, onMessageLinkClick and onReadReceiptStateClick are never called
        // here, whereas IMKit's chat screen calls them.
        View.OnClickListener portraitClick = v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            // The returned boolean is ignored and nothing else happens either way, while IMKit
            // runs its default handling when the listener returns false.
            if (l != null) l.onUserPortraitClick(requireContext(), type, user, targetId);
        };
        portrait.setOnClickListener(portraitClick);
        title.setOnClickListener(portraitClick);
        content.setOnClickListener(v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            if (l != null) l.onMessageClick(requireContext(), v, m);
        });
        content.setOnLongClickListener(v -> {
            ConversationClickListener l = RongConfigCenter.conversationConfig().getConversationClickListener();
            return l != null && l.onMessageLongClick(requireContext(), v, m);
        });
        return row;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

// Stand-in for RongCloud IMKit 5.x (not served): the conversation list. One row per conversation
// of the connected user (chat rooms left out), newest first: the other user's name (tag
// "rc_conversation_title"; the target id when no profile is known) and the last message's text
// (tag "rc_conversation_content"). A tap opens the conversation through RouteUtils. The list
// follows the in-process hub (io.rong.imlib.IMHub) as messages arrive.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IMHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private LinearLayout list;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMHub.addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMHub.removeChangeListener(refresher);
        list = null;
        super.onDestroyView();
    }

    private void refresh() {
        if (list == null || getContext() == null) return;
        list.removeAllViews();
        String me = RongIMClient.getInstance().getCurrentUserId();
        if (me == null) return;
        for (Message m : IMHub.getLatestMessages(me)) {
            if (m.getConversationType() == Conversation.ConversationType.CHATROOM) continue;
            list.addView(row(m));
        }
    }

    /**
     * A row holds only the name and the last message's text, with no portrait, time or unread
     * count as in IMKit's list, and a long press does nothing.
     */
    private View row(Message m) {
        String targetId = m.getTargetId();
        UserInfo info = IMHub.getUserInfo(targetId);
        String name = info != null && info.getName() != null ? info.getName() : targetId;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setTag("rc_conversation:" + targetId);
        TextView title = new TextView(requireContext());
        title.setText(name);
        title.setTag("rc_conversation_title");
        TextView content = new TextView(requireContext());
        content.setText(IMHub.contentText(m.getContent()));
        content.setTag("rc_conversation_content");
        row.addView(title);
        row.addView(content);
        row.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString(RouteUtils.TITLE, name);
            RouteUtils.routeToConversationActivity(requireContext(), m.getConversationType(), targetId, extras);
        });
        return row;
    }
}

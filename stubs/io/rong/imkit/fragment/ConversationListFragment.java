// Stand-in for the RongCloud IM kit's conversation list (io.rong.imkit.fragment), which is not
// served. Its rows are the chats the app started through RongIM, newest first, one row a chat,
// titled with the name handed to RongIM; a tap reopens that chat through RongIM's plain
// conversation page. With no chat started it shows "暂无会话". The rows are read again each time
// the list resumes.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationListFragment extends Fragment {
    private final List<Conversation> mRows = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ListView list = new ListView(inflater.getContext());
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无会话");
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation chat = mRows.get(position);
                RongIM.getInstance().startConversation(getActivity(), chat.getConversationType(),
                        chat.getTargetId(), chat.getConversationTitle());
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mRows.clear();
        mAdapter.clear();
        List<Conversation> started = RongIM.getInstance().getStartedConversations();
        Set<String> listed = new HashSet<>();
        for (int i = started.size() - 1; i >= 0; i--) {
            Conversation chat = started.get(i);
            if (listed.add(chat.getConversationType() + ":" + chat.getTargetId())) {
                mRows.add(chat);
                mAdapter.add(chat.getConversationTitle());
            }
        }
    }
}

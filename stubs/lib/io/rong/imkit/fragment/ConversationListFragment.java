/*
 * Stand-in for the RongCloud IMKit 2.x (io.rong.imkit, not served): the conversation list screen.
 * A ListView (built in code) shows the local conversations (io.rong.imlib.InMemoryIMStore) through
 * the adapter from onResolveAdapter, with the views from onAddHeaderView as list headers, and is
 * refreshed whenever a message is sent or received. The uri given to setUri names the conversation
 * types to show in its query (rong://<pkg>/conversationlist?private=false&group=false; the value,
 * "aggregate", is not used); no types named means all types. A click opens the conversation.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.InMemoryIMStore;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private Uri mUri;
    private ListView mListView;
    private ConversationListAdapter mAdapter;

    private final InMemoryIMStore.Listener mStoreListener = new InMemoryIMStore.Listener() {
        @Override
        public void onStoreChanged() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        mUri = uri;
        refresh();
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    /** Views put above the conversations; none by default. */
    protected List<View> onAddHeaderView() {
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mListView = new ListView(getActivity());
        mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        List<View> headers = onAddHeaderView();
        if (headers != null) {
            for (View header : headers) {
                mListView.addHeaderView(header);
            }
        }
        mAdapter = onResolveAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
        InMemoryIMStore.get().addListener(mStoreListener);
        refresh();
        return mListView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        InMemoryIMStore.get().removeListener(mStoreListener);
        mListView = null;
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Conversation) {
            Conversation c = (Conversation) item;
            RongIM.getInstance().startConversation(getActivity(), c.getConversationType(), c.getTargetId(),
                    c.getConversationTitle(), null);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    private void refresh() {
        if (mAdapter == null) {
            return;
        }
        List<Conversation> shown = new ArrayList<>();
        List<Conversation> all = InMemoryIMStore.get().getConversations();
        if (all != null) {
            for (Conversation c : all) {
                if (shows(c.getConversationType())) {
                    shown.add(c);
                }
            }
        }
        mAdapter.clear();
        mAdapter.addCollection(shown);
        mAdapter.notifyDataSetChanged();
    }

    private boolean shows(Conversation.ConversationType type) {
        if (mUri == null || mUri.isOpaque()) {
            return true;
        }
        boolean anyNamed = false;
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (mUri.getQueryParameter(t.getName()) != null) {
                anyNamed = true;
                if (t == type) {
                    return true;
                }
            }
        }
        return !anyNamed;
    }
}

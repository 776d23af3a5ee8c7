/*
 * Replaces the conversation screen's message list adapter: the base fragment asks onResolveAdapter
 * for one, and this returns a CustomMessageListAdapter built on the host activity rather than the
 * passed context.
 */
package com.dalvirix.teacher.ui.activity.homegarden;

import android.content.Context;

import com.dalvirix.teacher.ui.adapter.CustomMessageListAdapter;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class CustomConversationFragment extends ConversationFragment {
    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new CustomMessageListAdapter(getActivity());
    }
}

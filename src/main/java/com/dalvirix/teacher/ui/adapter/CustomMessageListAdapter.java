package com.dalvirix.teacher.ui.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * The app's own message list adapter for the parent chat (CustomConversationFragment returns it
 * from onResolveAdapter). It keeps the IM kit's rows as they are; having the app's own subclass
 * is the place where the chat rows can be changed without touching the fragment.
 */
public class CustomMessageListAdapter extends MessageListAdapter {

    public CustomMessageListAdapter(Context context) {
        super(context);
    }
}

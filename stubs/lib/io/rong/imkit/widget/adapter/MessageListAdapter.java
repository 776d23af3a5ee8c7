/*
 * Stand-in for the RongCloud IMKit 2.x (io.rong.imkit, not served): the adapter of a conversation's
 * messages. Each row (built in code) shows the sender's name over the text, on the right for sent
 * messages and on the left for received ones. Subclasses may override newView / bindView.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imlib.InMemoryIMStore;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class MessageListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<Message> mList = new ArrayList<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void clear() {
        mList.clear();
    }

    public void addCollection(Collection<Message> messages) {
        if (messages != null) {
            mList.addAll(messages);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Message getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mList.get(position).getMessageId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        int pad = ConversationListAdapter.dp(context, 8);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView sender = new TextView(context);
        TextView text = new TextView(context);
        row.addView(sender);
        row.addView(text);
        row.setTag(new TextView[]{sender, text});
        return row;
    }

    protected void bindView(View v, int position, Message data) {
        TextView[] views = (TextView[]) v.getTag();
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;
        UserInfo user = InMemoryIMStore.get().getUserInfo(data.getSenderUserId());
        String name = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : data.getSenderUserId();
        views[0].setText(name);
        views[1].setText(data.getContent() instanceof TextMessage ? ((TextMessage) data.getContent()).getContent() : "");
        ((LinearLayout) v).setGravity(sent ? Gravity.END : Gravity.START);
    }
}

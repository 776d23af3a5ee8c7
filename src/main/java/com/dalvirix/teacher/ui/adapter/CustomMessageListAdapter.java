/*
 * Draws each chat row itself instead of using the library's default rows. newView inflates one row
 * layout and caches its five views in a ViewHolder on the row's tag. bindView then picks the side
 * from the message direction and resolves a display name and avatar. It resets every per-side
 * property on each call, so a reused row never keeps the other side's look.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ParentAddressBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;
import com.dalvirix.teacher.util.U;

import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.InMemoryIMStore;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * The app's own message rows for the parent chat (CustomConversationFragment returns it from
 * onResolveAdapter): the parent's messages on the left and the teacher's on the right, each with
 * its avatar, name and bubble. A parent's name and avatar come from the class address book
 * (MiBabyApplication.parentAddressList), else from the IM user cache; the teacher's from the
 * stored IM profile.
 */
public class CustomMessageListAdapter extends MessageListAdapter {

    public CustomMessageListAdapter(Context context) {
        super(context);
    }

    /**
     * The holder is stored as the row's tag so bindView can reach the five views without searching
     * the layout again.
     */
    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_conversation_message, group, false);
        ViewHolder holder = new ViewHolder();
        holder.leftAvatar = v.findViewById(R.id.iv_message_avatar_left);
        holder.rightAvatar = v.findViewById(R.id.iv_message_avatar_right);
        holder.body = v.findViewById(R.id.ll_message_body);
        holder.name = v.findViewById(R.id.tv_message_name);
        holder.content = v.findViewById(R.id.tv_message_content);
        v.setTag(holder);
        return v;
    }

    @Override
    protected void bindView(View v, int position, Message data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Any direction other than SEND is drawn as an incoming parent message.
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;
        String name;
        String avatar;
        if (sent) {
            // The teacher's name and avatar come from stored preferences. SaveUserInfo's real name
            // is passed as the name default, and the empty avatar default leads to the default
            // drawable below.
            name = U.getPreferences("rong_im_realname", SaveUserInfo.getInstance().getUserInfo().getReal_name());
            avatar = U.getPreferences("rong_im_avatar", "");
        } else {
            // Both lookups run, but the address-book entry wins. The IM cache is used only when
            // the sender is not in parentAddressList, and the raw sender id is the last resort for
            // the name.
            ParentAddressBean.DataBean parent = findParent(data.getSenderUserId());
            UserInfo user = InMemoryIMStore.get().getUserInfo(data.getSenderUserId());
            if (parent != null) {
                name = parent.getParent_name();
                avatar = parent.getParent_avatar();
            } else if (user != null) {
                name = user.getName();
                avatar = user.getPortraitUri() == null ? "" : user.getPortraitUri().toString();
            } else {
                name = data.getSenderUserId();
                avatar = "";
            }
        }
        holder.name.setText(name);
        // Any content that is not a TextMessage shows an empty bubble.
        holder.content.setText(data.getContent() instanceof TextMessage ? ((TextMessage) data.getContent()).getContent() : "");
        holder.content.setBackgroundColor(mContext.getResources().getColor(sent ? R.color.chat_bubble_sent : R.color.chat_bubble_received));
        holder.body.setGravity(sent ? Gravity.END : Gravity.START);
        // INVISIBLE rather than GONE makes both avatar slots keep their space in the row.
        holder.leftAvatar.setVisibility(sent ? View.INVISIBLE : View.VISIBLE);
        holder.rightAvatar.setVisibility(sent ? View.VISIBLE : View.INVISIBLE);
        RoundedImageView shown = sent ? holder.rightAvatar : holder.leftAvatar;
        // Glide.clear cancels a load still pending on this recycled view, so an avatar requested
        // for an earlier message cannot land on top of the default image set here.
        if (TextUtils.isEmpty(avatar)) {
            Glide.clear(shown);
            shown.setImageResource(R.drawable.ic_avatar_default);
        } else {
            Glide.with(mContext).load(avatar).placeholder(R.drawable.ic_avatar_default).into(shown);
        }
    }

    /**
     * Scans the shared address list in order and returns the first entry whose uid equals the
     * sender id. A null list or null id returns null, so the caller falls through to the IM cache.
     */
    private static ParentAddressBean.DataBean findParent(String uid) {
        if (MiBabyApplication.parentAddressList != null && uid != null) {
            for (ParentAddressBean.DataBean parent : MiBabyApplication.parentAddressList) {
                if (uid.equals(parent.getUid())) {
                    return parent;
                }
            }
        }
        return null;
    }

    static class ViewHolder {
        RoundedImageView leftAvatar;
        RoundedImageView rightAvatar;
        LinearLayout body;
        TextView name;
        TextView content;
    }
}

/*
 * Stand-in for the RongCloud IM SDK 2.x (not served; the IM server cannot be had here): the
 * per-process, in-memory replacement for the SDK's local message database and connection. It holds
 * the connected user, the user info cache, the conversations and their messages. A message sent
 * from the conversation screen is stored as sent; receiveTextMessage stores one as received (the
 * way a message from the server would arrive; nothing here calls it but tests). Listeners hear of
 * every change on the main looper. RongIM.init empties it, as a new process starts empty (under
 * Robolectric each test's Application calls init, so tests do not see each other's messages).
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public final class InMemoryIMStore {

    public interface Listener {
        void onStoreChanged();
    }

    private static final InMemoryIMStore INSTANCE = new InMemoryIMStore();

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, String> titles = new HashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private String connectedUserId;
    private UserInfo currentUser;
    private int nextMessageId = 1;
    private long lastSentTime;

    private InMemoryIMStore() {
    }

    public static InMemoryIMStore get() {
        return INSTANCE;
    }

    /** Forgets everything: user, cache, conversations and listeners. */
    public void reset() {
        synchronized (listeners) {
            listeners.clear();
        }
        synchronized (this) {
            users.clear();
            titles.clear();
            messages.clear();
            connectedUserId = null;
            currentUser = null;
            nextMessageId = 1;
            lastSentTime = 0;
        }
        notifyChanged();
    }

    public void setConnectedUserId(String userId) {
        synchronized (this) {
            connectedUserId = userId;
        }
        notifyChanged();
    }

    public synchronized boolean isConnected() {
        return connectedUserId != null;
    }

    public synchronized String getConnectedUserId() {
        return connectedUserId;
    }

    public void putUserInfo(UserInfo info) {
        if (info == null || info.getUserId() == null) {
            return;
        }
        synchronized (this) {
            users.put(info.getUserId(), info);
        }
        notifyChanged();
    }

    public synchronized UserInfo getUserInfo(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public void setCurrentUserInfo(UserInfo info) {
        synchronized (this) {
            currentUser = info;
        }
        putUserInfo(info);
    }

    /** The user that sends: the current user info if set, else the connected user. */
    public synchronized String getCurrentUserId() {
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getUserId())) {
            return currentUser.getUserId();
        }
        return connectedUserId;
    }

    /** The title a conversation was opened with, shown when the user cache has no name. */
    public synchronized void rememberTitle(Conversation.ConversationType type, String targetId, String title) {
        if (!TextUtils.isEmpty(title)) {
            titles.put(key(type, targetId), title);
        }
    }

    /** The name to show for a conversation: cached user name, else the title it was opened with, else its id. */
    public synchronized String getTitle(Conversation.ConversationType type, String targetId) {
        if (type == Conversation.ConversationType.PRIVATE) {
            UserInfo u = users.get(targetId);
            if (u != null && !TextUtils.isEmpty(u.getName())) {
                return u.getName();
            }
        }
        String title = titles.get(key(type, targetId));
        return TextUtils.isEmpty(title) ? targetId : title;
    }

    /** Conversations that have at least one message, latest first; null while not connected. */
    public synchronized List<Conversation> getConversations() {
        if (connectedUserId == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>();
        for (List<Message> thread : messages.values()) {
            Message last = thread.get(thread.size() - 1);
            Conversation c = Conversation.obtain(last.getConversationType(), last.getTargetId(),
                    getTitle(last.getConversationType(), last.getTargetId()));
            c.setLatestMessage(last.getContent());
            c.setSenderUserId(last.getSenderUserId());
            c.setSentTime(last.getSentTime());
            list.add(c);
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return a.getSentTime() < b.getSentTime() ? 1 : a.getSentTime() > b.getSentTime() ? -1 : 0;
            }
        });
        return list;
    }

    /** The messages of one conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> thread = messages.get(key(type, targetId));
        return thread == null ? new ArrayList<Message>() : new ArrayList<>(thread);
    }

    /** Stores a text sent by the current user; null (nothing stored) while not connected. */
    public Message sendTextMessage(Conversation.ConversationType type, String targetId, String text) {
        Message m;
        synchronized (this) {
            if (connectedUserId == null || TextUtils.isEmpty(targetId)) {
                return null;
            }
            m = add(type, targetId, getCurrentUserId(), Message.MessageDirection.SEND, text);
        }
        notifyChanged();
        return m;
    }

    /** Stores a text received from senderUserId in that conversation. */
    public Message receiveTextMessage(Conversation.ConversationType type, String targetId, String senderUserId, String text) {
        Message m;
        synchronized (this) {
            m = add(type, targetId, senderUserId, Message.MessageDirection.RECEIVE, text);
        }
        notifyChanged();
        return m;
    }

    public void addListener(Listener l) {
        synchronized (listeners) {
            if (!listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }

    public void removeListener(Listener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    private Message add(Conversation.ConversationType type, String targetId, String sender,
                        Message.MessageDirection direction, String text) {
        Message m = Message.obtain(targetId, type, TextMessage.obtain(text));
        m.setMessageId(nextMessageId++);
        m.setSenderUserId(sender);
        m.setMessageDirection(direction);
        // Strictly increasing, so the latest message always sorts first.
        long now = Math.max(System.currentTimeMillis(), lastSentTime + 1);
        lastSentTime = now;
        m.setSentTime(now);
        String k = key(type, targetId);
        List<Message> thread = messages.get(k);
        if (thread == null) {
            thread = new ArrayList<>();
            messages.put(k, thread);
        }
        thread.add(m);
        return m;
    }

    private void notifyChanged() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Listener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (Listener l : copy) {
                    l.onStoreChanged();
                }
            }
        });
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }
}

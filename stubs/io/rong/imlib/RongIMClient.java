// Stand-in for RongCloud's IM client, in memory: sends succeed, nothing arrives unless receive() is called (tests).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RongIMClient {
    public interface ResultCallback<T> {
        void onSuccess(T value);
    }

    public interface ConnectCallback {
        void onSuccess(String userId);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface SendMessageCallback {
        void onSuccess(Message message);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private OnReceiveMessageListener listener;
    private String userId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void connect(String token, ConnectCallback callback) {
        // Takes the token itself as the user id; RongCloud gets the user id from its server, apart
        // from the token.
        userId = token;
        main.post(() -> callback.onSuccess(token));
    }

    public String getCurrentUserId() {
        return userId;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener l) {
        INSTANCE.listener = l;
    }

    private synchronized Conversation conversation(Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(type + ":" + targetId);
        if (c == null) conversations.put(type + ":" + targetId, c = new Conversation());
        return c;
    }

    /**
     * pushContent and pushData are ignored; RongCloud uses them for the recipient's offline push
     * notification.
     */
    public void sendMessage(Message message, String pushContent, String pushData, SendMessageCallback callback) {
        conversation(message.getConversationType(), message.getTargetId()).addMessage(message, false);
        if (callback != null) main.post(() -> callback.onSuccess(message));
    }

    /** An incoming message: stored as unread, then handed to the receive listener. */
    public void receive(Message message) {
        conversation(message.getConversationType(), message.getTargetId()).addMessage(message, true);
        if (listener != null) listener.onReceived(message, 0);
    }

    public synchronized boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        conversation(type, targetId).clearUnread();
        return true;
    }

    public synchronized void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        for (Conversation c : conversations.values()) total += c.getUnreadMessageCount();
        int result = total;
        main.post(() -> callback.onSuccess(result));
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversation(type, targetId);
    }

    public synchronized void reset() {
        conversations.clear();
        listener = null;
    }
}

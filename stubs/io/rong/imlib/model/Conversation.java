// Stand-in for RongCloud's Conversation: a peer's messages and unread count.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    public enum ConversationType { PRIVATE }

    private int unreadMessageCount;
    /**
     * RongCloud's keeps only the latest message; this keeps all added.
     */
    private final List<Message> messages = new ArrayList<>();

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void addMessage(Message m, boolean unread) {
        messages.add(m);
        if (unread) unreadMessageCount++;
    }

    public synchronized void clearUnread() {
        unreadMessageCount = 0;
    }
}

// Stand-in for the RongCloud IM library (io.rong.imlib), which is not served.
// A conversation: its type, the user or group it is with, and its title.
package io.rong.imlib.model;

public class Conversation {
    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;

    private Conversation(ConversationType conversationType, String targetId, String conversationTitle) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
    }

    public static Conversation obtain(ConversationType conversationType, String targetId, String title) {
        return new Conversation(conversationType, targetId, title);
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public enum ConversationType {
        PRIVATE, GROUP
    }
}

package com.brivivel.android.app.model.briefcase;

/**
 * The last message the user has read in the chat with one badge.
 */
public class ChatReadBriefcase extends Briefcase {
    public static final String CHAT_READ = "chatRead";

    public final String type = CHAT_READ;

    public Attrs attrs;

    public static class Attrs {
        /** The other side's badge id. */
        public String badge;
        /** Id of the last read message. */
        public String last;
        /** The user's own badge id. */
        public String me;
    }

    public ChatReadBriefcase() {
    }

    public ChatReadBriefcase(String lastMsgId, String toBadgeId, String myBadgeId) {
        super(CHAT_READ + ":" + toBadgeId);
        attrs = new Attrs();
        attrs.badge = toBadgeId;
        attrs.last = lastMsgId;
        attrs.me = myBadgeId;
    }
}

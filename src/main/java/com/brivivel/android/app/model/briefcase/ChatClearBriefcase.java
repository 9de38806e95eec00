package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * The chat with one badge was cleared at a message: that message and older ones are no longer
 * shown.
 */
public class ChatClearBriefcase extends Briefcase {
    public static final String CHAT_CLEAR = "chatClear";

    public final String type = CHAT_CLEAR;

    public Attrs attrs;

    public static class Attrs {
        /** The other side's badge id. */
        public String badge;
        /** Id of the message the chat was cleared at. */
        public String version;
        /** The user's own badge id. */
        public String me;
    }

    public ChatClearBriefcase() {
    }

    public ChatClearBriefcase(String badgeId, String lastMsgId, String myBadgeId) {
        super(CHAT_CLEAR + ":" + badgeId);
        attrs = new Attrs();
        attrs.badge = badgeId;
        attrs.version = lastMsgId;
        attrs.me = myBadgeId;
    }

    @JsonIgnore
    public String getBadgeId() {
        return attrs.badge;
    }
}

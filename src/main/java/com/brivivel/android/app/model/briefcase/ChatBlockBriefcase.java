package com.brivivel.android.app.model.briefcase;

/**
 * The owner blocks chat messages from a profile; hidden again means unblocked.
 */
public class ChatBlockBriefcase extends Briefcase {
    public static final String CHAT_BLOCK = "chatBlock";

    public final String type = CHAT_BLOCK;

    public Attrs attrs;

    public static class Attrs {
        /** The blocked profile. */
        public String profileId;
    }

    public ChatBlockBriefcase() {
    }

    public ChatBlockBriefcase(String profileId) {
        super(CHAT_BLOCK + ":" + profileId);
        attrs = new Attrs();
        attrs.profileId = profileId;
    }
}

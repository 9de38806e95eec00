package com.brivivel.android.app.mvp.timeline;

/**
 * A post (or photo) seen through the actions the post action bar can take on it.
 */
public interface SocialContentWrapper {
    /**
     * Null while the post has not reached the server yet.
     */
    String getId();
    boolean isLiked();
    /**
     * Marks the post liked or not liked locally.
     */
    void like(boolean liked);
    boolean isCommented();
    boolean isHidden();
    boolean isDelivered();
    /**
     * Marks the post hidden locally.
     */
    void hide();
    String getDownloadUrl();
}

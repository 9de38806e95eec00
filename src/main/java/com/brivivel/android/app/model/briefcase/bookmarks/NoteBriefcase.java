/*
 * Note bookmark whose id is "note:" plus a random UUID and whose title, text and target live in
 * NoteAttrs; the getters read the target back from those attrs.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.UUID;

public class NoteBriefcase extends BookmarkBriefcase<NoteAttrs>{
    public static final String NOTE = "note";

    public final String type = NOTE;

    @JsonIgnore
    public boolean wasFeatureRemoved = false;

    public NoteBriefcase() {
    }

	public NoteBriefcase(String title, String text, Bookmarkable target, boolean isRemote) {
		super(NOTE+":" + UUID.randomUUID().toString(), new NoteAttrs(title, text, target), isRemote);
	}

	@Override
	public Bookmarkable getTarget() {
		return attrs.target;
	}

	@Override
	public String getTargetId() {
		//null-safe target id
		return attrs.target != null ? attrs.target.getId() : "";
	}

	@Override
	public BookmarkType getBookmarkType() {
		return BookmarkType.note;
	}
}

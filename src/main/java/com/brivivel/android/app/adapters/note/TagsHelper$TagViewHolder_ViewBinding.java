/*
 * Connects the three views of a tag row to the fields of TagsHelper.TagViewHolder. The constructor
 * looks each view up by id in the source view and fails if one is missing or of another type.
 * unbind clears the fields so the holder no longer references the views.
 */
package com.brivivel.android.app.adapters.note;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TagsHelper$TagViewHolder_ViewBinding implements Unbinder {
  private TagsHelper.TagViewHolder target;

  public TagsHelper$TagViewHolder_ViewBinding(TagsHelper.TagViewHolder target, View source) {
    this.target = target;

    target.tagText = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tagText'", TextView.class);
    target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", RoundedImageView.class);
    target.tagTracksContainer = Utils.findRequiredViewAsType(source, R.id.tag_session_tracks_container, "field 'tagTracksContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TagsHelper.TagViewHolder target = this.target;
    // The first unbind nulls target, so a second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagText = null;
    target.tagIcon = null;
    target.tagTracksContainer = null;
  }
}

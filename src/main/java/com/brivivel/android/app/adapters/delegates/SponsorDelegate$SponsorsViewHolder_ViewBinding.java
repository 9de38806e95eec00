/*
 * Connects a sponsor row holder's photo, sponsor name, bookmark and level views by id when it is
 * constructed, and nulls them on unbind. Every lookup is required and typed, so the layout must
 * contain each id with a matching view class. unbind can run once, and calling it again throws.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SponsorDelegate$SponsorsViewHolder_ViewBinding implements Unbinder {
  private SponsorDelegate.SponsorsViewHolder target;

  public SponsorDelegate$SponsorsViewHolder_ViewBinding(SponsorDelegate.SponsorsViewHolder target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", RoundedImageView.class);
    target.sponsorTextView = Utils.findRequiredViewAsType(source, R.id.sponsor_text_view, "field 'sponsorTextView'", TextView.class);
    // Uses bookmark_button, unlike the bookmark_btn id in the exhibitor and place rows.
    target.bookmarksButton = Utils.findRequiredViewAsType(source, R.id.bookmark_button, "field 'bookmarksButton'", ImageView.class);
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.level_text_view, "field 'levelTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SponsorDelegate.SponsorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.sponsorTextView = null;
    target.bookmarksButton = null;
    target.levelTextView = null;
  }
}

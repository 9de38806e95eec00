/*
 * Fills an AdsViewHolder's fields from its item view. The constructor looks up ten views by id,
 * then reads three pixel sizes and an error drawable from resources. Because all lookups happen in
 * the constructor, the holder's fields are usable as soon as the binding object exists. unbind
 * later nulls only the view fields.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdsViewHolder_ViewBinding implements Unbinder {
  private AdsViewHolder target;

  public AdsViewHolder_ViewBinding(AdsViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text only names the field in that error message.
    target.mTargetImageView = Utils.findRequiredViewAsType(source, R.id.ads_header_photo_image_view, "field 'mTargetImageView'", RoundedImageView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_header_title, "field 'adsTitle'", TextView.class);
    target.adsSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subtitle, "field 'adsSubtitle'", TextView.class);
    target.adsSubSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subsubtitle, "field 'adsSubSubtitle'", TextView.class);
    // The sponsor layout and the more button are fetched without a type check, as plain View.
    target.mSponsorLayout = Utils.findRequiredView(source, R.id.sponsor_layout, "field 'mSponsorLayout'");
    target.mCaptionTextView = Utils.findRequiredViewAsType(source, R.id.caption_text_view, "field 'mCaptionTextView'", TextView.class);
    target.mMoreButton = Utils.findRequiredView(source, R.id.moreButton, "field 'mMoreButton'");
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.ads_header_time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", BrivivelButton.class);
    target.mSponsoredContainer = Utils.findRequiredViewAsType(source, R.id.sponsor_content_container, "field 'mSponsoredContainer'", FrameLayout.class);
    // Resources come from the item view's own context, so configuration-specific values follow
    // that context; they are read once per binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding and keeping any
    // nonzero size at least one pixel; speakerIconSize takes the margin_large value.
    target.speakerIconSize = res.getDimensionPixelSize(R.dimen.margin_large);
    target.sponsorIconHeight = res.getDimensionPixelSize(R.dimen.icon_rectangular_small_height);
    target.sponsorIconWidth = res.getDimensionPixelSize(R.dimen.icon_rectangular_small_width);
    // ContextCompat.getDrawable resolves the drawable with the context's theme on every API level.
    target.mErrorDrawable = ContextCompat.getDrawable(context, R.drawable.timeline_photo_error);
  }

  @Override
  public void unbind() {
    AdsViewHolder target = this.target;
    // Unbinding twice throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Only view fields are cleared; the three pixel sizes and mErrorDrawable stay set on the
    // holder after unbind.
    target.mTargetImageView = null;
    target.adsTitle = null;
    target.adsSubtitle = null;
    target.adsSubSubtitle = null;
    target.mSponsorLayout = null;
    target.mCaptionTextView = null;
    target.mMoreButton = null;
    target.mTimeTextView = null;
    target.mButton = null;
    target.mSponsoredContainer = null;
  }
}

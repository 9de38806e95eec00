/*
 * Connects an AdsGalleryFragment to its layout. The constructor looks up the pager, controls
 * group, header image, three header texts, ads button, target layout and time view by id and
 * assigns each to a fragment field. A required id that is absent makes the Utils lookup fail
 * during construction. It also reads three pixel sizes from dimension resources once, at bind
 * time. unbind nulls the view fields and can run only once.
 */
package com.brivivel.android.app.fragments;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdsGalleryFragment_ViewBinding implements Unbinder {
  private AdsGalleryFragment target;

  public AdsGalleryFragment_ViewBinding(AdsGalleryFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mControlsViewGroup = Utils.findRequiredViewAsType(source, R.id.image_controls_layout, "field 'mControlsViewGroup'", ViewGroup.class);
    target.mTargetImageView = Utils.findRequiredViewAsType(source, R.id.ads_header_photo_image_view, "field 'mTargetImageView'", RoundedImageView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_header_title, "field 'adsTitle'", TextView.class);
    target.adsSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subtitle, "field 'adsSubtitle'", TextView.class);
    target.adsSubSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subsubtitle, "field 'adsSubSubtitle'", TextView.class);
    target.mAdsButton = Utils.findRequiredViewAsType(source, R.id.ads_button, "field 'mAdsButton'", BrivivelButton.class);
    // These two views are bound as plain View, so no cast or type check is applied to them.
    target.mTargetView = Utils.findRequiredView(source, R.id.target_layout, "field 'mTargetView'");
    target.timeTV = Utils.findRequiredView(source, R.id.ads_header_time_text_view, "field 'timeTV'");
    // The sizes come from the source view's context, so they follow that context's resource
    // qualifiers, such as screen density. getDimensionPixelSize converts each dimension to whole
    // pixels.
    Resources res = source.getContext().getResources();
    target.speakerIconSize = res.getDimensionPixelSize(R.dimen.icon_large_size);
    target.sponsorIconHeight = res.getDimensionPixelSize(R.dimen.icon_rectangular_small_height);
    target.sponsorIconWidth = res.getDimensionPixelSize(R.dimen.icon_rectangular_small_width);
  }

  @Override
  public void unbind() {
    AdsGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target already null and throws instead of clearing twice.
    this.target = null;

    // Only view references are released; the three int sizes read from resources stay on the
    // fragment.
    target.mViewPager = null;
    target.mControlsViewGroup = null;
    target.mTargetImageView = null;
    target.adsTitle = null;
    target.adsSubtitle = null;
    target.adsSubSubtitle = null;
    target.mAdsButton = null;
    target.mTargetView = null;
    target.timeTV = null;
  }
}

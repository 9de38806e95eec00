/*
 * Binds an Advertisement into a sponsored timeline row. The header shows the sponsor's company,
 * level and logo with a fixed "sponsored" time text. The body shows the ad text and an optional
 * image, and the button opens the ad's link in a browser. bindView does nothing; the adapter calls
 * bindAd with the list of all ads instead, so a tap on the row opens the ads gallery at this ad's
 * index. Holders are reused across ads, so each bind sets the views that vary.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A sponsored post: the sponsor's header, the text, an optional image and a button to its link.
 * A tap on the post pages through the list's ads over the whole screen, starting at this one.
 */
public class AdsViewHolder extends TimelineViewHolder {

    RoundedImageView mTargetImageView;
    TextView adsTitle;
    TextView adsSubtitle;
    TextView adsSubSubtitle;
    View mSponsorLayout;
    TextView mCaptionTextView;
    View mMoreButton;
    TextView mTimeTextView;
    BrivivelButton mButton;
    FrameLayout mSponsoredContainer;
    int speakerIconSize;
    int sponsorIconHeight;
    int sponsorIconWidth;
    Drawable mErrorDrawable;

    public AdsViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_ads_item, createItemContainer(parent), true));
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
    }

    public void bindAd(Advertisement ad, List<Advertisement> ads, Context context) {
        // The sponsor is the ad's target entity, taken through Utils.nullSafe. When it is null,
        // the title and subtitle get null through setValueOrHide.
        final Sponsor sponsor = Utils.nullSafe(() -> ad.entities.target);
        Utils.setValueOrHide(sponsor == null ? null : sponsor.company, adsTitle);
        Utils.setValueOrHide(sponsor == null ? null : sponsor.processedLevel, adsSubtitle);
        // The third header line and the more button are hidden on every bind.
        adsSubSubtitle.setVisibility(View.GONE);
        mTimeTextView.setText(R.string.sponsored);
        mMoreButton.setVisibility(View.GONE);
        Picasso.with(context)
                .load(Utils.nullSafe(() -> sponsor.logo.getURL()))
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .resize(sponsorIconWidth, sponsorIconHeight)
                .centerInside()
                .into(mTargetImageView);
        Utils.setValueOrHide(ad.text, mCaptionTextView);

        // Clears any image view added for the ad bound earlier in this reused container.
        mSponsoredContainer.removeAllViews();
        if (!TextUtils.isEmpty(ad.imageUrl)) {
            final ImageView image = new ImageView(context);
            // With adjusted view bounds and wrap-content height at full width, the image takes the
            // height of its aspect ratio.
            image.setAdjustViewBounds(true);
            mSponsoredContainer.addView(image, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            Picasso.with(context).load(ad.imageUrl).error(mErrorDrawable).into(image);
        }

        // The listener is set in both cases, but a hidden button cannot be tapped.
        mButton.setVisibility(TextUtils.isEmpty(ad.link) ? View.GONE : View.VISIBLE);
        mButton.setOnClickListener(v -> IntentUtils.openBrowser(context, ad.link));
        itemView.setOnClickListener(v -> getSocialAdapterContainer().getBaseActivity().contentSwitcher().switchContent(ContentTypes.FRAGMENT,
                BaseFragmentParams.create(AdsGalleryFragment.newInstance(
                        BaseBrivivelApplication.getApp(context).getSystemComponent().getObjectMapper(), ads, ads.indexOf(ad)))));
    }
}

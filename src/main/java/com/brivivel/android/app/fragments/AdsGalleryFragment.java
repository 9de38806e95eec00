/*
 * Full-screen pager of advertisement images, built from a JSON list carried in the fragment
 * arguments. newInstance serializes the list and the start position. onCreate decodes the list
 * with the injected ObjectMapper, so injection must come first, and falls back to an empty list on
 * a parse error. onViewCreated builds pages of Picasso-loaded ImageViews, jumps to the start
 * position and calls showAd for each page shown. showAd reports the view and fills the sponsor
 * header, text and link button. Tapping an image toggles the controls overlay.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Pages through sponsored ads over the whole screen. The header shows the current ad's sponsor
 * and text; the button opens the ad's link. Each ad shown is reported.
 */
public class AdsGalleryFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument keys shared by newInstance and the readers in onCreate and onViewCreated.
     */
    private static final String ARG_ADS = "ads";
    private static final String ARG_POSITION = "position";

    /**
     * Injected; onCreate needs objectMapper already set to decode the arguments.
     */
    ObjectMapper objectMapper;
    KeenHelper keenHelper;

    ViewPager mViewPager;
    ViewGroup mControlsViewGroup;
    RoundedImageView mTargetImageView;
    TextView adsTitle;
    TextView adsSubtitle;
    TextView adsSubSubtitle;
    BrivivelButton mAdsButton;
    View mTargetView;
    View timeTV;
    int speakerIconSize;
    /**
     * Bounds passed to Picasso's resize for the sponsor icon in showAd.
     */
    int sponsorIconHeight;
    int sponsorIconWidth;

    /**
     * Starts empty, so the pager has no pages and no ad is shown unless onCreate decodes a list.
     */
    private List<Advertisement> ads = Collections.emptyList();

    /**
     * The ads travel as JSON in the arguments.
     */
    public static AdsGalleryFragment newInstance(ObjectMapper objectMapper, List<Advertisement> ads, int position) {
        AdsGalleryFragment fragment = new AdsGalleryFragment();
        Bundle args = new Bundle();
        try {
            // A serialization failure becomes an IllegalArgumentException, so a list that cannot
            // be written fails here, when the fragment is created.
            args.putString(ARG_ADS, objectMapper.writeValueAsString(ads));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ads_gallery;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The anonymous TypeReference keeps the element type, so items decode as
            // Advertisement; a parse failure leaves an empty gallery instead of crashing.
            ads = objectMapper.readValue(getArguments().getString(ARG_ADS), new TypeReference<List<Advertisement>>() {});
        } catch (IOException e) {
            ads = Collections.emptyList();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The time label is always hidden on this screen.
        timeTV.setVisibility(View.GONE);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView returned by instantiateItem, so a
                // reference comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any image shows or hides the controls overlay.
                imageView.setOnClickListener(v -> mControlsViewGroup.setVisibility(
                        mControlsViewGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                Picasso.with(container.getContext()).load(ads.get(position).imageUrl).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object is the ImageView created in instantiateItem, so it can be removed
                // directly.
                container.removeView((View) object);
            }
        });
        int position = getArguments().getInt(ARG_POSITION);
        // The jump happens before the listener is added, so it does not trigger onPageSelected;
        // the showAd call below covers the first page instead.
        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showAd(ads.get(position));
            }
        });
        // Guards an empty list. A non-empty list also needs position in range: with two ads,
        // position 2 would make ads.get throw.
        if (!ads.isEmpty()) {
            showAd(ads.get(position));
        }
    }

    /**
     * Runs for each page shown, so returning to an earlier page reports its view again. Without a
     * sponsor the header is hidden and its old texts stay as they were. The button is hidden when
     * the link is empty, and its click listener is replaced each time, so a click reports and
     * opens the current ad's link.
     */
    private void showAd(Advertisement ad) {
        keenHelper.reportAdsView(ad);
        // Either entities or its target may be null; both cases mean no sponsor.
        Sponsor sponsor = ad.entities != null ? ad.entities.target : null;
        mTargetView.setVisibility(sponsor != null ? View.VISIBLE : View.GONE);
        if (sponsor != null) {
            adsTitle.setText(sponsor.getTitle());
            adsSubtitle.setText(sponsor.processedLevel);
            if (!TextUtils.isEmpty(sponsor.getIconUrl())) {
                Picasso.with(getContext()).load(sponsor.getIconUrl())
                        .resize(sponsorIconWidth, sponsorIconHeight).centerInside().into(mTargetImageView);
            } else {
                // Cancels any icon load still running for a previous ad, so it cannot land on this
                // header, then clears the image.
                Picasso.with(getContext()).cancelRequest(mTargetImageView);
                mTargetImageView.setImageDrawable(null);
            }
        }
        adsSubSubtitle.setText(ad.text);
        mAdsButton.setVisibility(TextUtils.isEmpty(ad.link) ? View.GONE : View.VISIBLE);
        mAdsButton.setOnClickListener(v -> {
            keenHelper.reportAdsAction(ad);
            IntentUtils.openBrowser(getActivity(), ad.link);
        });
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}

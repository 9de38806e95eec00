/*
 * FrameLayout that inflates a constraint layout and draws a HeaderContent as one of four header
 * types. setContent cancels pending image work, stores the content, then rebuilds the header. The
 * rebuild sets text sizes and colors, applies constraints from a composer picked by header type,
 * then runs a per-type builder that sets texts, the background color and Picasso images. When the
 * width is MATCH_PARENT and the height is WRAP_CONTENT, onMeasure derives the height from the
 * content's image ratio. Background loads wait for a measured width, retrying on the next
 * animation frame.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.transformation.BlurTransformation;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.WeakPicassoCallback;
import com.brivivel.android.app.widget.LollipopInsetDrawable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class HeaderView extends FrameLayout {

    /**
     * The inflated root; header backgrounds for the four types are set on it, while the empty
     * state colors this FrameLayout itself.
     */
    private final ConstraintLayout constraintLayout;

    private final ImageView backgroundImageView;
    private final RoundedImageView iconView;
    private final TextView headlineTextView;
    private final TextView dateTextView;
    private final TextView locationTextView;

    /**
     * Both composers are built once and reused for every setContent.
     */
    private final HeaderLayoutComposer defaultLayoutComposer;
    private final HeaderLayoutComposer iconBannerLayoutComposer;

    /**
     * Used as the empty-state background and, wrapped with insets, as the banner placeholder and
     * error image.
     */
    private final Drawable bannerPlaceHolder;
    /**
     * Never null after construction: a null from setContent is replaced by an empty content.
     */
    private HeaderContent content;
    /**
     * Read only in createBannerHeader, so a change takes effect on the next setContent.
     */
    private boolean usePlaceHolderForBanner = true;
    /**
     * Kept so setContent can remove a retry still queued for the previous content.
     */
    private Runnable pendingBackgroundLoad;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with attachToRoot false so the returned view is the ConstraintLayout itself
        // rather than this FrameLayout; it is added by hand below.
        constraintLayout = (ConstraintLayout) LayoutInflater.from(context)
                .inflate(R.layout.widget_header_view, this, false);

        backgroundImageView = (ImageView) constraintLayout.findViewById(R.id.image_background);
        iconView = (RoundedImageView) constraintLayout.findViewById(R.id.banner_image_view);
        headlineTextView = (TextView) constraintLayout.findViewById(R.id.headline);
        dateTextView = (TextView) constraintLayout.findViewById(R.id.date);
        locationTextView = (TextView) constraintLayout.findViewById(R.id.location);

        defaultLayoutComposer = new DefaultHeaderLayoutComposerImpl(context);
        iconBannerLayoutComposer = new IconHeaderLayoutComposerImpl(context);

        addView(constraintLayout);

        bannerPlaceHolder = ContextCompat.getDrawable(context, R.drawable.placeholder_event);

        // Gives content a value before any measure pass or setContent.
        emptyContent();
    }

    /**
     * Placeholder image, empty-content colors on the outer view, texts from the empty content, no
     * icon.
     */
    private void emptyContent() {
        content = new EmptyHeaderContentImpl();
        backgroundImageView.setImageDrawable(bannerPlaceHolder);
        setBackgroundColor(content.getColors().background());
        setTexts();
        iconView.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives the measured width. When the ratio applies, a second pass forces
        // the height so children are measured against it, e.g. 1080 px at 8:3 gives 405 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (useContentRatio()) {
            int width = getMeasuredWidth();
            int height = width * content.getImageHeightRatio() / content.getImageWidthRatio();
            heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private boolean useContentRatio() {
        // Only a full-width, wrap-height header takes its height from the image ratio; any fixed
        // size is left alone.
        return content != null
                && getLayoutParams().height == LayoutParams.WRAP_CONTENT
                && getLayoutParams().width == LayoutParams.MATCH_PARENT;
    }

    /**
     * requestLayout re-measures with the current content but does not reload the banner.
     */
    public void setUsePlaceHolderForBanner(boolean able) {
        usePlaceHolderForBanner = able;
        requestLayout();
    }

    public void setContent(@Nullable HeaderContent content) {
        // The previous content's background load or its retry must not land on the new header.
        Picasso.with(getContext()).cancelRequest(backgroundImageView);
        removeCallbacks(pendingBackgroundLoad);
        if (content == null) {
            emptyContent();
            return;
        }
        this.content = content;
        updateHeaderView();
    }

    /**
     * Order matters: text styling and constraints are set before the type builder sets texts and
     * starts image loads.
     */
    private void updateHeaderView() {
        setTextParams();
        setupConstraints();
        switch (content.getHeaderType()) {
            case text:
                createTextHeader();
                break;
            case icon_color:
                createIconColorHeader();
                break;
            case icon_icon:
                createBlurredIconHeader();
                break;
            case banner:
                createBannerHeader();
                break;
            default:
                // Reached only if the header type has a value beyond the four handled here.
                throw new IllegalStateException("Unknown header type: " + content.getHeaderType());
        }
    }

    private void setTextParams() {
        // getDimensionPixelSize already yields pixels, hence COMPLEX_UNIT_PX below.
        final float largeFontSize = getResources().getDimensionPixelSize(R.dimen.text_large);
        final float mediumFontSize = getResources().getDimensionPixelSize(R.dimen.text_medium);
        final float normalFontSize = getResources().getDimensionPixelSize(R.dimen.text_normal);

        // Reset on every update because ordinal 2 may have made the headline single-line for a
        // previous content.
        headlineTextView.setSingleLine(false);

        // Switches on the ordinal of the header type.
        switch (content.getHeaderType().ordinal()) {
            // Depends on the declaration order of Appearance.HeaderType. Ordinals 0 and 1 get a
            // centered large headline. Ordinal 2 adds single-line and falls through to the
            // start-aligned medium style that every other ordinal gets, so reordering the enum
            // changes the styling.
            case 0:
            case 1:
                headlineTextView.setGravity(Gravity.CENTER);
                headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeFontSize);
                dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumFontSize);
                locationTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumFontSize);
                headlineTextView.setTextColor(Color.WHITE);
                dateTextView.setTextColor(content.getColors().foreground());
                locationTextView.setTextColor(content.getColors().foreground());
                break;
            case 2:
                headlineTextView.setSingleLine();
                //noinspection fallthrough
            default:
                headlineTextView.setGravity(Gravity.START);
                headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumFontSize);
                dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalFontSize);
                locationTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalFontSize);
                headlineTextView.setTextColor(Color.WHITE);
                dateTextView.setTextColor(content.getColors().foreground());
                locationTextView.setTextColor(content.getColors().foreground());
                break;
        }
    }

    private void setupConstraints() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned from the layout resource each time so one composer's edits never carry over to
        // the next content.
        constraintSet.clone(getContext(), R.layout.widget_header_view);
        createLayoutComposer().composeLayout(constraintSet);
        constraintSet.applyTo(constraintLayout);

        // The icon view is shown only for the two icon types; icon_icon still uses the default
        // composer's constraints.
        switch (content.getHeaderType()) {
            case icon_color:
            case icon_icon:
                iconView.setVisibility(VISIBLE);
                break;
            default:
                iconView.setVisibility(GONE);
        }
    }

    private HeaderLayoutComposer createLayoutComposer() {
        // Only icon_color swaps in the icon layout's constraints.
        if (content.getHeaderType() == Appearance.HeaderType.icon_color) {
            return iconBannerLayoutComposer;
        } else {
            return defaultLayoutComposer;
        }
    }

    private void createTextHeader() {
        // Clears any banner or blurred image left by a previous content.
        backgroundImageView.setImageDrawable(null);
        constraintLayout.setBackgroundColor(content.getColors().background());
        setTexts();
    }

    private void setTexts() {
        Utils.setValueOrHide(content.getHeadline(), headlineTextView);
        Utils.setValueOrHide(content.getDate(), dateTextView);
        Utils.setValueOrHide(content.getLocation(), locationTextView);
        // Relative drawables put the icons on the start side in both left-to-right and
        // right-to-left layouts.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(dateTextView, content.getDateIcon(), null, null, null);
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(locationTextView, content.getLocationIcon(), null, null, null);
    }

    private void createIconColorHeader() {
        backgroundImageView.setImageDrawable(null);
        constraintLayout.setBackgroundColor(content.getColors().background());
        setTexts();
        setupIcon();
    }

    private void setupIcon() {
        // An empty URL becomes null because Picasso throws on an empty path but shows the
        // placeholder for null.
        Picasso.with(getContext())
                .load(Utils.nullIfEmptyString(content.getIconUrl()))
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .centerInside()
                .into(iconView);
    }

    private void createBlurredIconHeader() {
        String iconUrl = content.getIconUrl();
        constraintLayout.setBackgroundColor(content.getColors().background());
        setTexts();
        // Without an icon URL no background request is made, and only the icon itself falls back
        // to the placeholder.
        if (!TextUtils.isEmpty(iconUrl)) {
            backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Fit is used because the blurred icon only fills the background; no banner
            // placeholder is used.
            loadBackgroundImage(Picasso.with(getContext()).load(iconUrl)
                    .error(R.drawable.placeholder_event)
                    .transform(new BlurTransformation(true)), true, false);
        }
        setupIcon();
    }

    private void createBannerHeader() {
        backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        constraintLayout.setBackgroundColor(content.getColors().background());
        setTexts();
        // With the content ratio the image is resized to the exact computed size; otherwise it is
        // fit into the view's bounds.
        loadBackgroundImage(Picasso.with(getContext())
                .load(Utils.nullIfEmptyString(content.getImageUrl())), !useContentRatio(), usePlaceHolderForBanner);
    }

    private void loadBackgroundImage(RequestCreator requestCreator, boolean fit, boolean usePlaceHolder) {
        // Zero until the first measure pass, e.g. when setContent runs before layout.
        final int viewWidth = getMeasuredWidth();

        if (viewWidth > 0) {
            // Same formula as onMeasure, e.g. 1080 px at the organization ratio of 15:8 gives 576
            // px.
            int viewHeight = viewWidth * content.getImageHeightRatio() / content.getImageWidthRatio();

            if (fit) {
                requestCreator.fit().centerInside();
            } else {
                requestCreator.resize(viewWidth, viewHeight);
            }

            if (usePlaceHolder) {
                setPlaceholdersForBanner(requestCreator, viewWidth, viewHeight);
            }

            // On a successful load the callback whitens the inner background and reapplies the
            // texts.
            requestCreator.into(backgroundImageView, new BackgroundLoadCallback(this));
        } else {
            // Retry once the view has been measured.
            pendingBackgroundLoad = () -> loadBackgroundImage(requestCreator, fit, usePlaceHolder);
            ViewCompat.postOnAnimation(this, pendingBackgroundLoad);
        }
    }

    private void setPlaceholdersForBanner(RequestCreator requestCreator, int viewWidth, int viewHeight) {
        // Centers the placeholder in the target box, e.g. a 1080x405 box with a 200x200 drawable
        // gives insets of 440 and 102. A drawable larger than the box is clamped to zero inset.
        int horizontalOffset = Math.max(0,
                viewWidth - bannerPlaceHolder.getIntrinsicWidth());
        horizontalOffset /= 2;

        int verticalOffset = Math.max(0,
                viewHeight - bannerPlaceHolder.getIntrinsicHeight());
        verticalOffset /= 2;

        LollipopInsetDrawable placeHolder =
                new LollipopInsetDrawable(bannerPlaceHolder, horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);

        requestCreator
                .placeholder(placeHolder)
                .error(placeHolder);
    }

    /**
     * Static so the Picasso request does not hold an implicit reference to the view; the view is
     * passed to onLoaded instead.
     */
    private static class BackgroundLoadCallback extends WeakPicassoCallback<HeaderView> {

        private BackgroundLoadCallback(HeaderView headerView) {
            super(headerView);
        }

        @Override
        protected void onLoaded(HeaderView headerView) {
            // White shows behind any letterboxing of the loaded image, replacing the content's
            // darker background color.
            headerView.constraintLayout.setBackgroundColor(Color.WHITE);
            headerView.setTexts();
        }
    }
}

/*
 * Lets the user pick a star rating for the event and submit it. onViewCreated ties the "tap a
 * star" hint to the rating bar. onSubmit either scrolls back to the stars, when none is chosen, or
 * thanks the user and closes the fragment. Dependencies arrive through injectMembers, and the view
 * fields are bound from outside before onViewCreated reads them.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.ClearableFloatLabelEditText;
import com.brivivel.android.app.widget.SwitchCompatFix;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

/**
 * Rates the event: stars, an optional comment, optionally anonymous. Submitting asks for stars
 * first.
 */
public class RatingFragment extends BaseAppFragment implements AppStageInjectable {

    HoustonProvider houstonProvider;
    Cursor<HubSettings> hubSettingsCursor;
    String eventId;

    ScrollView mScrollView;
    SwitchCompatFix anonymouslySwitch;
    RatingBar ratingBar;
    ClearableFloatLabelEditText feedbackEditText;
    TextView tapStarTextView;
    List<View> starsViews;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rating;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.rate_event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hint goes INVISIBLE rather than GONE once a star is chosen, so it keeps its space
        // and the layout below does not jump.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) ->
                tapStarTextView.setVisibility(rating > 0 ? View.INVISIBLE : View.VISIBLE));
    }

    void onSubmit() {
        // With no stars chosen the scroll view moves to the top of the first star view and the
        // hint shows again; starsViews must hold at least one view or get(0) throws.
        if (ratingBar.getRating() == 0) {
            mScrollView.smoothScrollTo(0, starsViews.get(0).getTop());
            tapStarTextView.setVisibility(View.VISIBLE);
            return;
        }
        // Any rating above 0, such as 0.5, reaches this point.
        Toast.makeText(getContext(), R.string.thank_you, Toast.LENGTH_SHORT).show();
        closeFragment();
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // The component fills houstonProvider, hubSettingsCursor and eventId.
        appStageComponent.inject(this);
    }
}

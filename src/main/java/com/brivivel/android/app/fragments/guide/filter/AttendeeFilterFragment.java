/*
 * Edits an AttendeeFilter value on a screen of social-network and interest check boxes. onCreate
 * takes the filter from saved state or from the arguments. onViewCreated hides the networks
 * missing from the available set, shows the filter, and subscribes to badge tags to build one
 * check box per permitted tag. Every change assigns the value returned by one of the filter's with
 * or without methods. The current value is saved across recreation, handed to the target list on
 * showResults, and cleared by reset.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;

import org.apmem.tools.layouts.FlowLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Attendee filters: interests (the event's badge tags that attendees use) and social networks.
 * Apply hands the filter back to the list that opened this screen.
 */
public class AttendeeFilterFragment extends BaseFilterFragment implements AppStageInjectable {
    private static final String ARG_FILTER = "filter";
    private static final String ARG_AVAILABLE = "available";

    @BindView(R.id.interests_layout) FlowLayout mInterestsLayout;
    @BindView(R.id.twitter_checkbox) CheckBox mTwitterCheckbox;
    @BindView(R.id.linked_in_checkbox) CheckBox mLinkedInCheckbox;
    @BindView(R.id.facebook_checkbox) CheckBox mFacebookCheckbox;
    @BindView(R.id.google_checkbox) CheckBox mGoogleCheckbox;
    @BindView(R.id.chatter_checkbox) CheckBox mChatterCheckbox;
    @BindView(R.id.interests_category_text_view) View mInterestsHeader;
    @BindView(R.id.social_category_text_view) View mSocialsHeader;
    @BindDimen(R.dimen.margin_small) int smallMargin;

    BadgeTagsReactiveDataset badgeTagsReactiveDataset;

    /**
     * Current filter; each change assigns the result of one of its with or without methods.
     */
    private AttendeeFilter filter;
    /**
     * The networks and tags that may be offered; null means everything is shown.
     */
    private AttendeeAvailableFilters available;

    public static AttendeeFilterFragment newInstance(AttendeeFilter filter, AttendeeAvailableFilters available) {
        AttendeeFilterFragment fragment = new AttendeeFilterFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FILTER, filter);
        args.putParcelable(ARG_AVAILABLE, available);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so edits made before recreation survive. Both
        // bundles use the same key, which onSaveInstanceState writes.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        filter = state.getParcelable(ARG_FILTER);
        available = getArguments().getParcelable(ARG_AVAILABLE);
        // A null filter in either bundle becomes an empty filter.
        if (filter == null) {
            filter = AttendeeFilter.empty();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no available set, every network is shown; otherwise a network is hidden when it is
        // not available.
        setupSocial(mTwitterCheckbox, available == null || available.twitterAvailable());
        setupSocial(mLinkedInCheckbox, available == null || available.linkedinAvailable());
        setupSocial(mFacebookCheckbox, available == null || available.facebookAvailable());
        setupSocial(mGoogleCheckbox, available == null || available.googleAvailable());
        setupSocial(mChatterCheckbox, available == null || available.chatterAvailable());
        // The interests layout may still hold no tag boxes at this point, so only the network
        // boxes take effect here; showTags sets tag states itself when the tags arrive.
        showFilter();
        addSubscription(badgeTagsReactiveDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTags, Timber::e));
    }

    private static void setupSocial(CheckBox checkBox, boolean visible) {
        checkBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showFilter() {
        mTwitterCheckbox.setChecked(filter.twitter());
        mLinkedInCheckbox.setChecked(filter.linkedin());
        mFacebookCheckbox.setChecked(filter.facebook());
        mGoogleCheckbox.setChecked(filter.google());
        mChatterCheckbox.setChecked(filter.chatter());
        for (int i = 0; i < mInterestsLayout.getChildCount(); i++) {
            CheckBox tagBox = (CheckBox) mInterestsLayout.getChildAt(i);
            // Each tag box keeps its tag id in the view tag, and that id is how its checked state
            // is matched to the filter.
            tagBox.setChecked(filter.tags().contains((String) tagBox.getTag()));
        }
    }

    private void showTags(List<BadgeTag> tags) {
        mInterestsLayout.removeAllViews();
        for (BadgeTag tag : tags) {
            // With an available set, tags that attendees don't use are skipped. For example, tags
            // a, b and c with available tags {b} yield a single box for b.
            if (available != null && !available.tags().contains(tag.id)) {
                continue;
            }
            CheckBox tagBox = new CheckBox(getContext());
            tagBox.setText(tag.name);
            tagBox.setTag(tag.id);
            tagBox.setChecked(filter.tags().contains(tag.id));
            // The listener is attached after the initial setChecked, so building the box does not
            // change the filter; later toggles add or remove the tag id.
            tagBox.setOnCheckedChangeListener((button, checked) ->
                    filter = checked ? filter.withTagId(tag.id) : filter.withoutTagId(tag.id));
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, smallMargin, smallMargin);
            mInterestsLayout.addView(tagBox, params);
        }
        // The interests header is hidden when no tag box was added.
        mInterestsHeader.setVisibility(mInterestsLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_FILTER, filter);
    }

    public void onTwitterChecked(boolean checked) {
        filter = filter.withTwitter(checked);
    }

    public void onLinkedinhecked(boolean checked) {
        filter = filter.withLinkedin(checked);
    }

    public void onFacebookChecked(boolean checked) {
        filter = filter.withFacebook(checked);
    }

    public void onGoogleChecked(boolean checked) {
        filter = filter.withGoogle(checked);
    }

    public void onChatterChecked(boolean checked) {
        filter = filter.withChatter(checked);
    }

    @Override
    public void showResults() {
        // The filter is delivered only when the target fragment is an
        // AttendeeFilteredListFragment; the screen closes either way.
        if (getTargetFragment() instanceof AttendeeFilteredListFragment) {
            ((AttendeeFilteredListFragment) getTargetFragment()).onFilterApplied(filter);
        }
        closeFragment();
    }

    @Override
    public void reset() {
        filter = AttendeeFilter.empty();
        // Unchecking a previously checked tag box here fires its listener, which calls
        // withoutTagId on the new empty filter.
        showFilter();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}

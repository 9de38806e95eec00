/*
 * Builds the shared details screen for a guide item. onViewCreated styles the toolbar from the
 * current colours and hides the menu, the rating panel, the documents header and every section
 * below the description. It then fills the title, subtitle and description from the three abstract
 * getters. Subclasses populate sections through showLinked, showSponsoredPosts or addRow. addRow
 * is the only place here that makes a section visible again, so a section with no rows stays
 * hidden. Header taps expand the description or toggle the documents.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Details page of a guide item (speaker, sponsor, exhibitor, session): title, subtitle and an
 * expandable HTML description, then the sections a subclass fills. Empty sections stay hidden.
 */
public abstract class BaseDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * These fields are set by injection before onViewCreated. configCursor is read in showLinked
     * and appColorsCursor in onViewCreated, each by a single getState() call.
     */
    protected KeenHelper keenHelper;
    protected RpcApi rpcApi;
    protected FollowBookmarkController bookmarkController;
    protected GuideActionFabController guideActionFabController;
    protected RatingPanelController ratingPanelController;
    protected Cursor<AppConfigs.State> configCursor;
    protected Cursor<AppearanceSettings.Colors> appColorsCursor;

    @BindView(R.id.menu_fab) protected FloatingActionMenu mMenuFab;
    @BindView(R.id.sessions_layout) protected LinearLayout mSessionsLayout;
    @BindView(R.id.speakers_layout) protected LinearLayout mSpeakersLayout;
    @BindView(R.id.toolbar_title) protected CustomToolbarTitle titleView;
    @BindView(R.id.appbar) protected AppBarLayout appbarLayout;
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.details_content) protected View detailsContent;
    @BindView(R.id.rating_layout) protected View mRatingLayout;
    @BindView(R.id.guide_title) protected TextView mTitleView;
    @BindView(R.id.guide_subtitle) protected TextView mSubtitleView;
    @BindView(R.id.documents_header) protected TextView mDocumentsHeader;
    @BindView(R.id.documents_layout) protected LinearLayout mDocumentsLayout;
    @BindView(R.id.scroll_view) protected ObservableScrollView mScrollView;
    @BindView(R.id.booths_layout) protected LinearLayout mMapsLayout;
    @BindView(R.id.description_header) protected TextView mDescriptionHeader;
    @BindView(R.id.description_view) protected FrameWebView mDescriptionView;
    @BindView(R.id.expandable_description_layout) protected ExpandablePanel mExpandableDescriptionLayout;
    @BindView(R.id.description_show_more) protected View mDescriptionShowMore;
    /**
     * The four sections that onViewCreated hides as a group; any section added to this list is
     * hidden the same way.
     */
    @BindViews({R.id.speakers_layout, R.id.sessions_layout, R.id.booths_layout, R.id.documents_layout})
    protected List<View> belowDescriptionViews;

    /**
     * Shown as it is; null leaves the title empty.
     */
    protected abstract String getItemTitle();

    /**
     * An empty or null subtitle hides the subtitle view.
     */
    protected abstract String getItemSubtitle();

    /**
     * This is HTML. An empty or null value hides both the description header and its panel, and
     * nothing is loaded.
     */
    protected abstract String getItemDescription();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The colours are read once, so a later colour change doesn't restyle this toolbar.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        mMenuFab.setVisibility(View.GONE);
        mRatingLayout.setVisibility(View.GONE);
        // Everything below the description starts hidden; addRow reveals a section when it gets a
        // row.
        for (View section : belowDescriptionViews) {
            section.setVisibility(View.GONE);
        }
        mDocumentsHeader.setVisibility(View.GONE);

        mTitleView.setText(getItemTitle());
        String subtitle = getItemSubtitle();
        mSubtitleView.setText(subtitle);
        mSubtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);

        String description = getItemDescription();
        boolean hasDescription = !TextUtils.isEmpty(description);
        mDescriptionHeader.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        mExpandableDescriptionLayout.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        if (hasDescription) {
            mDescriptionView.loadHtml(Utils.createStyledHtml(getContext(), description));
        }
    }

    /**
     * The description header expands the description; the documents header shows or hides the
     * documents.
     */
    @OnClick({R.id.documents_header, R.id.description_header})
    public void onHeaderClick(View v) {
        // Expanding is one-way: the show-more hint is hidden, and nothing here collapses the panel
        // again.
        if (v.getId() == R.id.description_header) {
            mExpandableDescriptionLayout.expand();
            mDescriptionShowMore.setVisibility(View.GONE);
        } else {
            // This toggles the documents list: a visible list is hidden and a hidden one is shown.
            // The documents header itself starts hidden, so this branch only runs once a subclass
            // shows it.
            mDocumentsLayout.setVisibility(mDocumentsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Adds a "sponsored posts" row when the timeline has ads aimed at this item.
     */
    protected void showSponsoredPosts(TimeLineAgregator timeLineAgregator, String targetId) {
        // first() takes the ads list as it stands now, so ads that arrive later add no row. Each
        // call that finds a match adds one more row, so calling this twice can add a duplicate
        // row.
        addSubscription(timeLineAgregator.sponsoredAds()
                .first()
                .flatMap(list -> Observable.from(list).filter(p -> targetId.equals(p.targetId)).toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(matching -> {
                    if (!matching.isEmpty()) {
                        addRow(mSessionsLayout, getString(R.string.sponsored_posts_title),
                                v -> switchToFragment(SponsoredPostsFragment.newInstance(targetId)));
                    }
                }, Timber::e));
    }

    /**
     * Lists the guide's sessions and speakers with these ids; each row opens its page.
     */
    protected void showLinked(List<String> sessionIds, List<String> speakerIds) {
        // With no app config, the loop runs over an empty list and adds nothing.
        AppStageConfig config = configCursor.getState().appConfig();
        for (Feature feature : config == null ? Collections.<Feature>emptyList() : config.data.features) {
            // A null id list skips that kind of item entirely. Rows follow the guide's order, not
            // the order of the id lists: ids [c, a] over sessions a, b, c give rows a then c.
            if (feature instanceof ScheduleFeature && sessionIds != null) {
                for (Session session : ((ScheduleFeature) feature).sessions) {
                    // Each session is checked once per schedule feature, so a repeated id doesn't
                    // repeat a row. A session listed in two schedule features does get two rows.
                    if (sessionIds.contains(session.id)) {
                        addRow(mSessionsLayout, session.title,
                                v -> contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session)));
                    }
                }
            } else if (feature instanceof SpeakersFeature && speakerIds != null) {
                for (Speaker speaker : ((SpeakersFeature) feature).speakers()) {
                    if (speakerIds.contains(speaker.id)) {
                        // Speaker rows show the name built by SpeakersFragment.fullName.
                        addRow(mSpeakersLayout, SpeakersFragment.fullName(speaker),
                                v -> contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker)));
                    }
                }
            }
        }
    }

    /**
     * Adds one text row to a section and shows the section.
     */
    protected TextView addRow(LinearLayout section, String text, View.OnClickListener onClick) {
        // Inflated with attachToRoot false, so the parent's layout params apply and the row is
        // attached only once, by the addView below.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_simple_row, section, false);
        row.setText(text);
        row.setOnClickListener(onClick);
        section.addView(row);
        // Showing the section here undoes the hiding done in onViewCreated.
        section.setVisibility(View.VISIBLE);
        return row;
    }
}

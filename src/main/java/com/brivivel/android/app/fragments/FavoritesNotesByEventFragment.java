/*
 * Lists the user's visible bookmark briefcases, one row each, and opens the favourites-and-notes
 * pager when a bookmark that follows an event is tapped. onViewCreated styles the toolbar from the
 * app colours in the injected cursor, sets up the list and pull-to-refresh, and subscribes to the
 * briefcase stream. Each emission of that stream goes to showBriefcases, which rebuilds the shared
 * bookmarks list that the inline adapter reads. A pull-to-refresh only calls
 * briefcaseHelper.sync(), and the spinner stops when the next briefcase list arrives.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The user's favourites and notes across events. A favourite of an event opens that event's
 * favourites and notes.
 */
public class FavoritesNotesByEventFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Passed along as the app id when a followed event's pager is opened.
     */
    String appId;
    Boolean isSingle;
    BriefcaseHelper briefcaseHelper;
    AppMetadataHelper appMetadataHelper;
    ProfileReactiveDataset profileReactiveDataset;
    Cursor<Briefcases.State> briefcasesCursor;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * These view fields must be set before onViewCreated runs, because it uses them without null
     * checks.
     */
    Toolbar toolbar;
    View mEmptyView;
    TextView emptyTextView;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Drawable emptySearch;
    Drawable emptyFavorites;

    /**
     * The adapter and showBriefcases share this list. It is cleared and refilled in place, so the
     * adapter always reads the same object, and it is only changed on the main thread because the
     * briefcase stream is observed there.
     */
    private final List<BookmarkBriefcase> bookmarks = new ArrayList<>();
    /**
     * Uses a single row type, the platform's one-line text item, for every bookmark.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BookmarkBriefcase bookmark = bookmarks.get(position);
            ((TextView) holder.itemView).setText(bookmark.getTarget() != null ? bookmark.getTarget().getTitle() : bookmark.getTargetId());
            // The listener is set again on each bind with this row's bookmark, so a recycled row
            // never keeps the click of the bookmark it showed before.
            holder.itemView.setOnClickListener(v -> onBookmarkClicked(bookmark));
        }

        @Override
        public int getItemCount() {
            return bookmarks.size();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites_notes_by_event;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_and_notes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The colours are read once from the cursor's current state, so colours that change later
        // do not restyle this toolbar.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Places the favourites image above the empty-state text.
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, emptyFavorites, null, null);
        // The refresh only starts a sync; showBriefcases turns the spinner off when the stream
        // emits again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> briefcaseHelper.sync());

        addSubscription(briefcaseHelper.getBriefcaseObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBriefcases));
    }

    /**
     * Keeps only briefcases that are BookmarkBriefcase instances and not hidden, in stream order.
     * For example, a hidden follow, a visible follow and a non-bookmark briefcase give one row. An
     * empty input clears the list and shows the empty view.
     */
    private void showBriefcases(List<Briefcase> briefcases) {
        // The spinner stops on every emission, whether or not a refresh was in progress.
        mSwipeRefreshLayout.setRefreshing(false);
        bookmarks.clear();
        for (Briefcase briefcase : briefcases) {
            if (briefcase instanceof BookmarkBriefcase && !briefcase.isBriefcaseHidden()) {
                bookmarks.add((BookmarkBriefcase) briefcase);
            }
        }
        // The whole list is redrawn because it is rebuilt from scratch each time.
        adapter.notifyDataSetChanged();
        mEmptyView.setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a FollowBriefcase whose attrs carry an event opens the pager. Taps on any other
     * bookmark, or on a follow without an event, do nothing.
     */
    private void onBookmarkClicked(BookmarkBriefcase bookmark) {
        if (bookmark instanceof FollowBriefcase && ((FollowBriefcase) bookmark).attrs.event != null) {
            switchToFragment(FavoritesNotesPagerFragment.newInstance(appId, ((FollowBriefcase) bookmark).attrs.event));
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}

/*
 * Shows a full-screen modal list of notifications grouped into sections, with pull to refresh, a
 * sticky section header and an empty view. Views are wired in onViewCreated. The presenter is
 * attached in onStart, syncs automatically only between onResume and onPause, and is detached in
 * onStop. Results arrive through onNotificationsReceived, onRefreshed and
 * onNotificationsUpdateError. A tapped item opens a story activity built by the intent factory,
 * and clearing a section goes back to the presenter.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.NotificationsListAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.notifications.NotificationContainer;
import com.brivivel.android.app.mvp.notifications.NotificationIntentFactory;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.List;
import java.util.Map;

public class NotificationsFragment extends BaseAppFragment implements SwipeRefreshLayout.OnRefreshListener, NotificationsListPresenter.View, AppStageInjectable {
    /**
     * Only use shown: passed to the intent factory.
     */
    @AppId
    @Inject
    String appId;

    @Inject
    NotificationsListPresenter notificationsListPresenter;


    /**
     * Distance from the top where the refresh spinner comes to rest.
     */
    @BindDimen(R.dimen.progress_bar_offset_top)
    int refreshViewOffset;

    @BindView(R.id.notifications_list)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.sticky_header_layout)
    StickyHeaderLayout stickyHeaderLayout;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created once in onCreate and attached to the RecyclerView in onViewCreated; its item and
     * section listeners are set in onResume.
     */
    private NotificationsListAdapter adapter;
    /**
     * Built in onViewCreated from the context and appId; openStory depends on it.
     */
    private NotificationIntentFactory intentFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new NotificationsListAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        intentFactory = new NotificationIntentFactory(getContext(), appId);

        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(R.string.notifications);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue);
        // The spinner grows as it moves from the top edge down to refreshViewOffset.
        swipeRefreshLayout.setProgressViewOffset(true, 0, refreshViewOffset);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 0, R.drawable.divider_guide_list));
        recyclerView.setAdapter(adapter);

        // The header stays hidden until onNotificationsReceived sets its visibility from the data.
        stickyHeaderLayout.setVisibility(View.GONE);

        final ViewGroup stickyContentLayout = (ViewGroup) stickyHeaderLayout.findViewById(R.id.sticky_content);
        // The view is inflated with attachToRoot false and then added explicitly, so the header
        // row becomes the sticky container's content.
        stickyContentLayout.addView(LayoutInflater.from(getContext()).inflate(R.layout.event_notification_header, stickyContentLayout, false));

        // The sticky header is recomputed on every scroll from the adapter's current layout.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                stickyHeaderLayout.doTheStickyThing(recyclerView, adapter);
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();

        notificationsListPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with stopAutoSync in onPause, so syncing runs only while the fragment is in the
        // foreground.
        notificationsListPresenter.startAutoSync();

        // Every clickable item is assumed to be an AbstractStory; anything else throws
        // ClassCastException here.
        adapter.setOnItemClickListener(item -> openStory((AbstractStory) item));

        adapter.setOnSectionClearListener(section -> notificationsListPresenter.clearNotifications(section));
    }

    private void openStory(AbstractStory item) {
        startActivity(intentFactory.createStoryIntent(item));
    }

    @Override
    public void onPause() {
        super.onPause();

        notificationsListPresenter.stopAutoSync();
    }

    @Override
    public void onStop() {
        super.onStop();
        notificationsListPresenter.detachView();
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * The spinner keeps spinning until onRefreshed or onNotificationsUpdateError turns it off.
     */
    @Override
    public void onRefresh() {
        notificationsListPresenter.refresh();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));

        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    /**
     * An empty map shows the empty view and hides the header (INVISIBLE); a non-empty map does the
     * reverse. The header is then recomputed straight away rather than waiting for a scroll.
     */
    @Override
    public void onNotificationsReceived(Map<NotificationContainer, List<Notification>> notifications, String localeId) {
        adapter.setItems(notifications, localeId);

        stickyHeaderLayout.setVisibility(notifications.isEmpty()
                ? View.INVISIBLE
                : View.VISIBLE);
        emptyView.setVisibility(notifications.isEmpty()
                ? View.VISIBLE
                : View.INVISIBLE);
        stickyHeaderLayout.doTheStickyThing(recyclerView, adapter);
    }

    @Override
    public void onRefreshed() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Unlike the empty case, the header uses GONE here; the list and the empty view keep their
     * last state.
     */
    @Override
    public void onNotificationsUpdateError(Throwable error) {
        swipeRefreshLayout.setRefreshing(false);
        stickyHeaderLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}

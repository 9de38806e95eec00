/*
 * Hosts either the attendee list (AttendeeFragment) or a LeaderboardFragment in the
 * attendee_content container and swaps them when AttendeeHostPresenter calls showPeople or
 * showLeaderboard. The fragment has its own toolbar, with a navigation-drawer icon that shows the
 * count reported by NotificationsPresenter. Tapping its title opens a sliding-up panel for
 * choosing people or leaderboard, and it also has search, sort, leaderboard-info and favourites
 * buttons. Both presenters are attached in onStart and detached in onStop. On every switch the
 * sort and info buttons are wired again to whichever child is in the container, and only the
 * button that fits that child stays visible.
 */
package com.brivivel.android.app.fragments.attendees;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.notification.NotificationDrawableWrapper;
import com.github.clans.fab.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

public class AttendeesHostFragment extends BaseAppFragment implements AttendeeHostPresenter.View, AppStageInjectable {
    @Inject
    AttendeeHostPresenter attendeeHostPresenter;

    @Inject
    NotificationsPresenter notificationsPresenter;

    @BindView(R.id.fab)
    FloatingActionButton mFab;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title_layout)
    ViewGroup titleLayout;

    @BindView(R.id.title_text_view)
    TextView titleView;

    @BindView(R.id.title_arrow)
    ImageView titleArrow;

    @BindView(R.id.search)
    ImageView searchView;

    @BindView(R.id.info)
    ImageView leaderboardInfo;

    @BindView(R.id.sort_by)
    ImageView sortByView;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;

    @BindView(R.id.people_header)
    CheckedTextView peopleView;

    @BindView(R.id.leaderboard_header)
    CheckedTextView leaderboardView;

    /**
     * Created in onViewCreated; the notification callback and setAppColors both use it, so they
     * depend on the view having been created first.
     */
    private NotificationDrawableWrapper navigationIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendees_host;
    }

    @Override
    public String getDefaultScreenName() {
        return getString(R.string.people);
    }

    @Override
    public boolean hideSystemToolbar() {
        // Returning true means the toolbar from this fragment's own layout takes the place of the
        // system one.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        attendeeHostPresenter.attachView(this);

        // An anonymous simple view only passes the unread count on to the drawer icon's badge.
        notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
            @Override
            public void hasNewNotificationsOrMessages(int amount) {
                navigationIcon.setNotificationsAmount(amount);
            }
        });
    }

    @Override
    public void onStop() {
        attendeeHostPresenter.detachView();
        notificationsPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setFabColor(mFab, getResources().getColor(R.color.dark_blue_sky));

        navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
        toolbar.setNavigationIcon(navigationIcon);
        // The cast requires the host activity to be a BaseNavigationDrawerActivity; any other
        // activity fails with ClassCastException on tap.
        toolbar.setNavigationOnClickListener((view1) -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());

        setupTitleClickListener();
    }
    
    private void setupTitleClickListener() {
        // When the chooser panel is open, tapping the title just collapses it; in any other panel
        // state the presenter handles the tap.
        titleLayout.setOnClickListener(view -> {
            SlidingUpPanelLayout.PanelState panelState = slidingUpPanelLayout.getPanelState();
            if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                attendeeHostPresenter.onTitleClicked();
            }
        });
        
    }

    @OnClick(R.id.fab)
    void onFavoritesClick() {
        // Opens the favourites and notes pager with the attendee section argument.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), "attendee"));
    }

    @OnClick(R.id.search)
    void onSearchClick() {
        // Reads the filters the attendee data offers and opens the filtered-list screen with them.
        AttendeeAvailableFilters attendeeAvailableFilters = attendeesProvider.availableFilters();
        contentSwitcher().switchContent(
                ContentTypes.ATTENDEE_FILTERED_LIST,
                AttendeeFilteredListParams.simple(attendeeAvailableFilters)
        );
    }

    /**
     * Injected along with the two presenters when injectMembers runs.
     */
    @Inject
    AttendeesProvider attendeesProvider;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void showLeaderboard() {
        // If a leaderboard is already in the container, it is reused: only the buttons are
        // rewired, and no transaction runs, so repeat calls do not recreate it.
        if (isFragmentVisible(LeaderboardFragment.class)) {
            LeaderboardFragment existing = (LeaderboardFragment) getChildFragmentManager().findFragmentById(R.id.attendee_content);
            leaderboardInfo.setOnClickListener(view -> existing.onInfoClicked());
            leaderboardInfo.setVisibility(View.VISIBLE);
            sortByView.setVisibility(View.GONE);
            sortByView.setOnClickListener(null);
            return;
        }

        // The info listener captures the new fragment before commit. commit only schedules the
        // replacement, so the child is attached later.
        LeaderboardFragment leaderboardFragment = new LeaderboardFragment();
        leaderboardInfo.setOnClickListener(view -> {
            leaderboardFragment.onInfoClicked();
        });

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.attendee_content, leaderboardFragment)
                .commit();

        // In leaderboard mode the info button is shown, and the sort button is hidden with its
        // listener removed.
        leaderboardInfo.setVisibility(View.VISIBLE);
        sortByView.setVisibility(View.GONE);
        sortByView.setOnClickListener(null);
    }

    private boolean isFragmentVisible(Class<? extends Fragment> fragmentClass) {
        Object fragment = getChildFragmentManager().findFragmentById(R.id.attendee_content);
        // isInstance is false for null, so an empty container counts as showing neither child.
        return fragmentClass.isInstance(fragment);
    }

    @Override
    public void showPeople() {
        // Same reuse rule as showLeaderboard: an existing list fragment keeps its state, and only
        // the buttons change.
        if (isFragmentVisible(AttendeeFragment.class)) {
            AttendeeFragment existing = (AttendeeFragment) getChildFragmentManager().findFragmentById(R.id.attendee_content);
            sortByView.setOnClickListener(view -> existing.sortButtonClicked());
            leaderboardInfo.setVisibility(View.GONE);
            sortByView.setVisibility(View.VISIBLE);
            leaderboardInfo.setOnClickListener(null);
            return;
        }

        // A fresh list fragment is created; the sort listener captures it so taps reach its
        // presenter.
        AttendeeFragment fragment = new AttendeeFragment();
        sortByView.setOnClickListener(view -> {
            fragment.sortButtonClicked();
        });

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.attendee_content, fragment)
                .commit();

        leaderboardInfo.setVisibility(View.GONE);
        sortByView.setVisibility(View.VISIBLE);
        leaderboardInfo.setOnClickListener(null);

    }

    @Override
    public String getLeaderboardTitle() {
        return getString(R.string.leaderboard);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {
        // Foreground colour tints the icons, background fills the toolbar, and text colours the
        // title and its arrow.
        navigationIcon.setTint(colors.foreground());

        toolbar.setBackgroundColor(colors.background());

        titleView.setTextColor(colors.text());

        // Each icon is re-tinted starting from whatever drawable it currently holds.
        leaderboardInfo.setImageDrawable(Utils.tintedDrawable(leaderboardInfo.getDrawable(), colors.foreground()));
        searchView.setImageDrawable(Utils.tintedDrawable(searchView.getDrawable(), colors.foreground()));
        sortByView.setImageDrawable(Utils.tintedDrawable(sortByView.getDrawable(), colors.foreground()));
        titleArrow.setImageDrawable(Utils.tintedDrawable(titleArrow.getDrawable(), colors.text()));
    }

    @Override
    public void showPeopleOrLeaderboardDialog(String peopleString, String leaderboardString, int activeIndex) {
        peopleView.setText(peopleString);
        leaderboardView.setText(leaderboardString);

        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        // An index of 0 checks people and unchecks leaderboard, and 1 does the reverse. For any
        // other value, for example 2, both variables refer to leaderboardView, so it ends up
        // unchecked and people keeps its state.
        Checkable active = activeIndex == 0 ? peopleView : leaderboardView;
        Checkable notActive = activeIndex == 1 ? peopleView : leaderboardView;

        active.setChecked(true);
        notActive.setChecked(false);
    }

    @Override
    public void setLeaderboardSwitchEnabled(boolean show) {
        // The arrow and the title tap are enabled or disabled together; enabling installs a new
        // listener in place of the old one.
        titleArrow.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setupTitleClickListener();
        } else {
            titleLayout.setOnClickListener(null);
        }
    }

    @OnClick(R.id.sliding_space)
    void onSpaceClicked() {
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @OnClick(R.id.people_header)
    void onPeopleClicked() {
        // The presenter decides what to show; the panel is collapsed right away whatever it does.
        attendeeHostPresenter.swithToPeople();

        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @OnClick(R.id.leaderboard_header)
    void onLeaderboardClicked() {
        attendeeHostPresenter.switchToLeaderboard();

        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}

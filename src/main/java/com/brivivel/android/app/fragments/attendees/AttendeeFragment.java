/*
 * Shows the paged attendee list as the view side of AttendeesPresenter. The presenter is attached
 * in onStart and detached in onStop, and while attached it drives the screen through
 * showAttendeeList, setReloading, showError, showSortByDialog and handleLoginAction. onViewCreated
 * builds the adapter and RecyclerView, a sticky section header, a scroll listener that asks for
 * the next page, and pull-to-refresh. Taps on items, sign up, retry and the sort button go back to
 * the presenter or the content switcher. The presenter and the bookmark controller are injected
 * through the app stage component in injectMembers.
 */
package com.brivivel.android.app.fragments.attendees;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.SingleChoiceTextViewAdapter;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.List;

import javax.inject.Inject;

public class AttendeeFragment extends BaseAppFragment implements AttendeesPresenter.View, AppStageInjectable {
    @Inject
    AttendeesPresenter presenter;

    @Inject
    FollowBookmarkController bookmarkController;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.empty_container)
    View mEmtpyContainer;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.sticky_header_layout)
    StickyHeaderLayout mStickyHeaderLayout;

    @BindView(R.id.error_layout)
    ViewGroup errorLayout;

    @BindView(R.id.progress_wheel)
    MaterialProgressView progressLayout;

    /**
     * Created in onViewCreated, which runs before onStart and the presenter callbacks that use it.
     */
    private AttendeeAdapter mAttendeeAdapter;
    public static final int LOAD_MORE_TRESHOLD = 20;
    /**
     * Kept in a field so the item-selection lambda can reach the shown dialog's adapter and
     * dismiss it.
     */
    private MaterialDialog sortByDialog;

    public static AttendeeFragment newInstance() {
        return new AttendeeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // Redraws every row each time the fragment starts again.
        mAttendeeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        bookmarkController.updateBookmarks();
    }

    @Override
    public void onStop() {
        // Detached before super.onStop, so the presenter no longer holds this view once the
        // fragment is stopped.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAttendeeAdapter = new AttendeeAdapter(
                getBaseActivity(),
                bookmarkController
        );
        // Tapping an attendee opens the single-attendee content, with parameters built from that
        // attendee.
        mAttendeeAdapter.setOnItemClickListener(attendee -> contentSwitcher().switchContent(
                ContentTypes.ATTENDEE,
                AttendeeParams.create(attendee)
        ));

        // The refresh spinner is on from the start and stays on until the presenter calls
        // setReloading with false.
        mSwipeRefreshLayout.setRefreshing(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 90 dp is turned into pixels for the current screen density and used as extra space below
        // the last row.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(), R.drawable.divider_guide_section_header, 1, R.drawable.divider_attendee_list));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mAttendeeAdapter);

        // One section-header view is inflated with attachToRoot false and then added by hand to
        // the sticky container; doTheStickyThing updates it on every scroll.
        ViewGroup stickyContent = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        stickyContent.addView(LayoutInflater.from(getContext()).inflate(
                R.layout.adapter_item_section_header,
                stickyContent,
                false)
        );

        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // The threshold and the layout manager are passed to LoadMoreScrollListener; when it calls
        // loadMore, the presenter is asked for the next page.
        mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(LOAD_MORE_TRESHOLD, layoutManager) {
            @Override
            public void loadMore() {
                presenter.onListEndReached();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mAttendeeAdapter);
            }
        });

        // The refresh indicator's resting position is set to 64 dp, converted to pixels.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(), 64));
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        );
        // Pull-to-refresh reloads the list through the presenter, just like the retry button.
        mSwipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showAttendeeList(
            List<Attendee> attendees,
            AttendeeSorting sorting,
            boolean hideWorkInfo, boolean hidePosition
    ) {
        // A null or empty list hides both the list and the sticky header and shows the empty
        // container instead.
        if (attendees == null || attendees.isEmpty()) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
            mEmtpyContainer.setVisibility(View.VISIBLE);
        } else {

            // The presenter passes hide flags while the adapter takes show flags, so each one is
            // negated.
            mAttendeeAdapter.showPosition(!hidePosition);
            mAttendeeAdapter.showCompany(!hideWorkInfo);
            mAttendeeAdapter.setSorting(sorting);
            mAttendeeAdapter.setItems(attendees);

            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // The sticky header is hidden when sorting is RATING and shown for any other sorting.
            mStickyHeaderLayout.setVisibility(sorting == AttendeeSorting.RATING ? View.GONE : View.VISIBLE);
            mEmtpyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {
    }

    @OnClick(R.id.sign_up_button)
    public void onSignUpClick() {
        presenter.onSignupClicked();
    }

    @Override
    public void showSortByDialog(List<AttendeeSorting> attendeeSortingList, AttendeeSorting selectedSorting) {
        // indexOf returns -1 when the selected sorting is not in the list. For example, with the
        // list [A, B] and a selection of null, the dialog opens with the first item checked.
        int activeItemIndex = attendeeSortingList.indexOf(selectedSorting);
        activeItemIndex = activeItemIndex == -1 ? 0 : activeItemIndex;

        sortByDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.sort_by)
                .items(R.array.attendee_sort_by_array)
                .adapter(new SingleChoiceTextViewAdapter(
                        attendeeSortingList,
                        (item) -> {
                            // The callback gets a position, which is mapped back to a sorting
                            // through the dialog's adapter. By the time the user taps,
                            // sortByDialog already holds the shown dialog.
                            final AttendeeSorting sorting = (AttendeeSorting) ((SingleChoiceTextViewAdapter) sortByDialog.getRecyclerView().getAdapter()).getItem(item);
                            presenter.onAttendeeSortingChanged(sorting);
                            sortByDialog.dismiss();
                        },
                        (sorting) -> getString(sorting.stringResId),
                        activeItemIndex),
                null)
                .show();
    }

    @Override
    public void setReloading(boolean reloading, boolean hasItems) {
        // The full-screen progress wheel shows only while reloading with no items. For example,
        // reloading true with hasItems false makes it visible, while reloading with items leaves
        // only the swipe indicator.
        progressLayout.setVisibility(!hasItems & reloading ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setRefreshing(reloading);
    }

    @Override
    public void handleLoginAction(FlowUtils.LoginAction action) {
        // The login action is resolved to a screen, and the activity switches to it.
        getBaseActivity().switchContent(FlowUtils.resolveLoginAction(action));
    }

    @Override
    public void showError(boolean show) {
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.retry)
    void onRetry() {
        presenter.refresh();
    }

    /**
     * Called by the host fragment's sort button; the presenter decides whether to open the sort
     * dialog.
     */
    public void sortButtonClicked() {
        presenter.sortByClicked();
    }
}

/*
 * Shows the leaderboard list and acts as the view side of LeaderboardPresenter. The presenter and
 * bookmark controller arrive through injectMembers, and the view fields are bound from
 * fragment_leaderboard_list through @BindView. onViewCreated builds the adapter with the bookmark
 * controller and routes item clicks, swipe-to-refresh and the retry button to the presenter. The
 * fragment attaches itself to the presenter in onStart and detaches in onStop. Because onStart
 * follows onViewCreated in the fragment lifecycle, the adapter already exists whenever the view is
 * attached and the presenter calls setItems or setExplanationFooterVisible.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.LeaderboardAttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RatingDialog;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.List;

public class LeaderboardFragment extends BaseAppFragment implements LeaderboardPresenter.View, AppStageInjectable {

  @BindView(R.id.error_layout)
  ViewGroup errorLayout;
  @BindView(R.id.progress_layout)
  ProgressLayout progressLayout;
  @BindView(R.id.swipe_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  /**
   * Package-private rather than private so the injector can assign it directly.
   */
  LeaderboardPresenter presenter;
  private LeaderboardAttendeeAdapter adapter;
  /**
   * Must be set before onViewCreated, because that is where it is handed to the adapter.
   */
  FollowBookmarkController bookmarkController;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_leaderboard_list;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter is rebuilt each time a view is created; setItems and setExplanationFooterVisible
    // depend on this step having run.
    adapter = new LeaderboardAttendeeAdapter(getBaseActivity(), bookmarkController);
    recyclerView.setAdapter(adapter);
    // Adds 90 dp, converted to pixels for the screen's density, as space below the bottom item.
    BottomItemSpaceDecoration bottomSpaceDecoration = new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90));
    recyclerView.addItemDecoration(bottomSpaceDecoration);
    RecyclerView.ItemDecoration twoWayDividerDecoration = new TwoWayDividerDecoration(getActivity(),
        R.drawable.divider_guide_section_header, 1, R.drawable.divider_attendee_list);
    recyclerView.addItemDecoration(twoWayDividerDecoration);

    adapter.setOnItemClickListener(attendee -> {
      presenter.onItemClicked(attendee);
    });

    // A pull-to-refresh only asks the presenter to reload; the spinner stops when the presenter
    // later calls setLoading with loading false.
    swipeRefreshLayout.setOnRefreshListener(() -> presenter.reloadLeaderboard());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Attaching here and detaching in onStop confine presenter callbacks to the started period,
    // when the bound views are present.
    presenter.attachView(this);
  }

  @Override
  public void onStop() {
    presenter.detachView();
    super.onStop();
  }

  @Override
  public void injectMembers(AppStageComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void setItems(List<LeaderboardAttendee> items) {
    adapter.swap(items);
  }

  @Override
  public void setLoading(boolean loading, boolean hasItems) {
    // Example: loading with hasItems false gives PROGRESS, a full-screen indicator; loading with
    // hasItems true, or not loading, gives CONTENT, so existing rows stay visible. With booleans,
    // & evaluates both sides and gives the same result as &&.
    progressLayout.switchState(loading & !hasItems ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
    // The swipe spinner follows loading alone, so it also turns during a first load behind the
    // progress state.
    swipeRefreshLayout.setRefreshing(loading);
  }

  @Override
  public void setError(boolean error) {
    // GONE removes the error layout from the layout pass, not just from view.
    errorLayout.setVisibility(error ? View.VISIBLE : View.GONE);
  }

  @Override
  public void openAttendeeDetails(String id) {
    // Opening details goes through the content switcher, with the attendee id wrapped in
    // AttendeeParams.
    contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(id));
  }

  @Override
  public void showRatingDialog(HubSettings.LeaderboardWeights weights) {
    RatingDialog ratingDialog = new RatingDialog(getActivity(), weights);
    ratingDialog.show();
  }

  @Override
  public void setExplanationFooterVisible(boolean visible) {
    adapter.setShowFooter(visible);
  }

  /**
   * The view binding calls this on a click on the retry view; it triggers the same reload as a
   * pull-to-refresh.
   */
  @OnClick(R.id.retry)
  void onRetry() {
    presenter.reloadLeaderboard();
  }

  /**
   * No binding in this class calls this method; it runs only when other code invokes it.
   */
  public void onInfoClicked() {
    presenter.onHowToGetPointsClicked();
  }
}

/*
 * Keeps all screen data in one immutable State, which each event replaces with a new copy.
 * Refreshes and page loads from the RPC API write server pages into the attendee list. Text edits
 * and filter results change only the query or the filter. render() then builds the visible list
 * from State alone, so name search and filtering run on the device over the attendees already
 * loaded. Network results are handled on the main thread. The refreshing and loading flags stop a
 * load-more request from starting while another load is still running.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Attendee search: a query box, a filter screen and the matching attendees, loaded page by page.
 * In selection mode (a new conversation) a tap opens a chat with the attendee; otherwise it opens
 * the attendee's profile.
 */
public class AttendeeFilteredListFragment extends BaseAppFragment
        implements ParametrizedFragment<AttendeeFilteredListParams>, AppStageInjectable {

    /**
     * These dependency fields are package-private so the members injector in this package can
     * assign them. injectMembers fills them before the view is created.
     */
    KeenHelper keenHelper;
    FollowBookmarkController bookmarkController;
    HoustonProvider houstonProvider;
    RpcApi rpcApi;
    Cursor<HubSettings> hubSettingsCursor;

    /**
     * Every later change goes through toBuilder(), so any property not set in a builder call keeps
     * its previous value.
     */
    private State state = State.initial(null);
    private SimpleItemsAdapter<Attendee> adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView emptyView;
    private TextView filterButton;

    @Override
    public String getTitle(Context context) {
        return context.getString(getParams(this).selectionMode() ? R.string.new_conversation : R.string.attendees);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_filtered_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = (TextView) view.findViewById(R.id.empty_text);
        filterButton = (TextView) view.findViewById(R.id.filter_button);
        // The filter button is hidden when the params carry no filter definitions, whether the
        // list is null or empty.
        filterButton.setVisibility(getParams(this).filters() == null || getParams(this).filters().isEmpty() ? View.GONE : View.VISIBLE);
        filterButton.setOnClickListener(v -> {
            // The current filter and the available definitions are handed to the filter screen.
            // Setting this fragment as the target gives that screen a reference back to it, and
            // onFilterApplied is the package-visible entry point for a new filter.
            AttendeeFilterFragment filterFragment = AttendeeFilterFragment.newInstance(state.filter(), getParams(this).filters());
            filterFragment.setTargetFragment(this, 0);
            switchToFragment(filterFragment);
        });

        adapter = new SimpleItemsAdapter<>(Attendee::getTitle, this::onAttendeeClick);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // This check runs on every scroll event once the last row is visible: with 20
                // rows, when position 19 shows. With an empty list, no visible item (-1) is also
                // >= -1 and triggers it. In both cases loadMore's guards turn extra calls into
                // no-ops.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadMore();
                }
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);

        ((EditText) view.findViewById(R.id.search_edit_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke only changes the query and re-renders from the attendees already
                // loaded. No request is sent.
                state = state.toBuilder().query(s.toString()).build();
                render();
            }
        });
        // The first page is loaded every time the view is created.
        refresh();
    }

    /**
     * Starts again from the first page, sorted by first name. onPage gets a new empty list, so
     * earlier pages are replaced rather than appended. isRefreshing keeps loadMore idle and hides
     * the empty text while the request runs.
     */
    private void refresh() {
        state = state.toBuilder().isRefreshing(true).build();
        swipeRefreshLayout.setRefreshing(true);
        addSubscription(rpcApi.attendeesInitialConfig(AttendeesConfig.fetch(AttendeesConfig.Sorting.firstName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(response, new ArrayList<>()), this::onError));
    }

    private void loadMore() {
        // Skips the request when there are no more pages, a load is already running, or no cursor
        // has arrived from a first page yet.
        if (!state.hasNext() || state.isLoadingMore() || state.isRefreshing() || state.cursor() == null) {
            return;
        }
        state = state.toBuilder().isLoadingMore(true).build();
        // state.attendees() is read inside the callback, so the copy is taken from whatever list
        // is current when the page arrives. The new page is appended to that copy, and the old
        // State's list is left untouched.
        addSubscription(rpcApi.attendeesFetchPage(state.cursor())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(response, new ArrayList<>(state.attendees())), this::onError));
    }

    /**
     * Keeps an attendee if the hub settings show precreated profiles or the attendee is showable.
     * With the setting off and 30 items of which 5 are not showable, 25 are added. The cursor,
     * hasNext and totalCount come from this response, and both loading flags are cleared.
     */
    private void onPage(StreamResponse<Attendee> response, List<Attendee> loaded) {
        for (Attendee attendee : response.items()) {
            if (hubSettingsCursor.getState().showPrecreatedProfiles || attendee.isPrecreatedShowable()) {
                loaded.add(attendee);
            }
        }
        state = state.toBuilder()
                .attendees(loaded)
                .cursor(response.cursor())
                .hasNext(response.hasNext())
                .totalCount(response.totalCount())
                .isRefreshing(false)
                .isLoadingMore(false)
                .build();
        swipeRefreshLayout.setRefreshing(false);
        render();
    }

    /**
     * Clears both flags so a later refresh or scroll can load again. The attendees already loaded
     * stay in State, and nothing is re-rendered.
     */
    private void onError(Throwable e) {
        state = state.toBuilder().isRefreshing(false).isLoadingMore(false).build();
        swipeRefreshLayout.setRefreshing(false);
        Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), "attendees loading error");
    }

    /**
     * This can run before the view exists (adapter is null). In that case the filter is only
     * stored, and the next render applies it.
     */
    void onFilterApplied(AttendeeFilter filter) {
        state = state.toBuilder().filter(filter).build();
        if (adapter != null) {
            render();
        }
    }

    /**
     * Both sides are lowercased with the default locale. An empty query matches every title,
     * because contains("") is true. The empty text appears only when nothing matches and no
     * refresh is running, so it does not flash during the first load.
     */
    private void render() {
        String query = state.query().toLowerCase(Locale.getDefault());
        String selfBadgeId = getParams(this).selfBadgeId();
        List<Attendee> shown = new ArrayList<>();
        for (Attendee attendee : state.attendees()) {
            // The user's own badge is never listed, whatever the query or filter.
            if (attendee.badge != null && attendee.badge.id != null && attendee.badge.id.equals(selfBadgeId)) {
                continue;
            }
            if (attendee.getTitle().toLowerCase(Locale.getDefault()).contains(query) && matches(attendee, state.filter())) {
                shown.add(attendee);
            }
        }
        adapter.swap(shown);
        int count = state.filter().appliedFiltersCount();
        filterButton.setText(count == 0 ? getString(R.string.filter) : getString(R.string.filter_count, count));
        emptyView.setVisibility(shown.isEmpty() && !state.isRefreshing() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each enabled social flag requires a non-empty value under that key, and an attendee with no
     * profile counts as having none. Selected tags are combined with AND: for a filter of twitter
     * plus tags [a, b], an attendee with a twitter value but only tag a fails.
     */
    private static boolean matches(Attendee attendee, AttendeeFilter filter) {
        Map<String, String> social = attendee.profile != null && attendee.profile.social != null
                ? attendee.profile.social : java.util.Collections.<String, String>emptyMap();
        return (!filter.twitter() || !TextUtils.isEmpty(social.get("twitter")))
                && (!filter.facebook() || !TextUtils.isEmpty(social.get("facebook")))
                && (!filter.google() || !TextUtils.isEmpty(social.get("google")))
                && (!filter.linkedin() || !TextUtils.isEmpty(social.get("linkedin")))
                && (!filter.chatter() || !TextUtils.isEmpty(social.get("chatter")))
                && (filter.tags().isEmpty()
                        || Utils.nullSafe(() -> attendee.badge.attrs.tags, Collections.<String>emptyList()).containsAll(filter.tags()));
    }

    /**
     * In selection mode a tap opens a chat with the attendee's badge. Otherwise it opens the
     * profile through the content switcher.
     */
    private void onAttendeeClick(Attendee attendee) {
        if (getParams(this).selectionMode()) {
            switchToFragment(ChatFragment.newInstance(attendee.badge));
        } else {
            contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));
        }
    }

    /**
     * Hands this fragment to the component, which fills the dependency fields above.
     */
    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}

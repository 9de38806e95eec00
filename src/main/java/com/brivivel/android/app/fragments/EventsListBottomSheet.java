/*
 * Shows an organization's events, or only its featured ones, as a paged list inside a bottom-sheet
 * dialog. showEvents is the entry point: it reuses a sheet already on screen, or it builds a new
 * sheet whose arguments carry the organization id and the featured flag. The sheet serves as the
 * view of OrganizationEventsPresenter. Its dependencies are injected in onCreate, and its views
 * are bound and wired in onCreateDialog. Between onStart and onStop the presenter is attached and
 * drives the sheet through the View callbacks. Taps on an event go to the presenter, and the
 * outcome comes back through openEvent, showEventCard or showAccessDenied.
 */
package com.brivivel.android.app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.organizations.card.OrganizationEventsAdapter;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.organizations.OrganizationEventsPresenter;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;
import com.brivivel.android.app.widget.listeners.LoadMoreScrollListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.util.List;

public class EventsListBottomSheet extends BottomSheetDialogFragment
        implements OrganizationEventsPresenter.View {

    /**
     * The same tag is used to show the sheet and to look up an earlier instance, so only one sheet
     * is tracked under it.
     */
    private static final String TAG = "EventsListBottomSheet";
    private static final String ARG_ORGANIZATION_ID = "organization_id";
    private static final String ARG_SHOW_FEATURED = "show_featured_events";

    @Inject OrganizationEventsPresenter organizationEventsPresenter;
    @Inject KeenHelper keenHelper;

    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.recycler_view)RecyclerView recyclerView;
    @BindView(R.id.progress_wheel)MaterialProgressView progressView;

    private OrganizationEventsAdapter adapter;

    public static EventsListBottomSheet showEvents(FragmentManager fragmentManager,
                                                   String organizationId,
                                                   boolean showFeatured) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        EventsListBottomSheet prev = (EventsListBottomSheet) fragmentManager.findFragmentByTag(TAG);
        if (prev != null) {
            // A visible sheet wins: the otherwise empty transaction is committed and the existing
            // sheet is returned with its old arguments, even when organizationId or showFeatured
            // differ.
            if (prev.isShowing()) {
                ft.commit();
                return prev;
            } else {
                // A sheet that exists but has no visible dialog is removed in the same transaction
                // that adds its replacement.
                ft.remove(prev);
            }
        }

        EventsListBottomSheet f = new EventsListBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_ORGANIZATION_ID, organizationId);
        args.putBoolean(ARG_SHOW_FEATURED, showFeatured);
        f.setArguments(args);
        // show adds the sheet under TAG and commits ft. Because addToBackStack is called with a
        // null name, Back pops the whole transaction, including any removal above.
        f.show(ft.addToBackStack((String)null), TAG);
        return f;
    }

    /**
     * getDialog is null before onCreateDialog has run and after the dialog is torn down, so both
     * checks are needed.
     */
    private boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens here, before onCreateDialog and onStart use the presenter. The host
        // activity must be a BaseAppActivity, or the cast throws.
        super.onCreate(savedInstanceState);
        ((BaseAppActivity)getActivity()).getAppStageComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks up toolbar,
        // recycler_view and progress_wheel in the dialog. Both setup calls below depend on those
        // bound fields.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.fragment_event_features_sheet);

        // Bind Butterknife
        ButterKnife.bind(this, dialog);
        setupToolbar();
        setupList();
        return dialog;
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(v -> dismiss());
        // The title follows the ARG_SHOW_FEATURED argument, so the sheet must have been created
        // through showEvents.
        toolbar.setTitle(isShowFeatured() ? R.string.featured_events : R.string.events);

    }

    private void setupList() {
        adapter = new OrganizationEventsAdapter(getActivity());
        // Clicks are not resolved here; the presenter receives the event and answers through the
        // View callbacks.
        adapter.setEventClickAction(event -> organizationEventsPresenter.onEventClick(event));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider_event_organization_list)
        ));
        // The first argument fills the same parameter that EventsSearchFragment passes as
        // LOAD_MORE_THRESHOLD; this list uses 20. Each loadMore call is forwarded unchanged to the
        // presenter.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(20, layoutManager) {
            @Override
            public void loadMore() {
                organizationEventsPresenter.loadMore();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // init runs before attachView, so the presenter has the organization id and the filter
        // before it holds a view. This runs on every start, so returning to the sheet
        // re-initializes the presenter with the same arguments.
        organizationEventsPresenter.init(getOrganizationId(), isShowFeatured());
        organizationEventsPresenter.attachView(this);
    }

    private String getOrganizationId() {
        // Arguments are set only by showEvents. A sheet created any other way has no bundle, and
        // both getters fail.
        return getArguments().getString(ARG_ORGANIZATION_ID);
    }

    private boolean isShowFeatured() {
        return getArguments().getBoolean(ARG_SHOW_FEATURED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with attachView in onStart, so the presenter holds no view while the sheet is
        // stopped.
        organizationEventsPresenter.detachView();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors configuration) {
        // The close icon is tinted with the foreground color, and the title and background take
        // the text and background colors.
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(),
                R.drawable.ic_close, configuration.foreground()));
        toolbar.setTitleTextColor(configuration.text());
        toolbar.setBackgroundColor(configuration.background());
    }

    @Override
    public void onLoadingError(Throwable t) {

    }

    @Override
    public void onReloading(boolean reloading) {
        if (reloading) {
            // progressView covers full reloads, while onLoadingMore shows progress inside the list
            // through the adapter.
            progressView.show();
        } else {
            progressView.hide();
        }
    }

    @Override
    public void onLoadingMore(boolean loadingMore) {
        adapter.showProgress(loadingMore);
    }

    @Override
    public void openEvent(String organizationId, String eventId) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Opens MainActivity with the organization and event ids packed by
        // BaseAppActivity.putArgs.
        BaseAppActivity.putArgs(intent, organizationId, eventId);
        startActivity(intent);
    }

    @Override
    public void showAccessDenied() {
        Utils.showAlert(getActivity(), getString(R.string.event_access_denied));
    }

    @Override
    public void showEventCard(Event event) {
        // The event-profile open is reported to KeenHelper before the host's content is switched
        // to a card built from the same event.
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD,
                EventCardParams.forSimpleEvent(event));
    }

    private ContentSwitcher contentSwitcher() {
        // Content switching belongs to the host activity, which must be a BaseAppActivity.
        return ((BaseAppActivity) getActivity()).contentSwitcher();
    }

    @Override
    public void renderEvents(List<Event> events) {
        // The whole list content is replaced with the given events.
        adapter.setItems(events);
    }
}

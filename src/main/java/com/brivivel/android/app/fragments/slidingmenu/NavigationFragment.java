/*
 * Acts as the view of four presenters at once. It builds two lists and the header listeners once
 * the layout exists, attaches to the presenters while started, and turns their callbacks into
 * list, header and footer updates. Menu features come from three lists that the presenters fill
 * separately; each callback replaces one list and rebuilds the merged menu. Taps go back to the
 * presenters, which answer with what to open: a feature, a fragment, an event or a browser page.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The side menu: a header with the user and the notification/message buttons, the event's
 * features, "back to events" and the "powered by" footer.
 */
public class NavigationFragment extends BaseAppFragment implements MenuNavigationPresenter.View,
        MenuNavigationEventsPresenter.View, MenuHeaderPresenter.View, NotificationsPresenter.View, AppStageInjectable {

    @BindView(R.id.navigation_view) RecyclerView recyclerView;
    @BindView(R.id.text_powered_by_brivivel) TextView poweredByBrivivelText;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;

    /**
     * The four presenters must be set before onStart attaches to them.
     */
    MenuNavigationPresenter navigationPresenter;
    MenuNavigationEventsPresenter navigationEventsPresenter;
    MenuHeaderPresenter headerPresenter;
    NotificationsPresenter notificationsPresenter;

    /**
     * Each list arrives in its own callback and is kept separately, so showFeatures can merge all
     * three again after any one of them changes.
     */
    private final List<Feature> basicFeatures = new ArrayList<>();
    private final List<Feature> customFeatures = new ArrayList<>();
    private final List<Feature> eventFeatures = new ArrayList<>();
    private SimpleItemsAdapter<Feature> adapter;
    private SimpleItemsAdapter<Event> eventsAdapter;
    /**
     * The feature label function compares against this id at each bind. It is null until a
     * selection arrives, so no item is marked before then.
     */
    private String selectedFeatureId;
    private TextView userNameView;
    private TextView badgeCountView;
    private View backToEventsView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Labels are computed at bind time, so the selected item gets the marker prefix and the
        // others show the plain name. A tap only reports the feature to the presenter, which
        // decides what to show.
        adapter = new SimpleItemsAdapter<>(feature -> (feature.id().equals(selectedFeatureId) ? "\u25b8 " : "") + feature.name(),
                feature -> navigationPresenter.onFeatureSelected(feature));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Events are listed by their card name. A tap goes to the events presenter, which answers
        // through onShowEvent.
        eventsAdapter = new SimpleItemsAdapter<>(event -> event.card().name(), event -> navigationEventsPresenter.onEventSelected(event));
        RecyclerView eventsView = (RecyclerView) view.findViewById(R.id.menu_events);
        eventsView.setLayoutManager(new LinearLayoutManager(getContext()));
        eventsView.setAdapter(eventsAdapter);
        // These views are kept in fields for the header, badge and back-to-events callbacks.
        userNameView = (TextView) view.findViewById(R.id.user_name);
        badgeCountView = (TextView) view.findViewById(R.id.notifications_count);
        backToEventsView = view.findViewById(R.id.back_to_events_list_view);
        userNameView.setOnClickListener(v -> headerPresenter.onUserIconClick());
        view.findViewById(R.id.notifications_button).setOnClickListener(v -> headerPresenter.onNotificationButtonClick());
        view.findViewById(R.id.messages_button).setOnClickListener(v -> headerPresenter.onMessageButtonClick());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching only in onStart, after onViewCreated has built the adapters and views, means
        // every callback finds them in place.
        navigationPresenter.attachView(this);
        navigationEventsPresenter.attachView(this);
        headerPresenter.attachView(this);
        notificationsPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching in onStop stops presenter callbacks while the fragment is not started.
        navigationPresenter.detachView();
        navigationEventsPresenter.detachView();
        headerPresenter.detachView();
        notificationsPresenter.detachView();
    }

    /**
     * Builds the menu in this order: event features, then every basic feature, then each custom
     * feature whose type no basic feature has. Example: event [E], basic [Timeline, Attendees] and
     * custom [a timeline-type item, a map-type item] give E, Timeline, Attendees, then the
     * map-type item.
     */
    private void showFeatures() {
        List<Feature> all = new ArrayList<>(eventFeatures);
        all.addAll(basicFeatures);
        for (Feature custom : customFeatures) {
            boolean inMenu = false; // the menu's own item of this type (Timeline, Attendees) shows it
            for (Feature basic : basicFeatures) {
                inMenu |= basic.type().equals(custom.type());
            }
            if (!inMenu) {
                all.add(custom);
            }
        }
        // This runs after each of the three list callbacks, so the menu reflects the latest of all
        // three lists.
        adapter.swap(all);
    }

    @OnClick(R.id.back_to_events_list_view)
    public void onBackToHomeScreen() {
        // Closes the host activity rather than switching content inside it.
        getBaseActivity().finish();
    }

    @OnClick(R.id.footer_container)
    public void onPoweredByBrivivelClick() {
        switchToFragment(new PoweredByBrivivelFragment());
    }

    @Override
    public void onShowFooter(boolean showPoweredBy) {
        poweredByBrivivelText.setVisibility(showPoweredBy ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNavigationItemSelected(String featureId) {
        // notifyDataSetChanged rebinds every row, so the label function moves the marker to the
        // new id. Nothing is reordered.
        selectedFeatureId = featureId;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBackToEvents(boolean show) {
        backToEventsView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBasicFeaturesReceived(List<Feature> features) {
        basicFeatures.clear();
        basicFeatures.addAll(features);
        // Each of the three callbacks clears its own list before copying, so an empty list removes
        // that group from the menu.
        showFeatures();
    }

    @Override
    public void onCustomFeaturesReceived(List<Feature> features) {
        customFeatures.clear();
        customFeatures.addAll(features);
        showFeatures();
    }

    @Override
    public void onEventFeaturesReceived(List<Feature> features) {
        eventFeatures.clear();
        eventFeatures.addAll(features);
        showFeatures();
    }

    @Override
    public void onShowFeature(Feature feature) {
        // Does nothing when the host is not a drawer activity.
        if (getActivity() instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity) getActivity()).onShowFeature(feature);
        }
    }

    @Override
    public void onShowBrowser(String url) {
        IntentUtils.openBrowser(getContext(), url);
    }

    @Override
    public void setDefaultSelectedFeature(String featureId) {
        // Takes the same path as a user selection, so the default is only highlighted and no
        // feature is opened.
        onNavigationItemSelected(featureId);
    }

    @Override
    public void onEventsReceived(List<Event> events) {
        eventsAdapter.swap(events);
    }

    @Override
    public void onShowEvent(Event event, String appId) {
        // Starts a separate MainActivity for the chosen event, carrying the app id and the event
        // id. This fragment's own activity stays open.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        BaseAppActivity.putArgs(intent, appId, event.id());
        startActivity(intent);
    }

    @Override
    public void onEventCheckout() {
        // Like back to events, checkout closes the host activity.
        getBaseActivity().finish();
    }

    @Override
    public void onUserUnregistered() {
        userNameView.setText(R.string.sign_up);
    }

    @Override
    public void onUserRegistered(Profile profile, boolean isInEvent) {
        // Falls back to an empty name when the profile has no badge or the badge has no
        // attributes, so a partly filled profile does not throw.
        userNameView.setText(profile.badge != null && profile.badge.attrs != null ? profile.badge.attrs.name : "");
    }

    @Override
    public void onShowFragment(BaseAppFragment fragment) {
        // Closes the drawer first when there is one, so the new content is not left behind the
        // open menu.
        if (getActivity() instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity) getActivity()).closeLeftMenu();
        }
        // in its own activity: the forms finish theirs when done, which must not close this one
        contentSwitcher().switchContent(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment, false));
    }

    @Override
    public void hasNewNotificationsOrMessages(int amount) {
        // Example: 3 shows "3"; 0 or less hides the badge, although its text is still set.
        badgeCountView.setText(String.valueOf(amount));
        badgeCountView.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}

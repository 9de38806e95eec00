/*
 * Shows the card for a single event and forwards each user action to EventCardPresenter, which
 * answers through the EventCardPresenter.View callbacks implemented here. The presenter is
 * initialised from the fragment params in onCreate, attached in onStart and detached in onStop.
 * onEventReceived fills the header, the buttons, the icon and the EventContentAdapter list. Taps
 * on list rows reach the fragment through click delegates, which are registered with the adapter
 * only while the fragment is resumed. Navigation goes through contentSwitcher; the sign-up and
 * event-code screens are started for a result, and onActivityResult hands that result back to the
 * presenter.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.events.card.EventContentAdapter;
import com.brivivel.android.app.adapters.events.card.listeners.EventAboutClickDelegate;
import com.brivivel.android.app.adapters.events.card.listeners.LocationClickDelegate;
import com.brivivel.android.app.adapters.events.card.listeners.OrganizerClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.AboutClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.ExhibitorClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SeeAllFeatureClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SpeakerClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SponsorClickDelegate;
import com.brivivel.android.app.analytic.rating.Rater;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.mvp.events.EventCardPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentType;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.helpers.CardToolbarAnimationHelper;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;
import com.brivivel.android.app.widget.dialog.MaterialDialogHelper;
import com.brivivel.android.app.widget.header.EventCardHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.Map;

import logging.core.Logger;

import rx.functions.Action1;

public class EventCardFragment extends BaseAppFragment
        implements FeatureListBottomSheet.FeatureBottomSheetClickHandler,
        EventCardPresenter.View,
        ParametrizedFragment<EventCardParams>,
        AppStageInjectable,
        ScrimInsetsFrameLayout.OnInsetsCallback {

    /**
     * Request codes passed to switchContentForResult; onActivityResult matches them to decide
     * whether the returned data goes to onCodeVerified or triggers a new checkIn.
     */
    private static final int REQUEST_CODE_EVENT_PASSWORD = 31;
    private static final int REQUEST_CODE_SIGN_UP = 32;

    /**
     * Set by injection; onOpenEvent passes it to MainActivity together with the event id.
     */
    @AppId
    String appId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_frame)
    FrameLayout toolbarFrame;
    @BindView(R.id.header)
    HeaderView headerView;
    @BindView(R.id.button_check_in)
    BrivivelButton buttonCheckIn;
    @BindView(R.id.button_buy_tickets)
    BrivivelButton buttonBuyTickets;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_wheel)
    MaterialProgressView progressView;
    @BindView(R.id.image_card_icon)
    RoundedImageView eventIconView;
    /**
     * Created in onViewCreated, so onResume, onPause and onEventReceived depend on the view having
     * been created first.
     */
    private EventContentAdapter adapter;
    /**
     * Null until setAppColors runs; onEventReceived passes whatever it holds to the header
     * content.
     */
    private AppearanceSettings.Colors appColors;
    @EventId
    String eventId;
    KeenHelper keenHelper;
    EventCardPresenter presenter;
    private final CardToolbarAnimationHelper toolbarAnimationHelper = new CardToolbarAnimationHelper();
    // Click events support:
    private EventAboutClickDelegate descriptionClickDelegate;
    /**
     * Built in createSeeAllActions from onViewCreated, all sharing one action, so each one exists
     * before onResume registers it.
     */
    private SeeAllFeatureClickDelegate seeAllSpeakersDelegate;
    private SeeAllFeatureClickDelegate seeAllExhibitorsDelegate;
    private SeeAllFeatureClickDelegate seeAllSponsorsDelegate;
    private SeeAllFeatureClickDelegate seeAllAboutDelegate;
    /**
     * The lambdas read presenter only when a click happens, not at construction, so presenter
     * being unset during field initialisation does not matter.
     */
    private final LocationClickDelegate locationClickDelegate = new LocationClickDelegate(() ->
            presenter.openLocation());
    private final OrganizerClickDelegate organizerClickDelegate = new OrganizerClickDelegate(() ->
            presenter.openOrganization());
    /**
     * Each first argument matches the one given to the see-all delegate of the same kind (about 5,
     * speakers 2, sponsors 3, exhibitors 4); each item tap is logged and opened through
     * openDetails.
     */
    private final AboutClickDelegate aboutClickDelegate = new AboutClickDelegate(5, aboutSection ->
            openDetails(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(aboutSection, false), aboutSection));
    private final SpeakerClickDelegate speakerClickDelegate = new SpeakerClickDelegate(2, speaker ->
            openDetails(ContentTypes.SPEAKER, SpeakerParams.create(speaker), speaker));
    private final SponsorClickDelegate sponsorClickDelegate = new SponsorClickDelegate(3, sponsor ->
            openDetails(ContentTypes.SPONSOR, SponsorParams.create(sponsor), sponsor));
    private final ExhibitorClickDelegate exhibitorClickDelegate = new ExhibitorClickDelegate(4, exhibitor ->
            openDetails(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor), exhibitor));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu, whose ignore_event item is handled in onOptionsItemSelected, is
        // enabled only when the event in the params is suggested.
        setHasOptionsMenu(getParams(this).event().suggested());
        // Runs before any view exists; the fragment is attached to the presenter later, in
        // onStart.
        presenter.init(getParams(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init views
        toolbarAnimationHelper.onViewCreated(this);

        setupToolbar();

        adapter = new EventContentAdapter();

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);

        // The spinner stays visible until onEventReceived hides it.
        progressView.show();

        // init click delegates:
        descriptionClickDelegate = new EventAboutClickDelegate();
        // Each see-all tap logs the feature against the event id from the params, then opens the
        // bottom sheet for that feature; items picked there come back through
        // onBottomSheetItemClicked.
        createSeeAllActions(feature -> {
            keenHelper.reportFeature(feature, getParams(this).eventId(), KeenHelper.SRC_EVENT_CARD);
            FeatureListBottomSheet.showFeature(this, feature);
        });
    }

    private void setupToolbar() {
        // The toolbar becomes the activity's action bar, so onCreateOptionsMenu inflates into it;
        // the navigation icon closes this fragment.
        getBaseActivity().setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getString(R.string.about_event));
    }

    private void createSeeAllActions(Action1<Feature> action) {
        seeAllSpeakersDelegate = new SeeAllFeatureClickDelegate(2, action);
        seeAllExhibitorsDelegate = new SeeAllFeatureClickDelegate(4, action);
        seeAllSponsorsDelegate = new SeeAllFeatureClickDelegate(3, action);
        seeAllAboutDelegate = new SeeAllFeatureClickDelegate(5, action);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarAnimationHelper.onResume();

        // Delegates are added on every resume and removed on every pause, so list taps are handled
        // only while the fragment is resumed; this list must stay in step with the removals in
        // onPause.
        adapter.registerClickDelegate(descriptionClickDelegate);
        adapter.registerClickDelegate(seeAllSpeakersDelegate);
        adapter.registerClickDelegate(seeAllExhibitorsDelegate);
        adapter.registerClickDelegate(seeAllSponsorsDelegate);
        adapter.registerClickDelegate(seeAllAboutDelegate);
        adapter.registerClickDelegate(locationClickDelegate);
        adapter.registerClickDelegate(organizerClickDelegate);
        adapter.registerClickDelegate(aboutClickDelegate);
        adapter.registerClickDelegate(speakerClickDelegate);
        adapter.registerClickDelegate(sponsorClickDelegate);
        adapter.registerClickDelegate(exhibitorClickDelegate);
    }

    @Override
    public void onPause() {
        super.onPause();
        toolbarAnimationHelper.onPause();

        adapter.removeClickDelegate(descriptionClickDelegate);
        adapter.removeClickDelegate(seeAllSpeakersDelegate);
        adapter.removeClickDelegate(seeAllExhibitorsDelegate);
        adapter.removeClickDelegate(seeAllSponsorsDelegate);
        adapter.removeClickDelegate(seeAllAboutDelegate);
        adapter.removeClickDelegate(locationClickDelegate);
        adapter.removeClickDelegate(organizerClickDelegate);
        adapter.removeClickDelegate(aboutClickDelegate);
        adapter.removeClickDelegate(speakerClickDelegate);
        adapter.removeClickDelegate(sponsorClickDelegate);
        adapter.removeClickDelegate(exhibitorClickDelegate);
    }

    @Override
    public void onStop() {
        // Detached before super.onStop, mirroring the attach that follows super.onStart.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_event_card, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only ignore_event is handled here; every other item goes to the superclass.
        if (item.getItemId() != R.id.ignore_event) {
            return super.onOptionsItemSelected(item);
        } else {
            showIgnoreEventDialog();
            return true;
        }
    }

    private void showIgnoreEventDialog() {
        // The name comes from the params rather than from the loaded event, so the dialog does not
        // depend on onEventReceived having run.
        String eventName = getParams(this).event().card().name();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.ignore_event_title);
        builder.setMessage(getString(R.string.event_suggested_ignore_question, eventName));
        builder.setNegativeButton(android.R.string.cancel, null);
        // Cancel has no listener and only dismisses; confirming tells the presenter to ignore the
        // event and then closes the card.
        builder.setPositiveButton(R.string.ignore, (dialog, which) -> {
            presenter.ignoreEvent();
            closeFragment();
        });
        builder.create().show();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        this.appColors = colors;
        // The colors also go to the toolbar animation helper; if this runs after onEventReceived,
        // the header was already built with whatever appColors held before, which starts out null.
        toolbarAnimationHelper.updateColors(colors);
    }

    @Override
    public void onEventReceived(Event event) {
        progressView.hide();

        EventCard card = event.card();

        // attendee may be null; the button reads go-to-event only when an attendee exists and is
        // checked in, and reads join otherwise.
        if ((event.attendee() != null) && event.attendee().checkedIn) {
            buttonCheckIn.setText(getString(R.string.goto_event));
        } else {
            buttonCheckIn.setText(getString(R.string.join));
        }

        // The tickets button is shown only for events with custom ticketing, and its label comes
        // from the card.
        buttonBuyTickets.setVisibility(card.hasCustomTicketing() ? View.VISIBLE : View.GONE);
        buttonBuyTickets.setText(card.buttonTitle());

        toolbarAnimationHelper.updateTitle(card.name());
        headerView.setContent(new EventCardHeaderContentImpl(getContext(), card, appColors));

        adapter.setEvent(event);

        // The icon view is an optional binding and can be absent from the layout, so it may be
        // null here.
        if (eventIconView != null) {
            // The chained icon URL lookup goes through Utils.nullSafe; the same drawable is the
            // placeholder while loading and the image shown when a load fails.
            Picasso.with(getContext())
                    .load(Utils.nullSafe(() -> card.icon().getURL()))
                    .error(R.drawable.placeholder_event)
                    .placeholder(R.drawable.placeholder_event)
                    .fit()
                    .into(eventIconView);
        }
    }

    @Override
    public void onCompleteProfileRequired(FlowUtils.LoginAction action) {
        // Signup opens the sign-up screen for a result, and a successful return triggers
        // checkIn(false) in onActivityResult; any other action opens the fragment that
        // FlowUtils.resolveLoginAction picks, without a result.
        if (action == FlowUtils.LoginAction.Signup) {
            Toast.makeText(getContext(), R.string.create_profile_to_join, Toast.LENGTH_SHORT).show();
            contentSwitcher().switchContentForResult(ContentTypes.SIGN_UP, SignUpParams.create(), REQUEST_CODE_SIGN_UP);
        } else {
            Toast.makeText(getContext(), R.string.complete_profile_to_join, Toast.LENGTH_SHORT).show();
            contentSwitcher().switchContent(ContentTypes.FRAGMENT,
                    BaseFragmentParams.create(FlowUtils.resolveLoginAction(action)));
        }
    }

    @Override
    public void onEventCodeRequested(String eventId) {
        // An OK result from the find-event screen carries a join response, which onActivityResult
        // passes to presenter.onCodeVerified.
        contentSwitcher().switchContentForResult(ContentTypes.FIND_EVENT, FindEventParams.findAndJoin(eventId), REQUEST_CODE_EVENT_PASSWORD);
    }

    @Override
    public void onOpenEvent(String eventId, boolean checkedIn) {
        // The check-in report is sent in both cases; Rater.eventJoin runs only when checkedIn is
        // true.
        keenHelper.reportCheckin(eventId, checkedIn);

        if (checkedIn) {
            Rater.eventJoin();
        }

        // Two back presses run before MainActivity is started with appId and the given event id as
        // its arguments.
        getBaseActivity().onBackPressed();
        getBaseActivity().onBackPressed();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        startActivity(intent);
    }

    @Override
    public void onUpdateUserProfile(Map<String, String> codeOptions) {
        contentSwitcher().switchContent(ContentTypes.UPDATE_PROFILE, UpdateProfileParams.create(codeOptions));
    }

    @Override
    public void onCheckInFailed(Throwable error) {
        Utils.userError(getActivity(), error,
                getString(R.string.join_failed_due_to_error),
                "error while checkin");
    }

    @Override
    public void onBuyTickets(String url) {
        IntentUtils.openBrowser(getBaseActivity(), url);
    }

    @Override
    public void onOpenLocation(Intent intent) {
        try {
            // A copy of the presenter's intent is started; if no installed app can handle it, a
            // snackbar says so instead of the exception propagating.
            startActivity(new Intent(intent));
        } catch (ActivityNotFoundException e) {
            Snackbar.make(getView(), R.string.cant_find_app_to_locate, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onOpenOrganization(EventOrganizer organizer) {
        keenHelper.reportOpenOrganizationProfile(organizer.id());
        contentSwitcher().switchContent(ContentTypes.ORGANIZATION_CARD, OrganizationCardParams.create(organizer));
    }

    @Override
    public void onRegistrationClosed(String organizerEmail) {
        // With a null or empty organizer email only a closing dialog is shown; otherwise the
        // dialog offers to email the organizer, copy the address, or cancel.
        if (TextUtils.isEmpty(organizerEmail)) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.private_event)
                    .content(R.string.registration_closed_message)
                    .positiveText(R.string.close)
                    .show();
        } else {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.private_event)
                    .content(R.string.registration_closed_by_organizer_message, organizerEmail)
                    .positiveText(R.string.contact)
                    .negativeText(R.string.copy_email_address)
                    .neutralText(android.R.string.cancel)
                    .onPositive((dialog, which) ->
                        IntentUtils.sendEmail(getActivity(), organizerEmail))
                    .onNegative((dialog, which) ->
                        IntentUtils.copyEmailToSupport(getActivity(), organizerEmail))
                    .onNeutral((dialog, which) ->
                        dialog.cancel()
                    ).show();
        }
    }

    @Override
    public void onEmailVerificationRequired(String email) {
        // The email inside the message is made bold; the second textSpan call then colours the
        // same address charcoal grey on the same Spannable.
        Spannable s = Utils.textSpan(getString(R.string.email_confirmation_text, email), email, new StyleSpan(Typeface.BOLD));
        Utils.textSpan(s, email, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.charcoal_grey)));

        // Touching outside does not dismiss this dialog; the positive button opens a mail client.
        MaterialDialogHelper.buildDialogWithImage(getContext())
                .title(R.string.email_confirmation_caption)
                .iconRes(R.drawable.confirm_email)
                .content(s)
                .canceledOnTouchOutside(false)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.open_mail)
                .onPositive((dialog, which) -> IntentUtils.openMailClient(getContext()))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_EVENT_PASSWORD:
                    // The join response parcel returned by the find-event flow is handed to the
                    // presenter to finish joining.
                    presenter.onCodeVerified(data.getParcelableExtra(EventPasswordFragment.RESULT_PARAM_JOIN_RESPONSE));
                    break;

                case REQUEST_CODE_SIGN_UP:
                    Logger.log("Sign up complete successfully");
                    // After a successful sign-up, check-in is retried with false, whereas a tap on
                    // the button passes true.
                    presenter.checkIn(false);
                    break;

                default:
                    break;
            }
        }
    }

    // region View actions:

    @OnClick(R.id.button_check_in)
    public void onJoinClick() {
        // Every join tap goes to the presenter, which replies through one of the view callbacks
        // above.
        presenter.checkIn(true);
    }

    @OnClick(R.id.button_buy_tickets)
    public void onBuyTicketsClick() {
        presenter.buyTickets();
    }

    // endregion

    // region Insets Container callbacks

    @Override
    public void onInsetsChanged(Rect insets) {
        // The top system inset becomes top padding on the toolbar frame, which pushes the toolbar
        // below the status bar; the other sides stay zero.
        toolbarFrame.setPadding(0, insets.top, 0, 0);
    }

    // endregion

    // region Click Delegate actions:

    @Override
    public void onBottomSheetItemClicked(GuideItem item) {
        // Bottom-sheet items are routed by runtime type to the same detail screens that direct
        // list taps open; a GuideItem of any other type is ignored.
        if (item instanceof AboutSection) {
            openDetails(ContentTypes.ABOUT_SECTION, AboutSectionParams.create((AboutSection) item, false), item);
        } else if (item instanceof Speaker) {
            openDetails(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item), item);
        } else if (item instanceof Sponsor) {
            openDetails(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item), item);
        } else if (item instanceof Exhibitor) {
            openDetails(ContentTypes.EXHIBITOR, ExhibitorParams.create((Exhibitor) item), item);
        }
    }

    private <Params extends ContentParams> void openDetails(ContentType<Params> type, Params params, GuideItem item) {
        // Each detail open is logged with the item's feature id, type and id plus the event id
        // from the params; the matching screen is shown afterwards.
        keenHelper.reportObjectDetails(
                item.getFeatureId(), item.getType(), item.getId(), getParams(this).eventId(), KeenHelper.SRC_EVENT_CARD);
        contentSwitcher().switchContent(type, params);
    }

    // endregion

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_card;
    }

    @Override
    public boolean hideSystemToolbar() {
        // Returns true; the fragment supplies its own toolbar through setupToolbar.
        return true;
    }
}

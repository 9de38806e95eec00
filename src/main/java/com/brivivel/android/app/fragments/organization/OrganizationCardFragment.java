/*
 * Shows an organization's profile screen: a header, a scrolling list of its content and events,
 * and a follow button, all driven by OrganizationCardPresenter. onViewCreated builds the toolbar
 * and adapter and shows the progress wheel. onStart gives the presenter the organization id from
 * the fragment params and attaches this view, and onStop detaches it, so the presenter's callbacks
 * (card received, follow results, failures) come in between those two calls. Click delegates are
 * registered with the adapter in onResume and removed in onPause. Event clicks go to the
 * presenter. Speaker, sponsor and about clicks are reported to KeenHelper and then switch content
 * to a detail screen. presenter and keenHelper are filled through injectMembers.
 */
package com.brivivel.android.app.fragments.organization;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.features.listeners.AboutClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SeeAllFeatureClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SpeakerClickDelegate;
import com.brivivel.android.app.adapters.features.listeners.SponsorClickDelegate;
import com.brivivel.android.app.adapters.organizations.card.OrganizationContentAdapter;
import com.brivivel.android.app.adapters.organizations.card.listeners.AllFeaturedEventsClickDelegate;
import com.brivivel.android.app.adapters.organizations.card.listeners.AllOrganizationEventsClickDelegate;
import com.brivivel.android.app.adapters.organizations.card.listeners.FeaturedEventClickDelegate;
import com.brivivel.android.app.adapters.organizations.card.listeners.OrganizationDescriptionClickDelegate;
import com.brivivel.android.app.adapters.organizations.card.listeners.OrganizationEventClickDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.EventsListBottomSheet;
import com.brivivel.android.app.fragments.FeatureListBottomSheet;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.model.organizations.OrganizationDescriptor;
import com.brivivel.android.app.model.organizations.OrganizationWithEvents;
import com.brivivel.android.app.mvp.organizations.OrganizationCardPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentType;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.helpers.CardToolbarAnimationHelper;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;
import com.brivivel.android.app.widget.header.HeaderView;
import com.brivivel.android.app.widget.header.OrganizationCardHeaderContentImpl;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.recyclerview.ParentRecyclerView;
import com.brivivel.android.app.widget.recyclerview.ScrollDetector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import rx.functions.Action1;

public class OrganizationCardFragment extends BaseAppFragment
        implements
        FeatureListBottomSheet.FeatureBottomSheetClickHandler,
        OrganizationCardPresenter.View,
        ParametrizedFragment<OrganizationCardParams>,
        AppStageInjectable,
        ScrimInsetsFrameLayout.OnInsetsCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_frame)
    FrameLayout toolbarFrame;
    @BindView(R.id.recycler_view)
    ParentRecyclerView recyclerView;
    @BindView(R.id.progress_wheel)
    MaterialProgressView progressView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.header)
    HeaderView headerView;
    @BindView(R.id.bottom_bar)
    View bottomBar;
    @BindView(R.id.button_follow)
    BrivivelButton buttonFollow;
    @BindView(R.id.image_card_icon)
    RoundedImageView organizationIconView;

    /**
     * Left package-private so the injector can assign it from outside the class; the same holds
     * for keenHelper.
     */
    OrganizationCardPresenter presenter;
    KeenHelper keenHelper;

    /**
     * Created in onViewCreated. onResume, onPause, setAppColors and the presenter callbacks all
     * use it, so they depend on the view having been created first.
     */
    private OrganizationContentAdapter adapter;

    /**
     * Gets the fragment's view, resume, pause, color and title events forwarded to it.
     */
    private final CardToolbarAnimationHelper toolbarAnimationHelper = new CardToolbarAnimationHelper();

    private final OrganizationDescriptionClickDelegate descriptionClickDelegate =
            new OrganizationDescriptionClickDelegate();

    /**
     * Featured and regular event clicks both go to the same presenter handler, which decides
     * between opening, showing the card or denying access.
     */
    private final FeaturedEventClickDelegate featuredEventClickDelegate =
            new FeaturedEventClickDelegate(event -> presenter.onEventClicked(event));

    private final OrganizationEventClickDelegate organizationEventClickDelegate =
            new OrganizationEventClickDelegate(event -> presenter.onEventClicked(event));

    /**
     * The organization id is read at click time, not when the field is built, so the params only
     * need to exist by the first click. The last argument is true for featured events here and
     * false in the all-events delegate below.
     */
    private final AllFeaturedEventsClickDelegate allFeaturedEventsClickDelegate =
            new AllFeaturedEventsClickDelegate(() -> {
                keenHelper.reportShowOrganizationEvents(getOrganizationId(), KeenHelper.TYPE_EVENTS_FEATURED);
                EventsListBottomSheet.showEvents(getFragmentManager(), getOrganizationId(), true);
            });

    private final AllOrganizationEventsClickDelegate allEventsClickDelegate =
            new AllOrganizationEventsClickDelegate(() -> {
                keenHelper.reportShowOrganizationEvents(getOrganizationId(), KeenHelper.TYPE_EVENTS_ALL);
                EventsListBottomSheet.showEvents(getFragmentManager(), getOrganizationId(), false);
            });

    /**
     * These stay null until onViewCreated calls createSeeAllActions. onResume registers them, so
     * that call must happen first.
     */
    private SeeAllFeatureClickDelegate seeAllSpeakersDelegate;
    private SeeAllFeatureClickDelegate seeAllSponsorsDelegate;
    private SeeAllFeatureClickDelegate seeAllAboutDelegate;

    //click delegates
    private final SpeakerClickDelegate memberClickDelegate = new SpeakerClickDelegate(
            4,
            speaker -> openDetails(ContentTypes.SPEAKER, SpeakerParams.create(speaker), speaker)
    );

    /**
     * The 5 matches seeAllSponsorsDelegate's 5, just as 4 and 6 match for speakers and about
     * sections in createSeeAllActions; each pair shares one value.
     */
    private final SponsorClickDelegate partnerClickDelegate = new SponsorClickDelegate(
            5,
            sponsor -> openDetails(ContentTypes.SPONSOR, SponsorParams.create(sponsor), sponsor)
    );

    private final AboutClickDelegate aboutClickDelegate = new AboutClickDelegate(
            6,
            aboutSection ->
                    openDetails(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(aboutSection, false), aboutSection)
    );

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organization_card;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The animation helper gets the view before setupToolbar installs the toolbar as the
        // action bar.
        toolbarAnimationHelper.onViewCreated(this);

        setupToolbar();

        adapter = new OrganizationContentAdapter();

        ScrollDetector detector = new ScrollDetector(getContext());
        // When the outer list starts scrolling, the adapter is told to stop any nested scroll, so
        // inner scrolling lists don't keep moving along with it. The lambda reads adapter at
        // scroll time, after it has been assigned above.
        detector.setOnScrollStartAction(() -> adapter.stopNestedScroll());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setScrollDetector(detector);

        // The progress wheel stays up until onOrganizationCardReceived or
        // onOrganizationLoadingFailed hides it.
        progressView.show();
        // INVISIBLE rather than GONE keeps the bar's layout space. updateFollowButton makes it
        // visible once follow state is known.
        bottomBar.setVisibility(View.INVISIBLE);

        // Every see-all delegate shares this action: report the feature, then open a bottom sheet
        // with this fragment as handler, so picks in the sheet come back through
        // onBottomSheetItemClicked.
        createSeeAllActions(feature -> {
            keenHelper.reportFeature(feature, getOrganizationId(), KeenHelper.SRC_ORGANIZATION_PROFILE);
            FeatureListBottomSheet.showFeature(this, feature);
        });
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(toolbar);
        // The navigation icon closes this fragment rather than going up through the action bar.
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitle(getString(R.string.about_organization));
    }

    private void createSeeAllActions(Action1<Feature> featureAction) {
        seeAllSpeakersDelegate = new SeeAllFeatureClickDelegate(4, featureAction);
        seeAllSponsorsDelegate = new SeeAllFeatureClickDelegate(5, featureAction);
        seeAllAboutDelegate = new SeeAllFeatureClickDelegate(6, featureAction);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The id is handed over before attachView, and both run on every start. Coming back from
        // the background re-initializes the presenter and then re-attaches.
        presenter.init(getOrganizationId());
        presenter.attachView(this);
    }

    private String getOrganizationId() {
        // The params are read on every call. The click lambdas and analytics reports therefore
        // always use the fragment's current arguments.
        return getParams(this).organizationId();
    }

    /**
     * This set of eleven delegates must match the set removed in onPause. A delegate added in one
     * place and not the other would stay registered, or never be registered.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarAnimationHelper.onResume();

        adapter.registerClickDelegate(descriptionClickDelegate);
        adapter.registerClickDelegate(featuredEventClickDelegate);
        adapter.registerClickDelegate(organizationEventClickDelegate);
        adapter.registerClickDelegate(allEventsClickDelegate);
        adapter.registerClickDelegate(allFeaturedEventsClickDelegate);
        adapter.registerClickDelegate(seeAllSpeakersDelegate);
        adapter.registerClickDelegate(seeAllSponsorsDelegate);
        adapter.registerClickDelegate(seeAllAboutDelegate);

        adapter.registerClickDelegate(memberClickDelegate);
        adapter.registerClickDelegate(partnerClickDelegate);
        adapter.registerClickDelegate(aboutClickDelegate);
    }

    @Override
    public void onPause() {
        super.onPause();
        toolbarAnimationHelper.onPause();

        adapter.removeClickDelegate(descriptionClickDelegate);
        adapter.removeClickDelegate(featuredEventClickDelegate);
        adapter.removeClickDelegate(organizationEventClickDelegate);
        adapter.removeClickDelegate(allEventsClickDelegate);
        adapter.removeClickDelegate(allFeaturedEventsClickDelegate);
        adapter.removeClickDelegate(seeAllSpeakersDelegate);
        adapter.removeClickDelegate(seeAllSponsorsDelegate);
        adapter.removeClickDelegate(seeAllAboutDelegate);

        adapter.removeClickDelegate(memberClickDelegate);
        adapter.removeClickDelegate(partnerClickDelegate);
        adapter.removeClickDelegate(aboutClickDelegate);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here stops presenter callbacks from touching the views after the fragment
        // stops; onStart attaches again.
        presenter.detachView();
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors appColor) {
        toolbarAnimationHelper.updateColors(appColor);
        adapter.setAppColors(appColor);
    }

    @Override
    public void onOrganizationCardReceived(OrganizationWithEvents organizationWithEvents) {
        // The descriptor supplies the collapsing title, the header content and the logo URL.
        OrganizationDescriptor description = organizationWithEvents.getProfile().descriptor();
        toolbarAnimationHelper.updateTitle(description.name());

        //header
        headerView.setContent(new OrganizationCardHeaderContentImpl(getContext(), description));
        //content
        adapter.setOrganization(organizationWithEvents);

        //logo
        String logoUrl = Utils.nullSafe(() -> description.logo().origin.cropUrl);
        // The icon view is resized before Picasso loads into it, and the placeholder shows while
        // loading and after an error.
        updateOrganizationIcon(logoUrl);

        // This also reveals the bottom bar that onViewCreated hid.
        updateFollowButton(organizationWithEvents.followed());

        progressView.hide();
        // A successful load always clears a previously shown empty layout.
        emptyLayout.setVisibility(View.GONE);
    }

    private void updateOrganizationIcon(String logoUrl) {
        // The height is 80dp in pixels, and the width is 3/2 of it through integer math that
        // divides first. For example, 120 px gives 60 * 3 = 180 px, and 105 px gives 52 * 3 = 156
        // px instead of 157.5.
        int sideSize = Utils.dipToPixels(getContext(), 80);
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) organizationIconView.getLayoutParams();
        // The anchor gravity puts the icon centered along the bottom edge of its anchor view.
        params.anchorGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.height = sideSize;
        params.width = sideSize / 2 * 3;
        // The layout params were changed in place, so a new layout pass is requested to apply
        // them.
        organizationIconView.requestLayout();

        Picasso.with(getContext())
                .load(logoUrl)
                .error(R.drawable.placeholder_organization)
                .placeholder(R.drawable.placeholder_organization)
                .into(organizationIconView);
    }

    private void updateFollowButton(boolean isFollowed) {
        bottomBar.setVisibility(View.VISIBLE);
        // The selected state stays in step with the follow state, and
        // onOrganizationFollowingFailed reads it to choose its error text. Every follow change
        // therefore has to pass through here.
        buttonFollow.setSelected(isFollowed);

        if (isFollowed) {
            buttonFollow.setText(getString(R.string.following));
        } else {
            buttonFollow.setText(getString(R.string.follow));
        }
    }

    @Override
    public void onOpenEvent(String eventId, String subdomain) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        BaseAppActivity.putArgs(intent, eventId, subdomain);
        startActivity(intent);
    }

    @Override
    public void onOpenEventCard(Event event) {
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
    }

    @Override
    public void onEventAccessDenied(Event event) {
        Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
    }

    @Override
    public void onOrganizationFollowed(boolean followed) {

        // A snackbar appears only when following, not when unfollowing; the button is updated in
        // both cases.
        if (followed) {
            Snackbar snackbar = Snackbar.make(getView(), R.string.following, Snackbar.LENGTH_SHORT);
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams();
            params.anchorGravity = Gravity.TOP;
            params.gravity = Gravity.TOP;
            // The snackbar is pinned above the bottom bar, and its elevation is set one below the
            // bar's, so the bar draws over it.
            params.setAnchorId(R.id.bottom_bar);
            ViewCompat.setElevation(snackbar.getView(), ViewCompat.getElevation(bottomBar) - 1);
            snackbar.show();
        }

        updateFollowButton(followed);
    }

    @Override
    public void onConfirmUnfollow(Organization organization) {
        String orgName = organization.organizationProfile().descriptor().name();
        // The organization name is made bold inside the formatted message, and the whole text is
        // then colored charcoal grey.
        Spannable message = Utils.textSpan(
                getString(R.string.unfollow_organization_message, orgName),
                orgName, new StyleSpan(Typeface.BOLD));
        message.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getContext(), R.color.charcoal_grey)),
                0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        new MaterialDialog.Builder(getContext())
                .content(message)
                .positiveText(R.string.unfollow)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog1, which) -> presenter.toggleOrganizationFollowState(true))
                .show();
    }

    @Override
    public void onRegistrationRequired() {
        Toast.makeText(getContext(), R.string.create_profile_to_follow, Toast.LENGTH_SHORT).show();
        contentSwitcher().switchContent(ContentTypes.SIGN_UP, SignUpParams.create());
    }

    @Override
    public void onOrganizationFollowingFailed() {
        // A selected button means the organization is currently followed, so the failed action was
        // an unfollow and that error text is chosen; otherwise the follow error is shown.
        int messageId = buttonFollow.isSelected() ?
                R.string.unfollow_organization_error :
                R.string.follow_organization_error;
        new MaterialDialog.Builder(getContext())
                .title(R.string.something_went_wrong)
                .content(messageId)
                .positiveText(R.string.try_again)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> presenter.toggleOrganizationFollowState(true))
                .show();
    }

    @Override
    public void onOrganizationLoadingFailed() {
        progressView.hide();
        // The empty layout appears only when the adapter holds no items. If a reload fails after
        // content was shown, that content stays and the bottom bar keeps its visibility.
        if (adapter.getItemCount() == 0) {
            bottomBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_follow)
    public void onFollowClick() {
        presenter.toggleOrganizationFollowState(false);
    }

    @OnClick(R.id.try_again)
    public void onReloadOrganizationData() {
        // The presenter is asked to reload first, and then the empty layout is swapped for the
        // progress wheel until a result callback arrives.
        presenter.reloadOrganization();
        emptyLayout.setVisibility(View.GONE);
        progressView.show();
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }

    @Override
    public void onInsetsChanged(Rect insets) {
        // The top system inset becomes top padding on the toolbar frame, so the custom toolbar
        // starts below the status bar.
        toolbarFrame.setPadding(0, insets.top, 0, 0);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true; //we replace it with custom one
    }

    @Override
    public void onBottomSheetItemClicked(GuideItem item) {
        // Items of any type other than these three are ignored.
        if (item instanceof Speaker) {
            openDetails(ContentTypes.SPEAKER, SpeakerParams.create((Speaker) item), item);
        } else if (item instanceof Sponsor) {
            openDetails(ContentTypes.SPONSOR, SponsorParams.create((Sponsor) item), item);
        } else if (item instanceof AboutSection) {
            openDetails(ContentTypes.ABOUT_SECTION,
                    AboutSectionParams.create((AboutSection) item, false), item);
        }
    }

    private <Params extends ContentParams> void openDetails(ContentType<Params> contentType,
                                                            Params params,
                                                            GuideItem guideItem) {
        // Every detail open is reported with the organization id and the organization-profile
        // source before the screen switches.
        keenHelper.reportObjectDetails(guideItem.getFeatureId(),
                guideItem.getType(), guideItem.getId(),
                getOrganizationId(), KeenHelper.SRC_ORGANIZATION_PROFILE);
        contentSwitcher().switchContent(contentType, params);
    }
}

/*
 * Defines the app's content types as constants, each a ContentType whose launcher turns params
 * into a fragment and hands it to the AndroidContextSwitcher. Most go through of, which builds the
 * named fragment with ContentSwitcherCompat.asFragment and opens it on top, without clearing the
 * stack. FRAGMENT, EVENTS_LIST and FIND_EVENT supply their own launchers, reading from the params
 * a class name, a back-stack flag or the choice of fragment. The type parameter ties each constant
 * to its params class, so ContentSwitcher.switchContent only accepts matching params.
 */
package com.brivivel.android.app.ui.navigation;

import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.organization.OrganizationCardFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.settings.UpdateProfileFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.OrganizationCardParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.ResetPasswordParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.ui.navigation.params.UpdateProfileParams;

/**
 * Every kind of content the app opens, each with the fragment that shows it. The fragment reads
 * the params back with getParams(this).
 */
public final class ContentTypes {

    /**
     * Holds constants only, so it is not meant to be instantiated.
     */
    private ContentTypes() {
    }

    /**
     * Any fragment, rebuilt from its class name and arguments. clearBackStack opens it as the new
     * top-level screen.
     */
    public static final ContentType<BaseFragmentParams> FRAGMENT = new ContentType<>(
            (params, requestCode, switcher) -> switcher.navigate(
                    switcher.instantiateFragment(params.fragmentClassName(), params.fragmentArgs()),
                    params.clearBackStack(), requestCode));

    /**
     * Like the launchers from of, but passes params.clearBackStack() through, so the events list
     * can open as the new top-level screen; requestCode still comes from the caller.
     */
    public static final ContentType<EventsListParams> EVENTS_LIST = new ContentType<>(
            (params, requestCode, switcher) -> switcher.navigate(
                    ContentSwitcherCompat.asFragment(params, EventsFragment.class),
                    params.clearBackStack(), requestCode));

    /**
     * Empty params still travel in the arguments; asFragment stores them like any other.
     */
    public static final ContentType<Empty> EVENTS_SEARCH = of(EventsSearchFragment.class);

    public static final ContentType<EventCardParams> EVENT_CARD = of(EventCardFragment.class);

    /**
     * With joinAfter the event is joined right away, so the screen asks for its code.
     */
    public static final ContentType<FindEventParams> FIND_EVENT = new ContentType<>(
            (params, requestCode, switcher) -> {
                // For example, joinAfter() true opens EventPasswordFragment and false opens
                // FindEventFragment; both receive the same params under ARG_PARAMS.
                final Class<? extends BaseFragment> fragmentClass =
                        params.joinAfter() ? EventPasswordFragment.class : FindEventFragment.class;
                // Always opened on top of the current screen, since createNewTask is false here.
                switcher.navigate(ContentSwitcherCompat.asFragment(params, fragmentClass), false, requestCode);
            });

    public static final ContentType<AboutSectionParams> ABOUT_SECTION = of(AboutSectionCollapsingToolbarFragment.class);

    public static final ContentType<OrganizationCardParams> ORGANIZATION_CARD = of(OrganizationCardFragment.class);

    /**
     * Sign-up reuses LoginFragment, which is passed SignUpParams under ARG_PARAMS.
     */
    public static final ContentType<SignUpParams> SIGN_UP = of(LoginFragment.class);

    public static final ContentType<AttendeeParams> ATTENDEE = of(AttendeeProfileFragment.class);

    public static final ContentType<Empty> ATTENDEE_LIST = of(AttendeesHostFragment.class);

    public static final ContentType<AttendeeFilteredListParams> ATTENDEE_FILTERED_LIST = of(AttendeeFilteredListFragment.class);

    public static final ContentType<ResetPasswordParams> RESET_PASSWORD = of(ResetPasswordStep1Fragment.class);

    public static final ContentType<UpdateProfileParams> UPDATE_PROFILE = of(UpdateProfileFragment.class);

    public static final ContentType<SpeakerParams> SPEAKER = of(SpeakerDetailsFragment.class);

    public static final ContentType<SponsorParams> SPONSOR = of(SponsorDetailsFragment.class);

    public static final ContentType<ExhibitorParams> EXHIBITOR = of(ExhibitorDetailsFragment.class);

    public static final ContentType<PlaceParams> PLACE = of(PlaceFragment.class);

    public static final ContentType<SessionParams> SESSION = of(SessionFragment.class);

    /**
     * Content shown by one fragment class, opened on top of the current screen.
     */
    private static <P extends ContentParams> ContentType<P> of(Class<? extends BaseFragment> fragmentClass) {
        // P is inferred from the field the result is assigned to, and fragmentClass is not tied to
        // P, so matching each constant's params type to what its fragment reads is up to the
        // declarations above. Each launch builds a fresh fragment by reflection; a class without
        // an accessible no-arg constructor makes asFragment throw IllegalArgumentException.
        return new ContentType<>((params, requestCode, switcher) -> switcher.navigate(
                ContentSwitcherCompat.asFragment(params, fragmentClass), false, requestCode));
    }
}

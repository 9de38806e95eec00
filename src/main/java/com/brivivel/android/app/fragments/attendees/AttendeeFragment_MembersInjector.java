/*
 * Fills AttendeeFragment's two injected fields, the bookmark controller and the attendees
 * presenter, from Dagger providers. injectMembers calls get() on each provider once per fragment,
 * so the provider's scope decides whether the fragment gets a shared instance or a new one. The
 * static helpers fill a single field.
 */
package com.brivivel.android.app.fragments.attendees;

import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFragment_MembersInjector
        implements MembersInjector<AttendeeFragment> {
    private final Provider<FollowBookmarkController> mBookmarkControllerProvider;

    private final Provider<AttendeesPresenter> presenterProvider;

    public AttendeeFragment_MembersInjector(
            Provider<FollowBookmarkController> mBookmarkControllerProvider,
            Provider<AttendeesPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert mBookmarkControllerProvider != null;
        this.mBookmarkControllerProvider = mBookmarkControllerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AttendeeFragment> create(
            Provider<FollowBookmarkController> mBookmarkControllerProvider,
            Provider<AttendeesPresenter> presenterProvider) {
        return new AttendeeFragment_MembersInjector(
                mBookmarkControllerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AttendeeFragment instance) {
        // A null fragment is rejected with an explicit NullPointerException before any provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bookmarkController = mBookmarkControllerProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets one field without the null check that injectMembers does; a null instance fails on the
     * assignment.
     */
    public static void injectMBookmarkController(
            AttendeeFragment instance,
            Provider<FollowBookmarkController> mBookmarkControllerProvider) {
        instance.bookmarkController = mBookmarkControllerProvider.get();
    }

    public static void injectPresenter(
            AttendeeFragment instance,
            Provider<AttendeesPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

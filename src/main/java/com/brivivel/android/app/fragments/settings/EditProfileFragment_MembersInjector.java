/*
 * Dependency injection members injector for EditProfileFragment: it assigns the fragment's two
 * presenters and its appearance-colour cursor from three providers. injectMembers fetches a value
 * from every provider on each call and writes all three package-private fields. The static inject
 * methods each set one field from a given provider. create is a factory that wraps the same
 * constructor.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
    private final Provider<ProfileEditingPresenter> profileEditingPresenterProvider;
    private final Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider;
    private final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

    public EditProfileFragment_MembersInjector(
            Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
            Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider,
            Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
        // These asserts only run when Java assertions are enabled; otherwise null providers are
        // stored without a check.
        assert profileEditingPresenterProvider != null;
        this.profileEditingPresenterProvider = profileEditingPresenterProvider;
        assert socialNetworksPresenterProvider != null;
        this.socialNetworksPresenterProvider = socialNetworksPresenterProvider;
        assert colorsCursorProvider != null;
        this.colorsCursorProvider = colorsCursorProvider;
    }

    public static MembersInjector<EditProfileFragment> create(
            Provider<ProfileEditingPresenter> profileEditingPresenterProvider,
            Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider,
            Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
        return new EditProfileFragment_MembersInjector(
                profileEditingPresenterProvider, socialNetworksPresenterProvider, colorsCursorProvider);
    }

    @Override
    public void injectMembers(EditProfileFragment instance) {
        // A null target fails immediately with a NullPointerException instead of failing on the
        // first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether the fragment gets shared or new instances
        // depends on how the providers are bound.
        instance.profileEditingPresenter = profileEditingPresenterProvider.get();
        instance.profileSocialNetworksPresenter = socialNetworksPresenterProvider.get();
        instance.colorsCursor = colorsCursorProvider.get();
    }

    public static void injectProfileEditingPresenter(
            EditProfileFragment instance,
            Provider<ProfileEditingPresenter> profileEditingPresenterProvider) {
        instance.profileEditingPresenter = profileEditingPresenterProvider.get();
    }

    public static void injectSocialNetworksPresenter(
            EditProfileFragment instance,
            Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider) {
        instance.profileSocialNetworksPresenter = socialNetworksPresenterProvider.get();
    }

    public static void injectColorsCursor(
            EditProfileFragment instance,
            Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
        instance.colorsCursor = colorsCursorProvider.get();
    }
}

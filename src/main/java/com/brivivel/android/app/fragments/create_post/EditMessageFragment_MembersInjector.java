/*
 * Fills the three dependency fields of an EditMessageFragment from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then calls get() on each
 * provider and assigns the result, while the static inject methods each set a single field on an
 * instance that already exists. Each get() call happens at injection time, so a provider that
 * creates fresh objects gives each fragment its own instance.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMessageFragment_MembersInjector implements MembersInjector<EditMessageFragment> {
  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<LocalTimelineManager> localTimelineManagerProvider;

  public EditMessageFragment_MembersInjector(Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<LocalTimelineManager> localTimelineManagerProvider) {
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // provider fails later, at its first get().
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
  }

  public static MembersInjector<EditMessageFragment> create(Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<LocalTimelineManager> localTimelineManagerProvider) {
    return new EditMessageFragment_MembersInjector(appearanceColorsCursorProvider, profileReactiveDatasetProvider, localTimelineManagerProvider);
  }

  @Override
  public void injectMembers(EditMessageFragment instance) {
    // A null instance is rejected at once, before any provider is called or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on instance, and each one sets
   * just one field.
   */
  public static void injectAppColorsCursor(EditMessageFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  public static void injectProfileReactiveDataset(EditMessageFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectLocalTimelineManager(EditMessageFragment instance, Provider<LocalTimelineManager> localTimelineManagerProvider) {
    instance.localTimelineManager = localTimelineManagerProvider.get();
  }
}

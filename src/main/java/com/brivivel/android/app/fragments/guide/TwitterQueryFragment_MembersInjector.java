/*
 * Dagger members injector for TwitterQueryFragment. It holds four providers from construction, and
 * injectMembers assigns one value from each to the fragment's four package-private fields. There
 * is also one static method per field that performs that single assignment on its own. Every
 * injection calls get() again, so whether fragments share objects depends on each provider's
 * scope.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterQueryFragment_MembersInjector implements MembersInjector<TwitterQueryFragment> {
  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  /**
   * The asserts catch a null provider only with assertions enabled; otherwise the null is stored
   * and fails at the first injectMembers.
   */
  public TwitterQueryFragment_MembersInjector(Provider<FlowUtils> flowUtilsProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
  }

  /**
   * Static factory forwarding to the constructor with the providers in the same order.
   */
  public static MembersInjector<TwitterQueryFragment> create(Provider<FlowUtils> flowUtilsProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    return new TwitterQueryFragment_MembersInjector(flowUtilsProvider, profileReactiveDatasetProvider, appMetadataHelperProvider, appearanceColorsCursorProvider);
  }

  @Override
  public void injectMembers(TwitterQueryFragment instance) {
    // A null fragment throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set from its own provider, in declaration order; no field depends on another.
    instance.flowUtils = flowUtilsProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  /**
   * Each of these static helpers sets one field from its provider without checking the fragment
   * for null, so a null instance throws a NullPointerException.
   */
  public static void injectFlowUtils(TwitterQueryFragment instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static void injectProfileReactiveDataset(TwitterQueryFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectAppMetadataHelper(TwitterQueryFragment instance, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static void injectAppColorsCursor(TwitterQueryFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }
}

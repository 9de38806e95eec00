/*
 * Fills the three dependency fields of a SearchFragment from providers, as a Dagger
 * MembersInjector. The constructor, or create, keeps the providers, and injectMembers calls get on
 * each of them for every fragment it is given. The static inject methods each set one field from a
 * provider.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<GlobalSearchPresenter> globalSearchPresenterProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  public SearchFragment_MembersInjector(Provider<GlobalSearchPresenter> globalSearchPresenterProvider, Provider<KeenHelper> keenHelperProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    // Each assert rejects a null provider only when Java assertions are enabled; otherwise a null
    // provider fails later, at get.
    assert globalSearchPresenterProvider != null;
    this.globalSearchPresenterProvider = globalSearchPresenterProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert hubSettingsCursorProvider != null;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<GlobalSearchPresenter> globalSearchPresenterProvider, Provider<KeenHelper> keenHelperProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    return new SearchFragment_MembersInjector(globalSearchPresenterProvider, keenHelperProvider, hubSettingsCursorProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null fragment is refused with this message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection. Whether it returns a shared object or a fresh one depends
    // on the provider.
    instance.globalSearchPresenter = globalSearchPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  public static void injectGlobalSearchPresenter(SearchFragment instance, Provider<GlobalSearchPresenter> globalSearchPresenterProvider) {
    instance.globalSearchPresenter = globalSearchPresenterProvider.get();
  }

  public static void injectKeenHelper(SearchFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectHubSettingsCursor(SearchFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }
}

/*
 * Assigns the five fields of ReminderHelper from five Providers. injectMembers fills all of them
 * in one call after checking that the instance is not null, while each static inject method sets a
 * single field from a provider passed in. Every assignment calls the provider's get, so the
 * injected value is whatever that provider returns at that moment.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ReminderHelper's package-private fields after construction.
 */
public final class ReminderHelper_MembersInjector implements MembersInjector<ReminderHelper> {
  private final Provider<Cursor<AppConfigs.State>> configCursorProvider;
  private final Provider<Cursor<Briefcases.State>> briefcasesCursorProvider;
  private final Provider<Context> contextProvider;
  /**
   * briefcaseEventIdProvider and appIdProvider share the type Provider<String>, so the caller must
   * pass them in the declared order; nothing here tells them apart.
   */
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<String> appIdProvider;

  public ReminderHelper_MembersInjector(
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<Context> contextProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<String> appIdProvider) {
    // These checks are assertions and take effect only when enabled; otherwise a null provider
    // surfaces as a NullPointerException at injection time.
    assert configCursorProvider != null;
    this.configCursorProvider = configCursorProvider;
    assert briefcasesCursorProvider != null;
    this.briefcasesCursorProvider = briefcasesCursorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  public static MembersInjector<ReminderHelper> create(
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<Context> contextProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<String> appIdProvider) {
    return new ReminderHelper_MembersInjector(configCursorProvider, briefcasesCursorProvider, contextProvider, briefcaseEventIdProvider, appIdProvider);
  }

  @Override
  public void injectMembers(ReminderHelper instance) {
    // This explicit check makes a null instance fail with a clear message before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves the earlier
    // fields set and the later ones untouched.
    instance.configCursor = configCursorProvider.get();
    instance.briefcasesCursor = briefcasesCursorProvider.get();
    instance.context = contextProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.appId = appIdProvider.get();
  }

  /**
   * The static setters do no null checks, so a null instance throws NullPointerException on the
   * field write.
   */
  public static void injectConfigCursor(ReminderHelper instance, Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    instance.configCursor = configCursorProvider.get();
  }

  public static void injectBriefcasesCursor(ReminderHelper instance, Provider<Cursor<Briefcases.State>> briefcasesCursorProvider) {
    instance.briefcasesCursor = briefcasesCursorProvider.get();
  }

  public static void injectContext(ReminderHelper instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectBriefcaseEventId(ReminderHelper instance, Provider<String> briefcaseEventIdProvider) {
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  public static void injectAppId(ReminderHelper instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

}

/*
 * Supplies the GlobalAppEpic that AppearanceSettings.AppearanceEpics.restoreFromCacheAppearance
 * creates from an Android Context. get() takes a Context from contextProvider, passes it to the
 * module and turns a null result into a NullPointerException. proxyRestoreFromCacheAppearance
 * calls the module with a Context the caller passes.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppearanceSettings.AppearanceEpics#restoreFromCacheAppearance}. Each get() calls the
 * module again.
 */
public final class AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory implements Factory<GlobalAppEpic> {
  private final AppearanceSettings.AppearanceEpics module;

  /**
   * An Android Context, read anew on each get(), so each epic gets whichever Context the provider
   * returns at that call.
   */
  private final Provider<Context> contextProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Rejects a null epic here, so injection sites never receive null.
    return Preconditions.checkNotNull(
        module.restoreFromCacheAppearance(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(AppearanceSettings.AppearanceEpics module, Provider<Context> contextProvider) {
    return new AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory(module, contextProvider);
  }

  /** Proxies {@link AppearanceSettings.AppearanceEpics#restoreFromCacheAppearance}. */
  public static GlobalAppEpic proxyRestoreFromCacheAppearance(AppearanceSettings.AppearanceEpics instance, Context context) {
    // A null result from the module passes through unchecked on this path.
    return instance.restoreFromCacheAppearance(context);
  }
}

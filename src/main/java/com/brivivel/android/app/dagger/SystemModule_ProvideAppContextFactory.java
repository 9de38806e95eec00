/*
 * Lets Dagger read the context kept by SystemModule through provideAppContext, rejecting a null
 * result.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideAppContextFactory implements Factory<Context> {
  private final SystemModule module;

  public SystemModule_ProvideAppContextFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // Every call yields the same stored context, so the component gives this factory no caching
    // wrapper.
    return Preconditions.checkNotNull(
        module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(SystemModule module) {
    return new SystemModule_ProvideAppContextFactory(module);
  }
}

/*
 * Lets Dagger obtain the commit handler from SystemModule.provideCommitHandler, rejecting a null
 * result.
 */
package com.brivivel.android.app.dagger;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideCommitHandlerFactory implements Factory<Handler> {
  private final SystemModule module;

  public SystemModule_ProvideCommitHandlerFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each call here starts a new HandlerThread; DaggerSystemComponent wraps this factory in
    // DoubleCheck so that only one is started.
    return Preconditions.checkNotNull(
        module.provideCommitHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(SystemModule module) {
    return new SystemModule_ProvideCommitHandlerFactory(module);
  }
}

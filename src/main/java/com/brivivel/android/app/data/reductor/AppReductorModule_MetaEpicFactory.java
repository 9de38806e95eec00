/*
 * Dagger factory for the GlobalAppEpic returned by AppReductorModule.metaEpic. It needs no other
 * bindings, so get just calls the module on each request, and proxyMetaEpic does the same without
 * the null check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation which delegates to {@link AppReductorModule#metaEpic}. Each get() calls the
 * module again.
 */
public final class AppReductorModule_MetaEpicFactory implements Factory<GlobalAppEpic> {
  private final AppReductorModule module;

  public AppReductorModule_MetaEpicFactory(AppReductorModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    // A null epic from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.metaEpic(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(AppReductorModule module) {
    return new AppReductorModule_MetaEpicFactory(module);
  }

  /** Proxies {@link AppReductorModule#metaEpic}. */
  public static GlobalAppEpic proxyMetaEpic(AppReductorModule instance) {
    return instance.metaEpic();
  }
}

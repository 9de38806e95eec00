/*
 * Supplies the app id string by calling AppModule.provideAppId on every get, with no caching, and
 * turns a null result into an exception.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppIdFactory
    implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAppIdFactory(AppModule module) {  
    // The assert only fires when assertions are enabled; otherwise a null module passes here and
    // fails at the first get.
    assert module != null;
    this.module = module;
  }

   @Override
  public String get() {  
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // provideAppId returns null.
    return Preconditions.checkNotNull(
        module.provideAppId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module) {  
    return new AppModule_ProvideAppIdFactory(module);
  }

  /** Proxies {@link AppModule#provideAppId()}. */
  public static String proxyProvideAppId(AppModule instance) {
    // Unlike get, the proxy returns whatever provideAppId gives, null included.
    return instance.provideAppId();
  }
}

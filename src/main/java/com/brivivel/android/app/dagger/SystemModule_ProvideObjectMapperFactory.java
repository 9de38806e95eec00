/*
 * Lets Dagger obtain the configured JSON mapper from SystemModule.provideObjectMapper, rejecting a
 * null result.
 */
package com.brivivel.android.app.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final SystemModule module;

  public SystemModule_ProvideObjectMapperFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Every call builds and configures a fresh mapper; the DoubleCheck wrapper in
    // DaggerSystemComponent keeps the first one for all later requests.
    return Preconditions.checkNotNull(
        module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(SystemModule module) {
    return new SystemModule_ProvideObjectMapperFactory(module);
  }
}

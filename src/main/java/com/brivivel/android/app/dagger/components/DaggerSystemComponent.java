/*
 * Builds the system graph from one SystemModule. The builder checks that the module is set,
 * initialize turns each SystemModule method into a provider, and the four getters read from those
 * providers. The mapper, client and handler providers are wrapped in DoubleCheck, so each is built
 * lazily on its first request and reused after. The context provider is not wrapped, since it
 * always returns the same field.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideCommitHandlerFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideObjectMapperFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideOkHttpClientFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSystemComponent implements SystemComponent {
  private Provider<Context> provideAppContextProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Handler> provideCommitHandlerProvider;

  private DaggerSystemComponent(Builder builder) {
    // Checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAppContextProvider = SystemModule_ProvideAppContextFactory.create(builder.systemModule);
    this.provideObjectMapperProvider =
        DoubleCheck.provider(SystemModule_ProvideObjectMapperFactory.create(builder.systemModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(SystemModule_ProvideOkHttpClientFactory.create(builder.systemModule));
    // Because the provider is lazy, the background thread starts only when getCommitHandler() is
    // first called, not at build time.
    this.provideCommitHandlerProvider =
        DoubleCheck.provider(SystemModule_ProvideCommitHandlerFactory.create(builder.systemModule));
  }

  @Override
  public Context getAppContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return provideObjectMapperProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Handler getCommitHandler() {
    return provideCommitHandlerProvider.get();
  }

  public static final class Builder {
    private SystemModule systemModule;

    private Builder() {
    }

    public SystemComponent build() {
      // Building without a call to systemModule(...) throws IllegalStateException naming the
      // module class.
      if (systemModule == null) {
        throw new IllegalStateException(SystemModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemComponent(this);
    }

    public Builder systemModule(SystemModule systemModule) {
      // A null module is rejected at once with NullPointerException, so build() never sees an
      // explicit null.
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }
  }
}

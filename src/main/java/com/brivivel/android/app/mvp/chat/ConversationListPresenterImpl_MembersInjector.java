/*
 * Sets ConversationListPresenterImpl.eventId from a Provider<String>; the factory applies it to
 * each presenter after construction.
 */
package com.brivivel.android.app.mvp.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListPresenterImpl_MembersInjector implements MembersInjector<ConversationListPresenterImpl> {
  private final Provider<String> eventIdProvider;

  public ConversationListPresenterImpl_MembersInjector(Provider<String> eventIdProvider) {
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public void injectMembers(ConversationListPresenterImpl instance) {
    // A null instance is rejected up front instead of failing on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventId = eventIdProvider.get();
  }

  public static MembersInjector<ConversationListPresenterImpl> create(Provider<String> eventIdProvider) {  
    return new ConversationListPresenterImpl_MembersInjector(eventIdProvider);
  }

  /**
   * Sets the single field without needing an injector instance.
   */
  public static void injectEventId(ConversationListPresenterImpl instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }

}

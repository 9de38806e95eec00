/*
 * Fills the presenter field of a ConversationsFragment from a Provider held since construction;
 * injectMembers does this for a given fragment, while the static helper does the same with a
 * provider passed in on each call.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.ConversationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationsFragment_MembersInjector
    implements MembersInjector<ConversationsFragment> {
  private final Provider<ConversationListPresenter> conversationListPresenterProvider;

  public ConversationsFragment_MembersInjector(
      Provider<ConversationListPresenter> conversationListPresenterProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider fails later, at the
    // first injection.
    assert conversationListPresenterProvider != null;
    this.conversationListPresenterProvider = conversationListPresenterProvider;
  }

  public static MembersInjector<ConversationsFragment> create(
      Provider<ConversationListPresenter> conversationListPresenterProvider) {
    return new ConversationsFragment_MembersInjector(conversationListPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether fragments share a presenter depends on how
    // the provider scopes it.
    instance.conversationListPresenter = conversationListPresenterProvider.get();
  }

  public static void injectConversationListPresenter(
      ConversationsFragment instance,
      Provider<ConversationListPresenter> conversationListPresenterProvider) {
    instance.conversationListPresenter = conversationListPresenterProvider.get();
  }
}

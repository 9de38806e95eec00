/*
 * Gives a ChatFragment its ChatPresenter from a Provider stored at construction when Dagger
 * injects members. The provider is asked on every injection, so presenter sharing depends on its
 * scope.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatPresenter> chatPresenterProvider;

  public ChatFragment_MembersInjector(Provider<ChatPresenter> chatPresenterProvider) {
    assert chatPresenterProvider != null;
    this.chatPresenterProvider = chatPresenterProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ChatPresenter> chatPresenterProvider) {
    return new ChatFragment_MembersInjector(chatPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null target throws a NullPointerException; the static injectChatPresenter skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chatPresenter = chatPresenterProvider.get();
  }

  public static void injectChatPresenter(ChatFragment instance, Provider<ChatPresenter> chatPresenterProvider) {
    instance.chatPresenter = chatPresenterProvider.get();
  }
}

/*
 * Dagger members injector that fills the two @Inject fields of SocialActionHelper, flowUtils and
 * actionPresenter, from their providers. The fields are package-private, so this class in the same
 * package can assign them directly.
 */
package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialActionHelper_MembersInjector implements MembersInjector<SocialActionHelper> {
  private final Provider<FlowUtils> flowUtilsProvider;

  private final Provider<PostActionPresenter> actionPresenterProvider;

  public SocialActionHelper_MembersInjector(
      Provider<FlowUtils> flowUtilsProvider,
      Provider<PostActionPresenter> actionPresenterProvider) {
    // Checked only when the JVM has assertions enabled.
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert actionPresenterProvider != null;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  public static MembersInjector<SocialActionHelper> create(
      Provider<FlowUtils> flowUtilsProvider,
      Provider<PostActionPresenter> actionPresenterProvider) {
    return new SocialActionHelper_MembersInjector(flowUtilsProvider, actionPresenterProvider);
  }

  @Override
  public void injectMembers(SocialActionHelper instance) {
    // A null target fails here at once with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowUtils = flowUtilsProvider.get();
    instance.actionPresenter = actionPresenterProvider.get();
  }

  /**
   * Sets only flowUtils, so callers can inject one field without touching the other.
   */
  public static void injectFlowUtils(
      SocialActionHelper instance, Provider<FlowUtils> flowUtilsProvider) {
    instance.flowUtils = flowUtilsProvider.get();
  }

  /**
   * Sets only actionPresenter, taking a fresh value from the provider on each call.
   */
  public static void injectActionPresenter(
      SocialActionHelper instance, Provider<PostActionPresenter> actionPresenterProvider) {
    instance.actionPresenter = actionPresenterProvider.get();
  }
}

/*
 * Immutable top-level state. It groups a map of AppStageState keyed by string, the access,
 * briefcase, appearance and user profile states, a set of user event strings, and the nested
 * BuilderAppState and BrivivelAppState. The constructor rejects null for each of the eight
 * properties, so the later methods dereference them freely. equals and hashCode walk all eight
 * properties in declaration order. Both therefore descend into the nested states, which compare by
 * value as well.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;

/**
 * Implements each abstract accessor of GlobalAppState by returning the stored field. The class has
 * no builder and no setters.
 */
final class AutoValue_GlobalAppState extends GlobalAppState {

  private final Map<String, AppStageState> appStates;
  private final AccessSettings.State accessSettings;
  private final Briefcases.State briefcases;
  private final AppearanceSettings.State appearanceSettings;
  private final UserProfile.State userProfile;
  private final Set<String> userEvents;
  private final BuilderAppState builderAppState;
  private final BrivivelAppState brivivelAppState;

  /**
   * Null checks run in declaration order, so the exception names the first null argument. For
   * example, a null briefcases together with a null userProfile reports "Null briefcases".
   */
  AutoValue_GlobalAppState(
      Map<String, AppStageState> appStates,
      AccessSettings.State accessSettings,
      Briefcases.State briefcases,
      AppearanceSettings.State appearanceSettings,
      UserProfile.State userProfile,
      Set<String> userEvents,
      BuilderAppState builderAppState,
      BrivivelAppState brivivelAppState) {
    if (appStates == null) {
      throw new NullPointerException("Null appStates");
    }
    this.appStates = appStates;
    if (accessSettings == null) {
      throw new NullPointerException("Null accessSettings");
    }
    this.accessSettings = accessSettings;
    if (briefcases == null) {
      throw new NullPointerException("Null briefcases");
    }
    this.briefcases = briefcases;
    if (appearanceSettings == null) {
      throw new NullPointerException("Null appearanceSettings");
    }
    this.appearanceSettings = appearanceSettings;
    if (userProfile == null) {
      throw new NullPointerException("Null userProfile");
    }
    this.userProfile = userProfile;
    if (userEvents == null) {
      throw new NullPointerException("Null userEvents");
    }
    this.userEvents = userEvents;
    if (builderAppState == null) {
      throw new NullPointerException("Null builderAppState");
    }
    this.builderAppState = builderAppState;
    if (brivivelAppState == null) {
      throw new NullPointerException("Null brivivelAppState");
    }
    this.brivivelAppState = brivivelAppState;
  }

  /**
   * Package-private, unlike the other accessors, so only code in this package reads the stage map
   * directly.
   */
  @Override
  Map<String, AppStageState> appStates() {
    return appStates;
  }

  @Override
  public AccessSettings.State accessSettings() {
    return accessSettings;
  }

  @Override
  public Briefcases.State briefcases() {
    return briefcases;
  }

  @Override
  public AppearanceSettings.State appearanceSettings() {
    return appearanceSettings;
  }

  @Override
  public UserProfile.State userProfile() {
    return userProfile;
  }

  @Override
  public Set<String> userEvents() {
    return userEvents;
  }

  @Override
  public BuilderAppState builderAppState() {
    return builderAppState;
  }

  @Override
  public BrivivelAppState brivivelAppState() {
    return brivivelAppState;
  }

  @Override
  public String toString() {
    return "GlobalAppState{"
        + "appStates=" + appStates + ", "
        + "accessSettings=" + accessSettings + ", "
        + "briefcases=" + briefcases + ", "
        + "appearanceSettings=" + appearanceSettings + ", "
        + "userProfile=" + userProfile + ", "
        + "userEvents=" + userEvents + ", "
        + "builderAppState=" + builderAppState + ", "
        + "brivivelAppState=" + brivivelAppState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GlobalAppState) {
      GlobalAppState that = (GlobalAppState) o;
      // Each nested state is compared through its own equals. For the value classes in this
      // package, a difference deep inside a nested state, such as a different search query inside
      // brivivelAppState, makes the two global states unequal.
      return (this.appStates.equals(that.appStates()))
           && (this.accessSettings.equals(that.accessSettings()))
           && (this.briefcases.equals(that.briefcases()))
           && (this.appearanceSettings.equals(that.appearanceSettings()))
           && (this.userProfile.equals(that.userProfile()))
           && (this.userEvents.equals(that.userEvents()))
           && (this.builderAppState.equals(that.builderAppState()))
           && (this.brivivelAppState.equals(that.brivivelAppState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nothing is cached, so every call asks all eight properties, including the nested states, for
    // their hashes again.
    int h = 1;
    h *= 1000003;
    h ^= appStates.hashCode();
    h *= 1000003;
    h ^= accessSettings.hashCode();
    h *= 1000003;
    h ^= briefcases.hashCode();
    h *= 1000003;
    h ^= appearanceSettings.hashCode();
    h *= 1000003;
    h ^= userProfile.hashCode();
    h *= 1000003;
    h ^= userEvents.hashCode();
    h *= 1000003;
    h ^= builderAppState.hashCode();
    h *= 1000003;
    h ^= brivivelAppState.hashCode();
    return h;
  }

}

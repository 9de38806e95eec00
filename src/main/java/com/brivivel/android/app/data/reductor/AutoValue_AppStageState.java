/*
 * Holds the whole app-stage state as six immutable slices: attendees, user attendee, settings,
 * configs, leaderboard and navigation. The package-private constructor refuses null for each one,
 * so equals, hashCode and toString dereference every slice without checks. There is no builder or
 * toBuilder, so a changed state needs a new instance with all six slices passed again.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Immutable app-stage state; the constructor requires all six parts to be non-null.
 */
final class AutoValue_AppStageState extends AppStageState {

  private final Attendees.State attendees;
  private final UserAttendee.State userAttendee;
  private final AppSettings.State settings;
  private final AppConfigs.State configs;
  private final Leaderboard.State leaderboard;
  private final AppNavigation.State navigation;

  /**
   * Callers must supply every slice, including the unchanged ones, on each update.
   */
  AutoValue_AppStageState(
      Attendees.State attendees,
      UserAttendee.State userAttendee,
      AppSettings.State settings,
      AppConfigs.State configs,
      Leaderboard.State leaderboard,
      AppNavigation.State navigation) {
    // Checks run in parameter order, and each field is assigned right after its check. The first
    // null argument therefore names the exception, and later arguments are not inspected.
    if (attendees == null) {
      throw new NullPointerException("Null attendees");
    }
    this.attendees = attendees;
    if (userAttendee == null) {
      throw new NullPointerException("Null userAttendee");
    }
    this.userAttendee = userAttendee;
    if (settings == null) {
      throw new NullPointerException("Null settings");
    }
    this.settings = settings;
    if (configs == null) {
      throw new NullPointerException("Null configs");
    }
    this.configs = configs;
    if (leaderboard == null) {
      throw new NullPointerException("Null leaderboard");
    }
    this.leaderboard = leaderboard;
    if (navigation == null) {
      throw new NullPointerException("Null navigation");
    }
    this.navigation = navigation;
  }

  @Override
  public Attendees.State attendees() {
    return attendees;
  }

  @Override
  public UserAttendee.State userAttendee() {
    return userAttendee;
  }

  @Override
  public AppSettings.State settings() {
    return settings;
  }

  @Override
  public AppConfigs.State configs() {
    return configs;
  }

  @Override
  public Leaderboard.State leaderboard() {
    return leaderboard;
  }

  @Override
  public AppNavigation.State navigation() {
    return navigation;
  }

  @Override
  public String toString() {
    return "AppStageState{"
        + "attendees=" + attendees + ", "
        + "userAttendee=" + userAttendee + ", "
        + "settings=" + settings + ", "
        + "configs=" + configs + ", "
        + "leaderboard=" + leaderboard + ", "
        + "navigation=" + navigation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppStageState) {
      AppStageState that = (AppStageState) o;
      // Short-circuits at the first unequal slice, and each slice's own equals decides its
      // comparison.
      return this.attendees.equals(that.attendees())
           && this.userAttendee.equals(that.userAttendee())
           && this.settings.equals(that.settings())
           && this.configs.equals(that.configs())
           && this.leaderboard.equals(that.leaderboard())
           && this.navigation.equals(that.navigation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the six slice hashes in declaration order. For example, after the first multiply h is
    // 1000003, and the next multiply wraps the int to -721379959 when the XOR-ed attendee hash is
    // 0; overflow is expected and harmless here.
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= userAttendee.hashCode();
    h *= 1000003;
    h ^= settings.hashCode();
    h *= 1000003;
    h ^= configs.hashCode();
    h *= 1000003;
    h ^= leaderboard.hashCode();
    h *= 1000003;
    h ^= navigation.hashCode();
    return h;
  }

}

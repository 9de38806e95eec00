/*
 * An immutable value holding the leaderboard's attendee list together with its view state, and a
 * nested Builder that is the only way to create one. The setters reject null, and build() checks
 * that both properties were given, so every instance has non-null items and viewState. toBuilder()
 * copies an instance into a new Builder, so a reducer can change one property and build a new
 * value while the old one stays as it was. equals and hashCode both go by the two properties.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import java.util.List;

/**
 * Immutable leaderboard state.
 */
final class AutoValue_Leaderboard_State extends Leaderboard.State {

  private final List<LeaderboardAttendee> items;
  private final Leaderboard.ViewState viewState;

  private AutoValue_Leaderboard_State(
      List<LeaderboardAttendee> items,
      Leaderboard.ViewState viewState) {
    this.items = items;
    this.viewState = viewState;
  }

  @Override
  public List<LeaderboardAttendee> items() {
    return items;
  }

  @Override
  public Leaderboard.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "items=" + items + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Leaderboard.State) {
      Leaderboard.State that = (Leaderboard.State) o;
      // Compares through the other object's accessors, so any Leaderboard.State implementation
      // with equal items and viewState counts as equal; List.equals compares elements in order.
      return this.items.equals(that.items())
           && this.viewState.equals(that.viewState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // so equal items and viewState always give equal hashes, as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= items.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  Leaderboard.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Leaderboard.State.Builder {
    private List<LeaderboardAttendee> items;
    private Leaderboard.ViewState viewState;

    Builder() {
    }

    private Builder(Leaderboard.State source) {
      this.items = source.items();
      this.viewState = source.viewState();
    }

    @Override
    public Leaderboard.State.Builder items(List<LeaderboardAttendee> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }

    @Override
    public Leaderboard.State.Builder viewState(Leaderboard.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public Leaderboard.State build() {
      // Names of unset properties are gathered so one exception lists all of them, e.g. " items
      // viewState" when neither setter was called.
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Leaderboard_State(
          this.items,
          this.viewState);
    }
  }

}

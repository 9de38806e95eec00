/*
 * Immutable Briefcases.State pairing a List of Briefcase with a Briefcases.ViewState, both
 * required. The constructor is private, so instances come only from Builder.build(). The setters
 * reject null, and build() reports whichever fields are still unset. equals uses List.equals, so
 * two states match when their lists hold equal briefcases in the same order and their view states
 * are equal.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import java.util.List;

/**
 * Immutable briefcase-list state.
 */
final class AutoValue_Briefcases_State extends Briefcases.State {

  /**
   * Holds the same List instance that was passed to the builder.
   */
  private final List<Briefcase> briefcases;
  private final Briefcases.ViewState viewState;

  private AutoValue_Briefcases_State(
      List<Briefcase> briefcases,
      Briefcases.ViewState viewState) {
    this.briefcases = briefcases;
    this.viewState = viewState;
  }

  @Override
  public List<Briefcase> briefcases() {
    return briefcases;
  }

  @Override
  public Briefcases.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "briefcases=" + briefcases + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Briefcases.State) {
      Briefcases.State that = (Briefcases.State) o;
      // Both fields are dereferenced without checks because the builder never lets either be null.
      return this.briefcases.equals(that.briefcases())
           && this.viewState.equals(that.viewState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // List.hashCode depends on every element and its position, which matches the order-sensitive
    // equals.
    h ^= briefcases.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  Briefcases.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Briefcases.State.Builder {
    private List<Briefcase> briefcases;
    private Briefcases.ViewState viewState;

    Builder() {
    }

    private Builder(Briefcases.State source) {
      // Copies both references, so build() on an untouched copy succeeds at once.
      this.briefcases = source.briefcases();
      this.viewState = source.viewState();
    }

    @Override
    public Briefcases.State.Builder briefcases(List<Briefcase> briefcases) {
      // A null list is rejected here, while an empty list is accepted as a valid value.
      if (briefcases == null) {
        throw new NullPointerException("Null briefcases");
      }
      this.briefcases = briefcases;
      return this;
    }

    @Override
    public Briefcases.State.Builder viewState(Briefcases.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public Briefcases.State build() {
      // Example: new Builder().build() throws "Missing required properties: briefcases viewState".
      // Setting an empty list and a view state builds a state with no briefcases.
      String missing = "";
      if (this.briefcases == null) {
        missing += " briefcases";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_State(
          this.briefcases,
          this.viewState);
    }
  }

}

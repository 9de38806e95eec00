/*
 * Concrete attendee view state whose withLoading returns a new instance with only the loading flag
 * replaced.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Final value class; implements the with-methods of Attendees.ViewState over the fields of $AutoValue_Attendees_ViewState.
 */
final class AutoValue_Attendees_ViewState extends $AutoValue_Attendees_ViewState {
  AutoValue_Attendees_ViewState(
      boolean hasData,
      boolean loading,
      boolean loadingMore,
      long lastFailedRequest,
      Throwable error,
      Attendees.Selection selection) {
    super(hasData, loading, loadingMore, lastFailedRequest, error, selection);
  }

  @Override
  public Attendees.ViewState withLoading(boolean value) {
    // The other five values are passed through from the current instance, in constructor order, so
    // only loading changes.
    return new AutoValue_Attendees_ViewState(hasData(), value, loadingMore(), lastFailedRequest(), error(), selection());
  }

}

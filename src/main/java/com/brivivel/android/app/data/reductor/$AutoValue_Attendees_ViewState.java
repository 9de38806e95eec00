/*
 * Immutable value for the attendees list's view state: load flags, the time of the last failed
 * request, an optional error and a required selection. The constructor and the selection setter
 * both reject a null selection, while error may stay null. toBuilder copies all six fields so a
 * reducer can change a few of them and build a new AutoValue_Attendees_ViewState.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Fields, builder and value methods of Attendees.ViewState; error may be null.
 */
abstract class $AutoValue_Attendees_ViewState extends Attendees.ViewState {

  private final boolean hasData;
  private final boolean loading;
  private final boolean loadingMore;
  private final long lastFailedRequest;
  /**
   * May be null; equals and hashCode handle that case.
   */
  private final Throwable error;
  private final Attendees.Selection selection;

  $AutoValue_Attendees_ViewState(
      boolean hasData,
      boolean loading,
      boolean loadingMore,
      long lastFailedRequest,
      Throwable error,
      Attendees.Selection selection) {
    this.hasData = hasData;
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.lastFailedRequest = lastFailedRequest;
    this.error = error;
    // The other fields are primitives or the nullable error, so selection is the only one checked
    // here.
    if (selection == null) {
      throw new NullPointerException("Null selection");
    }
    this.selection = selection;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public boolean loadingMore() {
    return loadingMore;
  }

  @Override
  public long lastFailedRequest() {
    return lastFailedRequest;
  }

  @Override
  public Throwable error() {
    return error;
  }

  @Override
  public Attendees.Selection selection() {
    return selection;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "hasData=" + hasData + ", "
        + "loading=" + loading + ", "
        + "loadingMore=" + loadingMore + ", "
        + "lastFailedRequest=" + lastFailedRequest + ", "
        + "error=" + error + ", "
        + "selection=" + selection
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.ViewState) {
      Attendees.ViewState that = (Attendees.ViewState) o;
      return this.hasData == that.hasData()
           && this.loading == that.loading()
           && this.loadingMore == that.loadingMore()
           && this.lastFailedRequest == that.lastFailedRequest()
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && this.selection.equals(that.selection());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= loadingMore ? 1231 : 1237;
    h *= 1000003;
    // Folds the long as Long.hashCode does, high 32 bits XOR low 32 bits.
    h ^= (int) ((lastFailedRequest >>> 32) ^ lastFailedRequest);
    h *= 1000003;
    // A null error contributes 0 to the hash, matching the null-safe equals.
    h ^= (error == null) ? 0 : error.hashCode();
    h *= 1000003;
    h ^= selection.hashCode();
    return h;
  }

  @Override
  Attendees.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Attendees.ViewState.Builder {
    private Boolean hasData;
    private Boolean loading;
    private Boolean loadingMore;
    private Long lastFailedRequest;
    /**
     * Not checked by build, so a Builder that never sets error yields a state with a null error.
     */
    private Throwable error;
    private Attendees.Selection selection;

    Builder() {
    }

    private Builder(Attendees.ViewState source) {
      this.hasData = source.hasData();
      this.loading = source.loading();
      this.loadingMore = source.loadingMore();
      this.lastFailedRequest = source.lastFailedRequest();
      this.error = source.error();
      this.selection = source.selection();
    }

    @Override
    public Attendees.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }

    @Override
    public Attendees.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    public Attendees.ViewState.Builder loadingMore(boolean loadingMore) {
      this.loadingMore = loadingMore;
      return this;
    }

    @Override
    public Attendees.ViewState.Builder lastFailedRequest(long lastFailedRequest) {
      this.lastFailedRequest = lastFailedRequest;
      return this;
    }

    @Override
    public Attendees.ViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }

    @Override
    public Attendees.ViewState.Builder selection(Attendees.Selection selection) {
      // Fails at the call rather than at build, so the stack trace points at the code that passed
      // null.
      if (selection == null) {
        throw new NullPointerException("Null selection");
      }
      this.selection = selection;
      return this;
    }

    @Override
    public Attendees.ViewState build() {
      // Collects all missing required names; e.g. setting only hasData and selection fails with
      // "Missing required properties: loading loadingMore lastFailedRequest".
      String missing = "";
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.loadingMore == null) {
        missing += " loadingMore";
      }
      if (this.lastFailedRequest == null) {
        missing += " lastFailedRequest";
      }
      if (this.selection == null) {
        missing += " selection";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // error is passed through unchecked, while selection is already known to be non-null, so the
      // constructor's null check cannot fail here.
      return new AutoValue_Attendees_ViewState(
          this.hasData,
          this.loading,
          this.loadingMore,
          this.lastFailedRequest,
          this.error,
          this.selection);
    }
  }

}

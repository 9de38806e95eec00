/*
 * Holds a session object and a session id, either of which may be null, as an immutable value that
 * compares by content and passes through an Android Parcel. Both fields get null-safe handling in
 * equals and hashCode. The parcel carries the session as a parcelable followed by the id as a
 * string.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.items.Session;

final class AutoValue_SessionParams extends SessionParams {

  private final Session session;
  private final String sessionId;

  AutoValue_SessionParams(
      Session session,
      String sessionId) {
    // There are no checks here, so a value can carry only the id, only the session, or neither.
    this.session = session;
    this.sessionId = sessionId;
  }

  @Override
  public Session session() {
    return session;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "SessionParams{"
        + "session=" + session + ", "
        + "sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionParams) {
      SessionParams that = (SessionParams) o;
      return ((this.session == null) ? (that.session() == null) : this.session.equals(that.session()))
          && ((this.sessionId == null) ? (that.sessionId() == null) : this.sessionId.equals(that.sessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (session == null) ? 0 : this.session.hashCode();
    h *= 1000003;
    // With both fields null the result is 1000003 * 1000003 wrapped to int, which is -721379959.
    h ^= (sessionId == null) ? 0 : this.sessionId.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_SessionParams> CREATOR = new Parcelable.Creator<AutoValue_SessionParams>() {
    @Override
    public AutoValue_SessionParams createFromParcel(Parcel in) {
      return new AutoValue_SessionParams(
          (Session) in.readParcelable(Session.class.getClassLoader()),
          in.readString());
    }

    @Override
    public AutoValue_SessionParams[] newArray(int size) {
      return new AutoValue_SessionParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(session(), flags);
    // The id follows the session, the same order createFromParcel reads them in.
    out.writeString(sessionId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

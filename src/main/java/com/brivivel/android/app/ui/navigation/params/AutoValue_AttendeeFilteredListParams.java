/*
 * Holds the attendee filters, the selection flag and the badge id to leave out as an immutable
 * value that can be written to and rebuilt from an Android Parcel. Every field except the flag may
 * be null, so equals and hashCode test each nullable field before using it. The parcel read order
 * must match the write order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;

final class AutoValue_AttendeeFilteredListParams extends AttendeeFilteredListParams {

  private final AttendeeAvailableFilters filters;
  private final boolean selectionMode;
  private final String selfBadgeId;

  AutoValue_AttendeeFilteredListParams(
      AttendeeAvailableFilters filters,
      boolean selectionMode,
      String selfBadgeId) {
    // There are no null checks here: simple() passes a null badge id, and filters may be null too.
    this.filters = filters;
    this.selectionMode = selectionMode;
    this.selfBadgeId = selfBadgeId;
  }

  @Override
  public AttendeeAvailableFilters filters() {
    return filters;
  }

  @Override
  public boolean selectionMode() {
    return selectionMode;
  }

  @Override
  public String selfBadgeId() {
    return selfBadgeId;
  }

  @Override
  public String toString() {
    return "AttendeeFilteredListParams{"
        + "filters=" + filters + ", "
        + "selectionMode=" + selectionMode + ", "
        + "selfBadgeId=" + selfBadgeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeFilteredListParams) {
      AttendeeFilteredListParams that = (AttendeeFilteredListParams) o;
      // Two nulls count as equal, while a null on one side only makes the result false.
      return ((this.filters == null) ? (that.filters() == null) : this.filters.equals(that.filters()))
          && (this.selectionMode == that.selectionMode())
          && ((this.selfBadgeId == null) ? (that.selfBadgeId() == null) : this.selfBadgeId.equals(that.selfBadgeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 instead of a hash.
    h ^= (filters == null) ? 0 : this.filters.hashCode();
    h *= 1000003;
    h ^= this.selectionMode ? 1231 : 1237;
    h *= 1000003;
    h ^= (selfBadgeId == null) ? 0 : this.selfBadgeId.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_AttendeeFilteredListParams> CREATOR = new Parcelable.Creator<AutoValue_AttendeeFilteredListParams>() {
    @Override
    public AutoValue_AttendeeFilteredListParams createFromParcel(Parcel in) {
      return new AutoValue_AttendeeFilteredListParams(
          (AttendeeAvailableFilters) in.readParcelable(AttendeeAvailableFilters.class.getClassLoader()),
          in.readInt() == 1,
          in.readString());
    }

    @Override
    public AutoValue_AttendeeFilteredListParams[] newArray(int size) {
      return new AutoValue_AttendeeFilteredListParams[size];
    }
  };

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Fields go out as filters, flag, badge id, the same order createFromParcel reads them in;
    // changing one order without the other mixes up the values.
    out.writeParcelable(filters(), flags);
    out.writeInt(selectionMode() ? 1 : 0);
    out.writeString(selfBadgeId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

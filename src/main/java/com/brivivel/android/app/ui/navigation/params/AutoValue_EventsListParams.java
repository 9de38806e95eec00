/*
 * Flattens EventsListParams into a Parcel and rebuilds it. The enum type is stored by constant
 * name, then the two flags are stored as 1 or 0 ints. Reading and writing must keep the same field
 * order.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.mvp.events.EventsListPresenter;

@SuppressWarnings("all")
final class AutoValue_EventsListParams extends $AutoValue_EventsListParams {
    public static final Parcelable.Creator<AutoValue_EventsListParams> CREATOR
            = new Parcelable.Creator<AutoValue_EventsListParams>() {
        @Override
        public AutoValue_EventsListParams createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public AutoValue_EventsListParams[] newArray(int size) {
            return newTypedArray(size);
        }

        // Order is name, showCheckout, clearBackStack, mirroring writeToParcel.
        public AutoValue_EventsListParams readFromParcel(Parcel in) {
            return new AutoValue_EventsListParams(
                    EventsListPresenter.View.Type.valueOf(in.readString()),(in.readInt()==1),(in.readInt()==1)
            );
        }

        public AutoValue_EventsListParams[] newTypedArray(int size) {
            return new AutoValue_EventsListParams[size];
        }
    };

    AutoValue_EventsListParams(
            EventsListPresenter.View.Type type,
            boolean showCheckout,
            boolean clearBackStack) {
        super(type, showCheckout, clearBackStack);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writing name() instead of ordinal keeps parcels valid if constants are reordered, but
        // not if they are renamed.
        out.writeString(type().name());
        out.writeInt(showCheckout() ? 1 : 0);
        out.writeInt(clearBackStack() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

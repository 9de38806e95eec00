/*
 * Writes an InteractiveMap into a Parcel and reads it back into a given instance: three strings,
 * the map image as a nested Parcelable, an optional booths list guarded by a presence byte, then
 * the priority via PriorityBagger. Both methods must keep this exact order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;

import java.util.ArrayList;

public class InteractiveMapParcelablePlease {
    public static void writeToParcel(InteractiveMap target, Parcel dest, int flags) {
        dest.writeString(target.type);
        dest.writeString(target.id);
        dest.writeString(target.title);
        dest.writeParcelable(target.map, flags);
        // 1 followed by the list when booths is set, a lone 0 when it is null, so null survives
        // the round trip as null.
        dest.writeByte((byte) (target.booths != null ? 1 : 0));
        if (target.booths != null) {
            dest.writeList(target.booths);
        }
        new PriorityBagger().write(target.priority, dest, flags);
    }

    public static void readFromParcel(InteractiveMap target, Parcel in) {
        target.type = in.readString();
        target.id = in.readString();
        target.title = in.readString();
        target.map = in.readParcelable(Image.class.getClassLoader());
        boolean hasBooths = in.readByte() == 1;
        if (hasBooths) {
            ArrayList<Booth> tmpBooths = new ArrayList<Booth>();
            in.readList(tmpBooths, Booth.class.getClassLoader());
            target.booths = tmpBooths;
        } else {
            target.booths = null;
        }
        // Priority comes last, after the booths block; moving it in only one method would shift
        // every read that follows.
        target.priority = new PriorityBagger().read(in);
    }
}

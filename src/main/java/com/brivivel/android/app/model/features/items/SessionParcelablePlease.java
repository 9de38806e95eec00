/*
 * Serializes a Session into a Parcel and reads it back into an existing instance, in one fixed
 * order: start and end times via ThreeTenLocalDateTimeBagger, track and speakers via
 * StringListBagger, an optional files list, five strings, priority, zone id, feature id and name,
 * two flags and an optional track list. Each bagger's read must pull exactly what its write
 * pushed, and readFromParcel must mirror the write order step by step.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;
import com.brivivel.android.app.utils.parcelable.StringListBagger;
import com.brivivel.android.app.utils.parcelable.ThreeTenLocalDateTimeBagger;
import com.brivivel.android.app.utils.parcelable.ZoneIdBagger;

import java.util.ArrayList;

public class SessionParcelablePlease {
    public static void writeToParcel(Session target, Parcel dest, int flags) {
        // Start is written before end and must be read in the same order, since both use the same
        // bagger and nothing in the parcel tells them apart.
        new ThreeTenLocalDateTimeBagger().write(target.startTime, dest, flags);
        new ThreeTenLocalDateTimeBagger().write(target.endTime, dest, flags);
        new StringListBagger().write(target.track, dest, flags);
        new StringListBagger().write(target.speakers, dest, flags);
        dest.writeByte((byte) (target.files != null ? 1 : 0));
        if (target.files != null) {
            dest.writeList(target.files);
        }
        dest.writeString(target.location);
        dest.writeString(target.title);
        dest.writeString(target.type);
        dest.writeString(target.id);
        dest.writeString(target.description);
        new PriorityBagger().write(target.priority, dest, flags);
        // The zone id goes through its own bagger. Its read must consume exactly what write
        // produces.
        new ZoneIdBagger().write(target.zoneId, dest, flags);
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        // Booleans travel as bytes: true becomes 1, false becomes 0, and on read only 1 gives
        // true.
        dest.writeByte((byte) (target.multiTracks ? 1 : 0));
        dest.writeByte((byte) (target.personalized ? 1 : 0));
        // Same presence-byte scheme as files: a lone 0 for null, otherwise 1 followed by the list.
        dest.writeByte((byte) (target.trackList != null ? 1 : 0));
        if (target.trackList != null) {
            dest.writeList(target.trackList);
        }
    }

    public static void readFromParcel(Session target, Parcel in) {
        target.startTime = new ThreeTenLocalDateTimeBagger().read(in);
        target.endTime = new ThreeTenLocalDateTimeBagger().read(in);
        target.track = new StringListBagger().read(in);
        target.speakers = new StringListBagger().read(in);
        boolean hasFiles = in.readByte() == 1;
        if (hasFiles) {
            ArrayList<FileItem> tmpFiles = new ArrayList<FileItem>();
            in.readList(tmpFiles, FileItem.class.getClassLoader());
            target.files = tmpFiles;
        } else {
            target.files = null;
        }
        target.location = in.readString();
        target.title = in.readString();
        target.type = in.readString();
        target.id = in.readString();
        target.description = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.zoneId = new ZoneIdBagger().read(in);
        target.featureId = in.readString();
        target.featureName = in.readString();
        target.multiTracks = in.readByte() == 1;
        target.personalized = in.readByte() == 1;
        boolean hasTrackList = in.readByte() == 1;
        if (hasTrackList) {
            // Track elements are loaded with Track's class loader into a new ArrayList filled by
            // readList.
            ArrayList<Track> tmpTrackList = new ArrayList<Track>();
            in.readList(tmpTrackList, Track.class.getClassLoader());
            target.trackList = tmpTrackList;
        } else {
            target.trackList = null;
        }
    }
}

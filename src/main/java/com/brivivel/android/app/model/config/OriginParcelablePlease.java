/*
 * Flattens an Image.Origin into a Parcel and restores it in one shared field order: four strings,
 * the nested crop resize URLs, the zoom and the two crop positions.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;

public class OriginParcelablePlease {

    /**
     * The order here is the parcel format; readFromParcel reads the same fields in the same order.
     */
    public static void writeToParcel(Image.Origin target, Parcel dest, int flags) {
        dest.writeString(target.originFileName);
        dest.writeString(target.originUrl);
        dest.writeString(target.cropUrl);
        dest.writeString(target.originId);
        dest.writeParcelable(target.cropResizeUrls, flags);
        dest.writeInt(target.cropZoom);
        dest.writeDouble(target.cropPosX);
        dest.writeDouble(target.cropPosY);
    }

    public static void readFromParcel(Image.Origin target, Parcel in) {
        target.originFileName = in.readString();
        target.originUrl = in.readString();
        target.cropUrl = in.readString();
        target.originId = in.readString();
        // The class loader of CropResizeUrls lets the parcel recreate that nested Parcelable; a
        // null written by writeParcelable reads back as null.
        target.cropResizeUrls = in.readParcelable(Image.CropResizeUrls.class.getClassLoader());
        target.cropZoom = in.readInt();
        target.cropPosX = in.readDouble();
        target.cropPosY = in.readDouble();
    }
}

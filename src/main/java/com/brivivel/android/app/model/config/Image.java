/*
 * Image reference that picks a display URL and can be passed through Android Parcels. getURL
 * prefers the crop-resize "for_ios" URL, falls back to the origin crop URL, and turns an empty
 * result into null. Image parcels its Origin and then its id. Origin delegates to
 * OriginParcelablePlease, while CropResizeUrls writes its two strings itself in a fixed order that
 * its Parcel constructor reads back.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Image implements Parcelable {

    public Origin origin;

    public String id;

    /**
     * Returns the `for_ios` resized URL, falling back to the crop URL; null if none is set.
     */
    public String getURL() {
        String url = getBestUrl();

        return TextUtils.isEmpty(url) ? null : url;
    }

    /**
     * Example: an origin whose cropResizeUrls.ios is "" and whose cropUrl is "c" returns "c", and
     * a null origin returns null. The result can still be empty when cropUrl is empty, and getURL
     * converts that to null.
     */
    private String getBestUrl() {
        if (origin == null) {
            return null;

        } else {
            if (origin.cropResizeUrls == null) {
                return origin.cropUrl;

            } else {
                if (TextUtils.isEmpty(origin.cropResizeUrls.ios)) {
                    return origin.cropUrl;
                } else {
                    return origin.cropResizeUrls.ios;
                }
            }
        }
    }

    public static class Origin implements Parcelable {
        public String originFileName;
        public String originUrl;
        public String cropUrl;

        public String originId;

        public CropResizeUrls cropResizeUrls;

        public int cropZoom;
        public double cropPosX;
        public double cropPosY;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Reading and writing both go through OriginParcelablePlease, so the field layout is
            // whatever that helper defines. CREATOR relies on it filling a freshly constructed
            // Origin.
            OriginParcelablePlease.writeToParcel(this, dest, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Origin> CREATOR = new Parcelable.Creator<Origin>() {
            @Override
            public Origin createFromParcel(Parcel parcel) {
                final Origin val = new Origin();
                OriginParcelablePlease.readFromParcel(val, parcel);
                return val;
            }

            @Override
            public Origin[] newArray(int size) {
                return new Origin[size];
            }
        };
    }

    /**
     * The JSON keys for_android and for_ios map onto android and ios, but getBestUrl only consults
     * ios.
     */
    public static class CropResizeUrls implements Parcelable {
        @JsonProperty("for_android")
        public String android;

        @JsonProperty("for_ios")
        public String ios;

        public CropResizeUrls() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, android then ios, must match the read order in the Parcel
            // constructor below, otherwise the two URLs come back swapped.
            dest.writeString(android);
            dest.writeString(ios);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private CropResizeUrls(Parcel dest) {
            this.android = dest.readString();
            this.ios = dest.readString();
        }

        public static final Parcelable.Creator<CropResizeUrls> CREATOR = new Parcelable.Creator<CropResizeUrls>() {

            @Override
            public CropResizeUrls createFromParcel(Parcel source) {
                return new CropResizeUrls(source);
            }

            @Override
            public CropResizeUrls[] newArray(int size) {
                return new CropResizeUrls[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // origin is written as a nested Parcelable and can be null. It must come before id because
        // the Parcel constructor reads in that order.
        dest.writeParcelable(origin, 0);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Image() {
    }

    private Image(Parcel dest) {
        // Origin's class loader is passed so the platform can find Origin's CREATOR when
        // unmarshalling.
        origin = dest.readParcelable(Origin.class.getClassLoader());
        id = dest.readString();
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {

        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}

/*
 * Holds one attached file as Jackson parses it from JSON and lets it pass between Android
 * components as a Parcelable. writeToParcel and the creator move the four strings in one fixed
 * order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A file (document, slides) attached to a guide item.
 */
public class FileItem implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("url")
    public String url;
    @JsonProperty("type")
    public String type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator reads id, name, url and type back in this same order, so a field added or
        // moved here must change there too; null strings round-trip as null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(type);
    }

    public static final Parcelable.Creator<FileItem> CREATOR = new Parcelable.Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            FileItem target = new FileItem();
            target.id = in.readString();
            target.name = in.readString();
            target.url = in.readString();
            target.type = in.readString();
            return target;
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
}

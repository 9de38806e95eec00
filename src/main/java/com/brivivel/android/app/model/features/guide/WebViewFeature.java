/*
 * Adds a nested WebView holder, with url and openExternal, to the base feature fields; the JSON
 * "webview" object fills it. Parceling writes the base fields and then the holder with
 * writeParcelable. The Parcel constructor reads it back, and the class loader lets the Parcel find
 * WebView's CREATOR.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A web page shown in the app, or in the browser when openExternal is set. The url may hold
 * placeholders for the user's contact details.
 */
public class WebViewFeature extends AbstractFeature {

    @JsonProperty("webview")
    public WebView webview;

    public WebViewFeature() {
    }

    protected WebViewFeature(Parcel in) {
        super(in);
        // A feature parceled with a null webview comes back with null here, because
        // writeParcelable records null and readParcelable returns it.
        webview = in.readParcelable(WebView.class.getClassLoader());
    }

    public static class WebView implements Parcelable {
        @JsonProperty("url")
        public String url;

        /**
         * This is a boxed Boolean, so a missing "openExternal" stays null rather than false;
         * readers must handle three states.
         */
        @JsonProperty("openExternal")
        public Boolean openExternal;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            // writeValue and readValue keep a null Boolean intact across the Parcel.
            dest.writeValue(openExternal);
        }

        public static final Parcelable.Creator<WebView> CREATOR = new Parcelable.Creator<WebView>() {
            @Override
            public WebView createFromParcel(Parcel in) {
                final WebView webView = new WebView();
                webView.url = in.readString();
                webView.openExternal = (Boolean) in.readValue(Boolean.class.getClassLoader());
                return webView;
            }

            @Override
            public WebView[] newArray(int size) {
                return new WebView[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(webview, flags);
    }

    public static final Parcelable.Creator<WebViewFeature> CREATOR = new Parcelable.Creator<WebViewFeature>() {
        @Override
        public WebViewFeature createFromParcel(Parcel in) {
            return new WebViewFeature(in);
        }

        @Override
        public WebViewFeature[] newArray(int size) {
            return new WebViewFeature[size];
        }
    };
}

// Stand-in for the unserved photo-upload library's app.photo.PhotoUploader: POSTs image bytes to the
// backend's photo endpoint <base>photos (base = system property brivivel.rpc.url, default
// http://127.0.0.1:8765/) and gives back the URL from its answer {"url": "..."}.
package app.photo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Single;

public final class PhotoUploader {
    private static final MediaType IMAGE = MediaType.parse("application/octet-stream");

    private PhotoUploader() {
    }

    private static String photosUrl() {
        return System.getProperty("brivivel.rpc.url", "http://127.0.0.1:8765/") + "photos";
    }

    /** True for a URL the photo endpoint handed out. */
    public static boolean isPhotoUrl(String url) {
        return url != null && url.startsWith(photosUrl());
    }

    public static Single<URL> uploadPhoto(byte[] bytes, OkHttpClient client) {
        return Single.fromCallable(() -> {
            final Request request = new Request.Builder()
                    .url(photosUrl())
                    .post(RequestBody.create(IMAGE, bytes))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Photo upload failed: HTTP " + response.code());
                }
                final JsonNode answer = new ObjectMapper().readTree(response.body().string());
                final JsonNode url = answer.get("url");
                if (url == null || !url.isTextual()) {
                    throw new IOException("Photo upload answer has no url");
                }
                return new URL(url.asText());
            }
        });
    }
}

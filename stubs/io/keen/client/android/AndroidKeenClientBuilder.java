// Stand-in for Keen's Android client builder io.keen.client.android.AndroidKeenClientBuilder (the Keen
// Android artifact is not served here): builds a real KeenClient from the served Java client, with
// Jackson for JSON, the default URLConnection HTTP handler and a file event store in the app's cache.
package io.keen.client.android;

import android.content.Context;

import io.keen.client.java.FileEventStore;
import io.keen.client.java.JacksonJsonHandler;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenEventStore;
import io.keen.client.java.KeenJsonHandler;

import java.io.File;

public class AndroidKeenClientBuilder extends KeenClient.Builder {
    private final Context context;

    public AndroidKeenClientBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    protected KeenJsonHandler getDefaultJsonHandler() {
        return new JacksonJsonHandler();
    }

    @Override
    protected KeenEventStore getDefaultEventStore() throws Exception {
        final File root = new File(context.getCacheDir(), "keen");
        root.mkdirs();
        return new FileEventStore(root);
    }
}

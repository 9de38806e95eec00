package com.brivivel.android.app.model.config;

/**
 * The hub snapshot of one app stage (hub.snapshot.fetchPersonalized): its hash, sent back on the
 * next fetch to learn whether it changed, and the config itself.
 */
public class AppStageConfig {

    public long hash;

    public ConfigDetails data;

    /**
     * Lets every feature of the config finish what parsing left open; call once after reading.
     */
    public void postParseValidate() {
        if (data != null) {
            data.postParseValidate();
        }
    }
}

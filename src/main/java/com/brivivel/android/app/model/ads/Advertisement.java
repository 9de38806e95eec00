package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.features.items.Sponsor;

/**
 * A sponsored post (ads.all): its kind, the sponsor it promotes (targetId, and the sponsor itself
 * in entities.target), and its text and image. revs sort in publishing order.
 */
public class Advertisement {
    public String id;
    public String rev;
    public String type;
    public String targetId;
    public String text;
    public String imageUrl;
    public String link;
    public Entities entities;

    public static class Entities {
        public Sponsor target;
    }
}

package com.brivivel.android.app.model.rss;

import com.brivivel.android.app.model.ListResponse;

import java.util.Date;

/**
 * Answer of rss.fetchFeed: the feed's title and its items.
 */
public class RssFeedResponse extends ListResponse<RssFeedResponse.Item> {
    public String title;

    public static class Item {
        public String title;
        public String link;
        public String description;
        public String imageUrl;
        public Date pubDate;
    }
}

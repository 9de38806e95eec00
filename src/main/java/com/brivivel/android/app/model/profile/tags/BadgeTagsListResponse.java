package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.ListResponse;

/**
 * Answer of badge.listTags: {"items": [BadgeTag...]}.
 */
public class BadgeTagsListResponse extends ListResponse<BadgeTag> {
}

package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.ListResponse;

/**
 * A page of ads.all: {"items": [Advertisement...]}.
 */
public class AdsListResponse extends ListResponse<Advertisement> {
}

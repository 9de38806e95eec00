package com.brivivel.android.app.model;

import java.util.List;

/**
 * A plain list answer: {"items": [...], "totalCount": n}.
 */
public class ListResponse<T> {
    public List<T> items;

    public int totalCount;

    public ListResponse() {
    }
}

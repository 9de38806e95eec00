package com.brivivel.android.app.model;

/**
 * The id and revision the server gives a saved object: {"id": "...", "rev": "..."}.
 */
public class IdAndRev {
    public String id;
    public String rev;
}

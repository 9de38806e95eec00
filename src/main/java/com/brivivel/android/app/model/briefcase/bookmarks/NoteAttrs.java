/*
 * Holds what a note records and lets Jackson handle its target polymorphically. On writing, the
 * target's class selects a "kind" name; on reading, that name selects the class. Title and text
 * are plain strings, set through the three-argument constructor or by Jackson.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A note: its title, text and the optional item it is about. The target's JSON names its kind in
 * "kind".
 */
public class NoteAttrs {
    public String title;

    public String text;

    /**
     * The kind is stored as an extra property inside the target's own object; for example, a
     * Session target gains "kind": "session". When reading, a kind that is not listed here cannot
     * be mapped to a class.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "kind")
    @JsonSubTypes({
            @JsonSubTypes.Type(value = Speaker.class, name = "speaker"),
            @JsonSubTypes.Type(value = Sponsor.class, name = "sponsor"),
            @JsonSubTypes.Type(value = Exhibitor.class, name = "exhibitor"),
            @JsonSubTypes.Type(value = Session.class, name = "session"),
            @JsonSubTypes.Type(value = Place.class, name = "place"),
            @JsonSubTypes.Type(value = AboutSection.class, name = "aboutSection"),
            @JsonSubTypes.Type(value = Attendee.class, name = "attendee")
    })
    public Bookmarkable target;

    /**
     * Jackson uses this no-arg constructor to build the object and then sets its fields.
     */
    public NoteAttrs() {
    }

    public NoteAttrs(String title, String text, Bookmarkable target) {
        this.title = title;
        this.text = text;
        this.target = target;
    }
}

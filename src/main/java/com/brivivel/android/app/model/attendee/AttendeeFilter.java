/*
 * Immutable, AutoValue-generated attendee filter the user applies: selected tag ids plus five
 * social-network switches. Each change method returns a new instance built from toBuilder().
 * builder() starts from the all-off, no-tags state that empty() and isEmpty() rely on. Jackson
 * deserializes it through the generated builder.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = $$AutoValue_AttendeeFilter.Builder.class)
public abstract class AttendeeFilter implements Parcelable {

    /**
     * Seeds every property so build() succeeds even when callers set only some of them.
     */
    public static Builder builder() {
        return new $$AutoValue_AttendeeFilter.Builder()
                .chatter(false)
                .facebook(false)
                .twitter(false)
                .google(false)
                .linkedin(false)
                .tags(Collections.<String>emptyList());
    }

    public static AttendeeFilter fromSingleTag(String tagId) {
        return builder().tags(Collections.singletonList(tagId)).build();
    }

    public abstract List<String> tags();

    public abstract boolean twitter();

    public abstract boolean facebook();

    public abstract boolean google();

    public abstract boolean linkedin();

    public abstract boolean chatter();

    abstract Builder toBuilder();

    public abstract AttendeeFilter withTwitter(boolean twitter);

    public abstract AttendeeFilter withLinkedin(boolean linkedin);

    public abstract AttendeeFilter withFacebook(boolean facebook);

    public abstract AttendeeFilter withChatter(boolean chatter);

    public abstract AttendeeFilter withGoogle(boolean google);

    /**
     * Copies the tags first so this instance is unchanged. Adding an id already present stores it
     * twice.
     */
    public AttendeeFilter withTagId(String tagId) {
        final List<String> tags = new ArrayList<>(tags());
        tags.add(tagId);
        return toBuilder().tags(tags).build();
    }

    /**
     * List.remove(Object) drops only the first matching id. An id that is not present leaves the
     * list as it was.
     */
    public AttendeeFilter withoutTagId(String tagId) {
        final List<String> tags = new ArrayList<>(tags());
        tags.remove(tagId);
        return toBuilder().tags(tags).build();
    }

    /**
     * Relies on element-wise List equality. Adding tag "a" and then removing it leaves an empty
     * ArrayList, which still equals the empty list, so this returns true.
     */
    public boolean isEmpty() {
        return empty().equals(this);
    }

    public static AttendeeFilter empty() {
        return builder().build();
    }

    /**
     * Counts each tag entry plus one per enabled network. For example, tags ["x","y"] with twitter
     * and google on gives 2 + 2 = 4.
     */
    public int appliedFiltersCount() {
        int count = tags().size();
        if (twitter()) {
            count++;
        }
        if (linkedin()) {
            count++;
        }
        if (facebook()) {
            count++;
        }
        if (google()) {
            count++;
        }
        if (chatter()) {
            count++;
        }
        return count;
    }

    public AttendeeFilter clear() {
        return empty();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder tags(List<String> tags);

        public abstract Builder twitter(boolean twitter);

        public abstract Builder facebook(boolean facebook);

        public abstract Builder google(boolean google);

        public abstract Builder linkedin(boolean linkedin);

        public abstract Builder chatter(boolean chatter);

        public abstract AttendeeFilter build();
    }
}

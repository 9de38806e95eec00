/*
 * Immutable value holding two event lists for an organization: all and featured. Both are
 * required, and equality, hashing and toString are computed from them.
 */
package com.brivivel.android.app.model.organizations;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;

abstract class $AutoValue_OrganizationEvents extends OrganizationEvents {

    private final ListResponse<Event> all;

    private final ListResponse<Event> featured;

    $AutoValue_OrganizationEvents(
            final ListResponse<Event> all,
            final ListResponse<Event> featured) {
        // Both lists are checked in argument order, so if both are null the exception names all.
        if (all == null) {
            throw new NullPointerException("Null all");
        }
        this.all = all;
        if (featured == null) {
            throw new NullPointerException("Null featured");
        }
        this.featured = featured;
    }

    @Override
    public ListResponse<Event> all() {
        return all;
    }

    @Override
    public ListResponse<Event> featured() {
        return featured;
    }

    @Override
    public String toString() {
        return "OrganizationEvents{"
                + "all=" + all + ", "
                + "featured=" + featured
                + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Matches any OrganizationEvents and compares through its accessors, so differing
        // subclasses with equal lists are equal.
        if (o instanceof OrganizationEvents) {
            final OrganizationEvents that = (OrganizationEvents) o;
            return this.all.equals(that.all())
                    && this.featured.equals(that.featured());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes by repeated multiply and XOR. Int overflow simply wraps, and
        // swapping the lists generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= all.hashCode();
        h *= 1000003;
        h ^= featured.hashCode();
        return h;
    }

}

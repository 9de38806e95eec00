/*
 * Immutable fetch settings pairing a required OrganizationsType with an optional query string.
 * Equality and hashing treat a null query as a real value.
 */
package com.brivivel.android.app.model.organizations;

abstract class $AutoValue_OrganizationsFetchConfig extends OrganizationsFetchConfig {

    private final OrganizationsType organizationsType;

    private final String query;

    $AutoValue_OrganizationsFetchConfig(
            final OrganizationsType organizationsType,
            final String query) {
        // Only organizationsType is checked; query is stored even when null.
        if (organizationsType == null) {
            throw new NullPointerException("Null organizationsType");
        }
        this.organizationsType = organizationsType;
        this.query = query;
    }

    @Override
    public OrganizationsType organizationsType() {
        return organizationsType;
    }

    @Override
    public String query() {
        return query;
    }

    @Override
    public String toString() {
        return "OrganizationsFetchConfig{"
                + "organizationsType=" + organizationsType + ", "
                + "query=" + query
                + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrganizationsFetchConfig) {
            final OrganizationsFetchConfig that = (OrganizationsFetchConfig) o;
            // Matches any OrganizationsFetchConfig through its accessors. The query test treats
            // two null queries as equal and a null against a non-null query as different.
            return this.organizationsType.equals(that.organizationsType())
                    && (this.query == null ? that.query() == null : this.query.equals(that.query()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= organizationsType.hashCode();
        h *= 1000003;
        // A null query contributes 0. So a config with a null query hashes as ((1 * 1000003) ^
        // typeHash) * 1000003, with int overflow wrapping.
        h ^= (query == null) ? 0 : query.hashCode();
        return h;
    }

}

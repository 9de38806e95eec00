/*
 * Maps Organization values to and from JSON with Jackson, and passes construction through to the
 * $$AutoValue_Organization base. JacksonModule registers one JacksonSerializer and one
 * JacksonDeserializer for Organization, and its setDefault methods forward to that deserializer,
 * whose stored defaults fill any field the JSON omits. Serialization writes id, followed,
 * upcomingEventsCount and organizationProfile in that order. Deserialization accepts the fields in
 * any order and builds an AutoValue_Organization. On both sides, a failure inside one field is
 * wrapped with that field's name, and checked exceptions leave unchanged through rethrow$.
 */
package com.brivivel.android.app.model.organizations;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleModule;

abstract class $AutoValue_Organization extends $$AutoValue_Organization {

    $AutoValue_Organization(
            final String id,
            final boolean followed,
            final int upcomingEventsCount,
            final OrganizationProfile organizationProfile) {
        super(id, followed, upcomingEventsCount, organizationProfile);
    }

    /**
     * Keeps the deserializer in a field so that each setDefault call reaches the same instance
     * that was registered. Every setter returns the module, so calls chain, e.g. new
     * JacksonModule().setDefaultFollowed(false).setDefaultUpcomingEventsCount(0).
     */
    static final class JacksonModule extends SimpleModule {

        private final JacksonDeserializer deserializer;

        JacksonModule() {
            super("Organization");
            this.deserializer = new JacksonDeserializer();
            addSerializer(Organization.class, new JacksonSerializer());
            addDeserializer(Organization.class, deserializer);
        }

        JacksonModule setDefaultId(final String value) {
            this.deserializer.setDefaultId(value);
            return this;
        }

        JacksonModule setDefaultFollowed(final boolean value) {
            this.deserializer.setDefaultFollowed(value);
            return this;
        }

        JacksonModule setDefaultUpcomingEventsCount(final int value) {
            this.deserializer.setDefaultUpcomingEventsCount(value);
            return this;
        }

        JacksonModule setDefaultOrganizationProfile(final OrganizationProfile value) {
            this.deserializer.setDefaultOrganizationProfile(value);
            return this;
        }

    }

    static final class JacksonSerializer extends JsonSerializer<Organization> {

        @Override
        public void serializeWithType(
                final Organization input,
                final JsonGenerator jgen,
                final SerializerProvider provider,
                final TypeSerializer typeSer
        ) {
            try {
                // A non-null TypeSerializer means polymorphic type handling is active, so the type
                // id is written around the object instead of a bare start-object token. The suffix
                // call further down must match whichever branch was taken here.
                if(typeSer != null) {
                    typeSer.writeTypePrefixForObject(input, jgen, Organization.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName is set before each write, so a failure reports the field being
                // written. For example, an error in the profile's serializer yields a
                // JsonMappingException whose path ends in organizationProfile.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.id());
                    fieldName = "followed";
                    jgen.writeFieldName(fieldName);
                    jgen.writeBoolean(input.followed());
                    fieldName = "upcomingEventsCount";
                    jgen.writeFieldName(fieldName);
                    jgen.writeNumber(input.upcomingEventsCount());
                    fieldName = "organizationProfile";
                    jgen.writeFieldName(fieldName);
                    // The nested profile goes to whatever serializer the generator's codec
                    // resolves for OrganizationProfile.
                    jgen.writeObject(input.organizationProfile());
                } catch (final Exception e) {
                    throw JsonMappingException.wrapWithPath(e, input, fieldName);
                }
                if(typeSer != null) {
                    typeSer.writeTypeSuffixForObject(input, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (final Throwable undeclared$) {
                // Catches everything, including the JsonMappingException built above. Writing
                // throw before rethrow$ lets the compiler treat this as the end of the method,
                // even though rethrow$ itself never returns.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public void serialize(final Organization input, final JsonGenerator jgen, final SerializerProvider provider) {
            // Plain serialization is the typed path with no type wrapper, so both entry points
            // give the same field layout.
            serializeWithType(input, jgen, provider, null);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            // The cast is erased at run time, so the original throwable leaves with its own type
            // and stack trace.
            throw (T) thrown;
        }

    }

    static final class JacksonDeserializer extends StdDeserializer<Organization> {

        /**
         * The four defaults start as null, false, 0 and null until a setter changes them. They are
         * read by every deserialize call on this instance.
         */
        private String defaultId;

        private boolean defaultFollowed;

        private int defaultUpcomingEventsCount;

        private OrganizationProfile defaultOrganizationProfile;

        JacksonDeserializer() {
            super(Organization.class);
        }

        JacksonDeserializer setDefaultId(final String value) {
            this.defaultId = value;
            return this;
        }

        JacksonDeserializer setDefaultFollowed(final boolean value) {
            this.defaultFollowed = value;
            return this;
        }

        JacksonDeserializer setDefaultUpcomingEventsCount(final int value) {
            this.defaultUpcomingEventsCount = value;
            return this;
        }

        JacksonDeserializer setDefaultOrganizationProfile(final OrganizationProfile value) {
            this.defaultOrganizationProfile = value;
            return this;
        }

        @Override
        public Organization deserialize(final JsonParser jp, final DeserializationContext ctxt) {
            try {
                // Works whether the parser starts on START_OBJECT or already on the first
                // FIELD_NAME. After this step it sits on a field name, or on END_OBJECT for an
                // empty object.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                // Each local starts from its default, so {"id":"a"} leaves followed,
                // upcomingEventsCount and organizationProfile at defaultFollowed,
                // defaultUpcomingEventsCount and defaultOrganizationProfile.
                String id = defaultId;
                boolean followed = defaultFollowed;
                int upcomingEventsCount = defaultUpcomingEventsCount;
                OrganizationProfile organizationProfile = defaultOrganizationProfile;
                // Each pass starts on a FIELD_NAME and ends on the last token of that field's
                // value. The update step then moves to the next name or to END_OBJECT. A repeated
                // key overwrites the earlier value.
                for (;jp.getCurrentToken() != JsonToken.END_OBJECT; jp.nextToken()) {
                    final String k = jp.getCurrentName();
                    try {
                        jp.nextToken();
                        if (k.equals("id")) {
                            id = jp.readValueAs(String.class);
                        } else if (k.equals("followed")) {
                            // _parseBooleanPrimitive and _parseIntPrimitive come from
                            // StdDeserializer and apply the context's coercion rules for primitive
                            // targets.
                            followed = _parseBooleanPrimitive(jp, ctxt);
                        } else if (k.equals("upcomingEventsCount")) {
                            upcomingEventsCount = _parseIntPrimitive(jp, ctxt);
                        } else if (k.equals("organizationProfile")) {
                            organizationProfile = jp.readValueAs(OrganizationProfile.class);
                        } else {
                            // Unknown keys are ignored. skipChildren moves past a nested object or
                            // array, and leaves a scalar value as the current token.
                            jp.skipChildren();
                        }
                    } catch (final Exception e) {
                        // k names the failing key, so a value such as "upcomingEventsCount":"x"
                        // surfaces with upcomingEventsCount in the error path.
                        throw JsonMappingException.wrapWithPath(e, Organization.class, k);
                    }
                }
                return new AutoValue_Organization(
                        id,
                        followed,
                        upcomingEventsCount,
                        organizationProfile
                );
            } catch (final Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}

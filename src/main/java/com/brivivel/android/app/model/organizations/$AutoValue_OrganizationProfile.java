/*
 * Maps OrganizationProfile values, an id, an OrganizationDescriptor and a list of Feature, to and
 * from JSON with Jackson. JacksonModule owns one deserializer, registers it together with a
 * serializer, and forwards its setDefault calls so that configured defaults fill missing fields.
 * The serializer writes id, descriptor and features in that order. The nested descriptor and list
 * are passed on to whatever serializers the generator's codec resolves. The deserializer reads
 * keys in any order, binds the feature list with its full generic type, and returns an
 * AutoValue_OrganizationProfile. Per-field failures carry the field name, and checked exceptions
 * are rethrown undeclared.
 */
package com.brivivel.android.app.model.organizations;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.List;

abstract class $AutoValue_OrganizationProfile extends $$AutoValue_OrganizationProfile {

    $AutoValue_OrganizationProfile(
            final String id,
            final OrganizationDescriptor descriptor,
            final List<Feature> features) {
        super(id, descriptor, features);
    }

    /**
     * Defaults set here land on the one registered deserializer. Each setter returns the module
     * for chaining.
     */
    static final class JacksonModule extends SimpleModule {

        private final JacksonDeserializer deserializer;

        JacksonModule() {
            super("OrganizationProfile");
            this.deserializer = new JacksonDeserializer();
            addSerializer(OrganizationProfile.class, new JacksonSerializer());
            addDeserializer(OrganizationProfile.class, deserializer);
        }

        JacksonModule setDefaultId(final String value) {
            this.deserializer.setDefaultId(value);
            return this;
        }

        JacksonModule setDefaultDescriptor(final OrganizationDescriptor value) {
            this.deserializer.setDefaultDescriptor(value);
            return this;
        }

        JacksonModule setDefaultFeatures(final List<Feature> value) {
            this.deserializer.setDefaultFeatures(value);
            return this;
        }

    }

    static final class JacksonSerializer extends JsonSerializer<OrganizationProfile> {

        @Override
        public void serializeWithType(
                final OrganizationProfile input,
                final JsonGenerator jgen,
                final SerializerProvider provider,
                final TypeSerializer typeSer
        ) {
            try {
                // A TypeSerializer is supplied when type information must be embedded. Its prefix
                // replaces writeStartObject, and its suffix must close it below.
                if(typeSer != null) {
                    typeSer.writeTypePrefixForObject(input, jgen, OrganizationProfile.class);
                } else {
                    jgen.writeStartObject();
                }
                // Assigned before each field is written, so an error in the features list is
                // reported with features in its path.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.id());
                    fieldName = "descriptor";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(input.descriptor());
                    fieldName = "features";
                    jgen.writeFieldName(fieldName);
                    // The list is written through the codec, which serializes each Feature element
                    // with the serializer it finds for that element.
                    jgen.writeObject(input.features());
                } catch (final Exception e) {
                    throw JsonMappingException.wrapWithPath(e, input, fieldName);
                }
                if(typeSer != null) {
                    typeSer.writeTypeSuffixForObject(input, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (final Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public void serialize(final OrganizationProfile input, final JsonGenerator jgen, final SerializerProvider provider) {
            // Untyped output reuses the typed path with no type wrapper.
            serializeWithType(input, jgen, provider, null);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            // The unchecked cast is erased, so the given throwable is rethrown as it is.
            throw (T) thrown;
        }

    }

    static final class JacksonDeserializer extends StdDeserializer<OrganizationProfile> {

        /**
         * id, descriptor and features default to null unless a setter sets them.
         */
        private String defaultId;

        private OrganizationDescriptor defaultDescriptor;

        private List<Feature> defaultFeatures;

        JacksonDeserializer() {
            super(OrganizationProfile.class);
        }

        JacksonDeserializer setDefaultId(final String value) {
            this.defaultId = value;
            return this;
        }

        JacksonDeserializer setDefaultDescriptor(final OrganizationDescriptor value) {
            this.defaultDescriptor = value;
            return this;
        }

        JacksonDeserializer setDefaultFeatures(final List<Feature> value) {
            this.defaultFeatures = value;
            return this;
        }

        @Override
        public OrganizationProfile deserialize(final JsonParser jp, final DeserializationContext ctxt) {
            try {
                // Leaves the parser on the first field name, or on END_OBJECT for {}, whether it
                // started on the brace or after it.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                // With no defaults set, {"id":"p"} produces a profile whose descriptor and
                // features are null.
                String id = defaultId;
                OrganizationDescriptor descriptor = defaultDescriptor;
                List<Feature> features = defaultFeatures;
                // Each pass begins on a field name and finishes on the last token of its value.
                // Later duplicates overwrite earlier ones.
                for (;jp.getCurrentToken() != JsonToken.END_OBJECT; jp.nextToken()) {
                    final String k = jp.getCurrentName();
                    try {
                        jp.nextToken();
                        if (k.equals("id")) {
                            id = jp.readValueAs(String.class);
                        } else if (k.equals("descriptor")) {
                            descriptor = jp.readValueAs(OrganizationDescriptor.class);
                        } else if (k.equals("features")) {
                            // The anonymous TypeReference subclass keeps the element type
                            // List<Feature> at run time, so elements bind as Feature instead of
                            // generic maps.
                            features = jp.readValueAs(new TypeReference<List<Feature>>() {});
                        } else {
                            // Unrecognised keys are skipped whole, including any nested structure.
                            jp.skipChildren();
                        }
                    } catch (final Exception e) {
                        // Wraps with the key being read, so a malformed descriptor is reported
                        // under descriptor.
                        throw JsonMappingException.wrapWithPath(e, OrganizationProfile.class, k);
                    }
                }
                return new AutoValue_OrganizationProfile(
                        id,
                        descriptor,
                        features
                );
            } catch (final Throwable undeclared$) {
                // Passes mapping errors and checked parser exceptions out unchanged, without a
                // throws clause.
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

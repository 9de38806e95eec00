/*
 * Gives PartnersFeature Jackson reading and writing through a SimpleModule, which registers one
 * serializer and one deserializer for that class. The serializer writes eight fields in a fixed
 * order and maps sponsors to the JSON key "partners" and levels to "categories". The deserializer
 * reads the same keys back, starts each field from a configurable default, skips unknown keys, and
 * builds an AutoValue_PartnersFeature. Defaults set through the module's setters go to the single
 * deserializer instance the module registered, so they must be set before parsing and apply to
 * every later read. Failures on either side are wrapped with the failing field name and rethrown
 * unchecked.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import java.util.List;
import java.util.Map;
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

/**
 * Adds Jackson reading and writing for PartnersFeature. Field storage is left to the superclass constructor.
 */
abstract class $AutoValue_PartnersFeature extends $$AutoValue_PartnersFeature {

    /**
     * Passes all eight values, in this order, to the parent constructor.
     */
    $AutoValue_PartnersFeature(
            final String id,
            final String type,
            final String name,
            final String icon,
            final String sorting,
            final Map<String, Double> priority,
            final List<Sponsor> sponsors,
            final List<Group> levels) {
        super(id, type, name, icon, sorting, priority, sponsors, levels);
    }

    static final class JacksonModule extends SimpleModule {

        /**
         * The module keeps this reference so the setDefault methods reach the same instance that
         * was registered with Jackson.
         */
        private final JacksonDeserializer deserializer;

        JacksonModule() {
            super("PartnersFeature");
            this.deserializer = new JacksonDeserializer();
            addSerializer(PartnersFeature.class, new JacksonSerializer());
            addDeserializer(PartnersFeature.class, deserializer);
        }

        /**
         * Each setter returns the module so calls can be chained, for example new
         * JacksonModule().setDefaultSorting("name").setDefaultLevels(levels).
         */
        JacksonModule setDefaultId(final String value) {
            this.deserializer.setDefaultId(value);
            return this;
        }

        JacksonModule setDefaultType(final String value) {
            this.deserializer.setDefaultType(value);
            return this;
        }

        JacksonModule setDefaultName(final String value) {
            this.deserializer.setDefaultName(value);
            return this;
        }

        JacksonModule setDefaultIcon(final String value) {
            this.deserializer.setDefaultIcon(value);
            return this;
        }

        JacksonModule setDefaultSorting(final String value) {
            this.deserializer.setDefaultSorting(value);
            return this;
        }

        JacksonModule setDefaultPriority(final Map<String, Double> value) {
            this.deserializer.setDefaultPriority(value);
            return this;
        }

        JacksonModule setDefaultSponsors(final List<Sponsor> value) {
            this.deserializer.setDefaultSponsors(value);
            return this;
        }

        JacksonModule setDefaultLevels(final List<Group> value) {
            this.deserializer.setDefaultLevels(value);
            return this;
        }

    }

    static final class JacksonSerializer extends JsonSerializer<PartnersFeature> {

        /**
         * Does all the writing; serialize calls this method with a null TypeSerializer. When
         * Jackson passes a TypeSerializer for polymorphic Feature output, it opens the object and
         * adds the type information; otherwise it writes a plain object start.
         */
        @Override
        public void serializeWithType(
                final PartnersFeature input,
                final JsonGenerator jgen,
                final SerializerProvider provider,
                final TypeSerializer typeSer
        ) {
            try {
                if(typeSer != null) {
                    typeSer.writeTypePrefixForObject(input, jgen, PartnersFeature.class);
                } else {
                    jgen.writeStartObject();
                }
                // fieldName holds the field being written, so a failure is reported with that name
                // in the JSON path.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
                    // Jackson writes a null string as JSON null, so missing values still produce
                    // their keys.
                    jgen.writeString(input.id());
                    fieldName = "type";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.type());
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.name());
                    fieldName = "icon";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.icon());
                    fieldName = "sorting";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.sorting());
                    fieldName = "priority";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(input.priority());
                    // The JSON names differ from the Java names: sponsors go out as "partners" and
                    // levels as "categories", which are the keys the deserializer reads.
                    fieldName = "partners";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(input.sponsors());
                    fieldName = "categories";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(input.levels());
                } catch (final Exception e) {
                    // Adds the object and the current field name to the error's path; an error in
                    // writing "partners" therefore points at that key.
                    throw JsonMappingException.wrapWithPath(e, input, fieldName);
                }
                if(typeSer != null) {
                    typeSer.writeTypeSuffixForObject(input, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (final Throwable undeclared$) {
                // Generator calls can throw the checked IOException, which this method does not
                // declare; rethrow$ passes any Throwable through unchanged, including the
                // JsonMappingException built above.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public void serialize(final PartnersFeature input, final JsonGenerator jgen, final SerializerProvider provider) {
            serializeWithType(input, jgen, provider, null);
        }

        /**
         * The cast to T is unchecked, so a checked exception escapes a method that declares none;
         * the RuntimeException return type only lets callers write throw rethrow$(e).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    static final class JacksonDeserializer extends StdDeserializer<PartnersFeature> {

        /**
         * Each default is null until its setter is called and is used for any key missing from the
         * JSON object; lists and maps are not copied, so every parsed feature that falls back to a
         * default shares that one instance.
         */
        private String defaultId;

        private String defaultType;

        private String defaultName;

        private String defaultIcon;

        private String defaultSorting;

        private Map<String, Double> defaultPriority;

        private List<Sponsor> defaultSponsors;

        private List<Group> defaultLevels;

        JacksonDeserializer() {
            super(PartnersFeature.class);
        }

        JacksonDeserializer setDefaultId(final String value) {
            this.defaultId = value;
            return this;
        }

        JacksonDeserializer setDefaultType(final String value) {
            this.defaultType = value;
            return this;
        }

        JacksonDeserializer setDefaultName(final String value) {
            this.defaultName = value;
            return this;
        }

        JacksonDeserializer setDefaultIcon(final String value) {
            this.defaultIcon = value;
            return this;
        }

        JacksonDeserializer setDefaultSorting(final String value) {
            this.defaultSorting = value;
            return this;
        }

        JacksonDeserializer setDefaultPriority(final Map<String, Double> value) {
            this.defaultPriority = value;
            return this;
        }

        JacksonDeserializer setDefaultSponsors(final List<Sponsor> value) {
            this.defaultSponsors = value;
            return this;
        }

        JacksonDeserializer setDefaultLevels(final List<Group> value) {
            this.defaultLevels = value;
            return this;
        }

        @Override
        public PartnersFeature deserialize(final JsonParser jp, final DeserializationContext ctxt) {
            try {
                // Jackson may hand over the parser on START_OBJECT or already on the first field
                // name; stepping past START_OBJECT starts both cases on the first field.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                String id = defaultId;
                String type = defaultType;
                String name = defaultName;
                String icon = defaultIcon;
                String sorting = defaultSorting;
                Map<String, Double> priority = defaultPriority;
                List<Sponsor> sponsors = defaultSponsors;
                List<Group> levels = defaultLevels;
                // Each pass starts on a field name. After the value is read, the loop's nextToken
                // moves to the next field or to END_OBJECT. An empty object {} ends at once and
                // leaves all defaults.
                for (;jp.getCurrentToken() != JsonToken.END_OBJECT; jp.nextToken()) {
                    final String k = jp.getCurrentName();
                    try {
                        // Moves onto the value; readValueAs consumes all of it and leaves the
                        // parser on its last token, so the loop step lands on the next key.
                        jp.nextToken();
                        if (k.equals("id")) {
                            id = jp.readValueAs(String.class);
                        } else if (k.equals("type")) {
                            type = jp.readValueAs(String.class);
                        } else if (k.equals("name")) {
                            name = jp.readValueAs(String.class);
                        } else if (k.equals("icon")) {
                            icon = jp.readValueAs(String.class);
                        } else if (k.equals("sorting")) {
                            sorting = jp.readValueAs(String.class);
                        } else if (k.equals("priority")) {
                            // A TypeReference keeps the generic element types, so Jackson builds
                            // Double, Sponsor and Group values rather than plain maps.
                            priority = jp.readValueAs(new TypeReference<Map<String, Double>>() {});
                        } else if (k.equals("partners")) {
                            sponsors = jp.readValueAs(new TypeReference<List<Sponsor>>() {});
                        } else if (k.equals("categories")) {
                            levels = jp.readValueAs(new TypeReference<List<Group>>() {});
                        } else {
                            // Unknown keys are skipped: skipChildren jumps past a nested object or
                            // array and does nothing on a scalar, so {"id":"p","extra":{"a":1}}
                            // yields id "p" and defaults for the rest.
                            jp.skipChildren();
                        }
                    } catch (final Exception e) {
                        // Reports the failing JSON key in the error path, for example "categories"
                        // when a level cannot be read.
                        throw JsonMappingException.wrapWithPath(e, PartnersFeature.class, k);
                    }
                }
                // Values reach the constructor in declaration order; a JSON null or an absent key
                // passes null or the default straight through, because this method adds no checks
                // of its own.
                return new AutoValue_PartnersFeature(
                        id,
                        type,
                        name,
                        icon,
                        sorting,
                        priority,
                        sponsors,
                        levels
                );
            } catch (final Throwable undeclared$) {
                // Checked parser exceptions leave unchanged through the same unchecked rethrow
                // that the serializer uses.
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}

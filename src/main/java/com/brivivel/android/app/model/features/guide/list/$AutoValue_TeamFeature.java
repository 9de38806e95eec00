/*
 * Reads and writes TeamFeature as a JSON object with the keys id, type, name, icon, sorting,
 * priority, groups and members, where members holds the speakers list. JacksonModule registers one
 * JacksonSerializer and one JacksonDeserializer for TeamFeature. Its setDefault methods forward to
 * that same deserializer instance, whose defaults fill every field a parsed object leaves out.
 * Both sides wrap a failure with the name of the field being handled, and they rethrow checked
 * exceptions unchanged through rethrow$.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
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
 * Adds Jackson reading and writing for TeamFeature. Field storage is left to the superclass constructor.
 */
abstract class $AutoValue_TeamFeature extends $$AutoValue_TeamFeature {

    /**
     * Takes the eight values in the order the serializer writes them and passes all of them to the
     * superclass unchanged.
     */
    $AutoValue_TeamFeature(
            final String id,
            final String type,
            final String name,
            final String icon,
            final String sorting,
            final Map<String, Double> priority,
            final List<Group> groups,
            final List<Speaker> speakers) {
        super(id, type, name, icon, sorting, priority, groups, speakers);
    }

    /**
     * Module named TeamFeature that binds both directions for TeamFeature. The deserializer is
     * kept in a field so the setDefault methods can change it after construction. The field and
     * the registered deserializer are the same instance, so defaults set later still apply to this
     * module.
     */
    static final class JacksonModule extends SimpleModule {

        private final JacksonDeserializer deserializer;

        JacksonModule() {
            super("TeamFeature");
            this.deserializer = new JacksonDeserializer();
            addSerializer(TeamFeature.class, new JacksonSerializer());
            addDeserializer(TeamFeature.class, deserializer);
        }

        /**
         * Each setter forwards to the shared deserializer and returns this module so calls can be
         * chained, e.g. new JacksonModule().setDefaultType(t).setDefaultGroups(g).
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

        JacksonModule setDefaultGroups(final List<Group> value) {
            this.deserializer.setDefaultGroups(value);
            return this;
        }

        JacksonModule setDefaultSpeakers(final List<Speaker> value) {
            this.deserializer.setDefaultSpeakers(value);
            return this;
        }

    }

    /**
     * Writes a TeamFeature as one JSON object. No field is skipped, so a null value is written as
     * JSON null.
     */
    static final class JacksonSerializer extends JsonSerializer<TeamFeature> {

        /**
         * With a TypeSerializer the object is framed by its type prefix and suffix, which keeps
         * polymorphic type information. Without one, plain start and end object markers are used.
         * The eight fields are written between them in a fixed order.
         */
        @Override
        public void serializeWithType(
                final TeamFeature input,
                final JsonGenerator jgen,
                final SerializerProvider provider,
                final TypeSerializer typeSer
        ) {
            try {
                if(typeSer != null) {
                    typeSer.writeTypePrefixForObject(input, jgen, TeamFeature.class);
                } else {
                    jgen.writeStartObject();
                }
                // Holds the name of the field currently being written so a failure can be reported
                // with that field in its path. It is updated before each writeFieldName.
                String fieldName = null;
                try {
                    fieldName = "id";
                    jgen.writeFieldName(fieldName);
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
                    fieldName = "groups";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(input.groups());
                    // The speakers list is written under the key members, the same key the
                    // deserializer reads back into speakers, so a round trip keeps the list.
                    fieldName = "members";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(input.speakers());
                } catch (final Exception e) {
                    // Any failure inside the field block becomes a JsonMappingException whose path
                    // names the object and the last field started; for example, a failing groups
                    // list reports the field groups.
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

        /**
         * Plain serialization is the typed path with no TypeSerializer, which writes bare start
         * and end object markers.
         */
        @Override
        public void serialize(final TeamFeature input, final JsonGenerator jgen, final SerializerProvider provider) {
            serializeWithType(input, jgen, provider, null);
        }

        /**
         * Throws its argument as it is: the cast to T is erased at runtime, so a checked exception
         * passes through unwrapped. The RuntimeException return type only lets callers write throw
         * rethrow$(...) so the compiler sees that branch end. The method never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Builds a TeamFeature from a JSON object, starting each field from a configurable default.
     * The defaults are instance state shared by every call; the values for one call are local
     * variables.
     */
    static final class JacksonDeserializer extends StdDeserializer<TeamFeature> {

        /**
         * Default for id when the object has no id key; it is null unless set. The other default
         * fields work the same way for their own keys.
         */
        private String defaultId;

        private String defaultType;

        private String defaultName;

        private String defaultIcon;

        private String defaultSorting;

        private Map<String, Double> defaultPriority;

        private List<Group> defaultGroups;

        private List<Speaker> defaultSpeakers;

        JacksonDeserializer() {
            super(TeamFeature.class);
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

        JacksonDeserializer setDefaultGroups(final List<Group> value) {
            this.defaultGroups = value;
            return this;
        }

        JacksonDeserializer setDefaultSpeakers(final List<Speaker> value) {
            this.defaultSpeakers = value;
            return this;
        }

        /**
         * Accepts a parser positioned either on the opening brace or already on the first field
         * name, then walks the field names until the closing brace. A known key overwrites its
         * local value, so if a key repeats, the last one wins. Example:
         * {"id":"a","extra":{"x":1},"members":[]} gives id a and an empty speakers list, keeps the
         * defaults for the rest and skips extra whole.
         */
        @Override
        public TeamFeature deserialize(final JsonParser jp, final DeserializationContext ctxt) {
            try {
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                String id = defaultId;
                String type = defaultType;
                String name = defaultName;
                String icon = defaultIcon;
                String sorting = defaultSorting;
                Map<String, Double> priority = defaultPriority;
                List<Group> groups = defaultGroups;
                List<Speaker> speakers = defaultSpeakers;
                // Each pass starts on a FIELD_NAME. The loop step moves past the value just read
                // to the next field name, or to END_OBJECT, which ends the loop.
                for (;jp.getCurrentToken() != JsonToken.END_OBJECT; jp.nextToken()) {
                    final String k = jp.getCurrentName();
                    try {
                        // Moves from the field name onto its value, which readValueAs or
                        // skipChildren then consumes, leaving the parser on the value's last
                        // token.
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
                            priority = jp.readValueAs(new TypeReference<Map<String, Double>>() {});
                        } else if (k.equals("groups")) {
                            groups = jp.readValueAs(new TypeReference<List<Group>>() {});
                        } else if (k.equals("members")) {
                            speakers = jp.readValueAs(new TypeReference<List<Speaker>>() {});
                        } else {
                            // Unknown keys are ignored. An object or array value is skipped up to
                            // its matching close, and a scalar value needs no skipping.
                            jp.skipChildren();
                        }
                    } catch (final Exception e) {
                        // A failure while reading a value is reported with the key being read in
                        // the path.
                        throw JsonMappingException.wrapWithPath(e, TeamFeature.class, k);
                    }
                }
                return new AutoValue_TeamFeature(
                        id,
                        type,
                        name,
                        icon,
                        sorting,
                        priority,
                        groups,
                        speakers
                );
            } catch (final Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}

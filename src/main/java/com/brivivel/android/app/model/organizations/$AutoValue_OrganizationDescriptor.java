/*
 * Maps OrganizationDescriptor values, made of three strings (name, description, location) and two
 * Image values (logo, cover), to and from JSON with Jackson. JacksonModule creates one
 * deserializer, registers it together with a serializer, and forwards its setDefault calls to it,
 * so defaults set on the module apply to fields missing from the input. The serializer always
 * writes all five fields in a fixed order. The deserializer reads them in any order, skips unknown
 * keys and builds an AutoValue_OrganizationDescriptor. Errors are tagged with the failing field,
 * and checked exceptions are rethrown without being declared.
 */
package com.brivivel.android.app.model.organizations;

import com.brivivel.android.app.model.config.Image;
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

abstract class $AutoValue_OrganizationDescriptor extends $$AutoValue_OrganizationDescriptor {

    $AutoValue_OrganizationDescriptor(
            final String name,
            final String description,
            final String location,
            final Image logo,
            final Image cover) {
        super(name, description, location, logo, cover);
    }

    /**
     * Each setter changes the single deserializer held here and returns the module for chaining.
     * Setting no defaults leaves every missing field null.
     */
    static final class JacksonModule extends SimpleModule {

        private final JacksonDeserializer deserializer;

        JacksonModule() {
            super("OrganizationDescriptor");
            this.deserializer = new JacksonDeserializer();
            addSerializer(OrganizationDescriptor.class, new JacksonSerializer());
            addDeserializer(OrganizationDescriptor.class, deserializer);
        }

        JacksonModule setDefaultName(final String value) {
            this.deserializer.setDefaultName(value);
            return this;
        }

        JacksonModule setDefaultDescription(final String value) {
            this.deserializer.setDefaultDescription(value);
            return this;
        }

        JacksonModule setDefaultLocation(final String value) {
            this.deserializer.setDefaultLocation(value);
            return this;
        }

        JacksonModule setDefaultLogo(final Image value) {
            this.deserializer.setDefaultLogo(value);
            return this;
        }

        JacksonModule setDefaultCover(final Image value) {
            this.deserializer.setDefaultCover(value);
            return this;
        }

    }

    static final class JacksonSerializer extends JsonSerializer<OrganizationDescriptor> {

        @Override
        public void serializeWithType(
                final OrganizationDescriptor input,
                final JsonGenerator jgen,
                final SerializerProvider provider,
                final TypeSerializer typeSer
        ) {
            try {
                // With a TypeSerializer the object is framed by a type prefix and suffix; without
                // one it is a plain JSON object. The two branches further down must stay paired
                // with these.
                if(typeSer != null) {
                    typeSer.writeTypePrefixForObject(input, jgen, OrganizationDescriptor.class);
                } else {
                    jgen.writeStartObject();
                }
                // Tracks the field currently being written, so a failure in, say, the logo image
                // is reported as a JsonMappingException whose path ends in logo.
                String fieldName = null;
                try {
                    fieldName = "name";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.name());
                    fieldName = "description";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.description());
                    fieldName = "location";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(input.location());
                    fieldName = "logo";
                    jgen.writeFieldName(fieldName);
                    // Images are handed to the generator's codec, which picks the serializer
                    // registered for Image.
                    jgen.writeObject(input.logo());
                    fieldName = "cover";
                    jgen.writeFieldName(fieldName);
                    jgen.writeObject(input.cover());
                } catch (final Exception e) {
                    throw JsonMappingException.wrapWithPath(e, input, fieldName);
                }
                if(typeSer != null) {
                    typeSer.writeTypeSuffixForObject(input, jgen);
                } else {
                    jgen.writeEndObject();
                }
            } catch (final Throwable undeclared$) {
                // Throwable is caught so that both the wrapped mapping errors and the generator's
                // checked IOExceptions pass out through rethrow$ unchanged.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public void serialize(final OrganizationDescriptor input, final JsonGenerator jgen, final SerializerProvider provider) {
            // Delegating with a null TypeSerializer makes untyped output identical to the typed
            // layout minus the type wrapper.
            serializeWithType(input, jgen, provider, null);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            // Because T is erased, this rethrows the exact throwable it was given, checked or not.
            throw (T) thrown;
        }

    }

    static final class JacksonDeserializer extends StdDeserializer<OrganizationDescriptor> {

        /**
         * All five defaults are null until a setter assigns them. Each deserialize call on this
         * instance starts from them.
         */
        private String defaultName;

        private String defaultDescription;

        private String defaultLocation;

        private Image defaultLogo;

        private Image defaultCover;

        JacksonDeserializer() {
            super(OrganizationDescriptor.class);
        }

        JacksonDeserializer setDefaultName(final String value) {
            this.defaultName = value;
            return this;
        }

        JacksonDeserializer setDefaultDescription(final String value) {
            this.defaultDescription = value;
            return this;
        }

        JacksonDeserializer setDefaultLocation(final String value) {
            this.defaultLocation = value;
            return this;
        }

        JacksonDeserializer setDefaultLogo(final Image value) {
            this.defaultLogo = value;
            return this;
        }

        JacksonDeserializer setDefaultCover(final Image value) {
            this.defaultCover = value;
            return this;
        }

        @Override
        public OrganizationDescriptor deserialize(final JsonParser jp, final DeserializationContext ctxt) {
            try {
                // Skips the opening brace when present, so the loop can also start when the caller
                // has already moved to the first field name.
                if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
                    jp.nextToken();
                }
                // Starting from the defaults means {"name":"n"} yields description, location, logo
                // and cover equal to their configured defaults.
                String name = defaultName;
                String description = defaultDescription;
                String location = defaultLocation;
                Image logo = defaultLogo;
                Image cover = defaultCover;
                // The loop invariant is that the current token is a field name at the start of
                // each pass. After the value is consumed, the update step advances to the next
                // name or to END_OBJECT. If a key appears twice, the later value wins.
                for (;jp.getCurrentToken() != JsonToken.END_OBJECT; jp.nextToken()) {
                    final String k = jp.getCurrentName();
                    try {
                        jp.nextToken();
                        if (k.equals("name")) {
                            // readValueAs binds through the parser's codec, so this deserializer
                            // needs a parser created by an ObjectMapper.
                            name = jp.readValueAs(String.class);
                        } else if (k.equals("description")) {
                            description = jp.readValueAs(String.class);
                        } else if (k.equals("location")) {
                            location = jp.readValueAs(String.class);
                        } else if (k.equals("logo")) {
                            logo = jp.readValueAs(Image.class);
                        } else if (k.equals("cover")) {
                            cover = jp.readValueAs(Image.class);
                        } else {
                            // Skips the whole value of any unrecognised key, nested objects and
                            // arrays included, so extra server fields do not break parsing.
                            jp.skipChildren();
                        }
                    } catch (final Exception e) {
                        // The key is attached to the path, e.g. a malformed cover image is
                        // reported under cover.
                        throw JsonMappingException.wrapWithPath(e, OrganizationDescriptor.class, k);
                    }
                }
                // The values read or defaulted are passed to the constructor in declaration order.
                return new AutoValue_OrganizationDescriptor(
                        name,
                        description,
                        location,
                        logo,
                        cover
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

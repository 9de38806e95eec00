/*
 * Converts OrganizationEvents values to and from JSON with Jackson, carrying two event lists, all
 * and featured. JacksonModule registers one serializer and one deserializer for the abstract
 * OrganizationEvents type, and keeps the deserializer so its default setters can reach it. The
 * deserializer walks the object's fields token by token. The serializer writes the same two field
 * names, so its output can be read back by the deserializer.
 */
package com.brivivel.android.app.model.organizations;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;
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

final class AutoValue_OrganizationEvents extends $AutoValue_OrganizationEvents {
  AutoValue_OrganizationEvents(
      ListResponse<Event> all,
      ListResponse<Event> featured) {
    super(all, featured);
  }

  static final class JacksonModule extends SimpleModule {
    /**
     * This same instance is registered in the constructor, so defaults set through the module's
     * setters change the deserializer the mapper actually uses.
     */
    private final JacksonDeserializer deserializer = new JacksonDeserializer();

    JacksonModule() {
      super("OrganizationEvents");
      addSerializer(OrganizationEvents.class, new JacksonSerializer());
      addDeserializer(OrganizationEvents.class, deserializer);
    }

    JacksonModule setDefaultAll(ListResponse<Event> defaultAll) {
      deserializer.setDefaultAll(defaultAll);
      return this;
    }

    JacksonModule setDefaultFeatured(ListResponse<Event> defaultFeatured) {
      deserializer.setDefaultFeatured(defaultFeatured);
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<OrganizationEvents> {
    JacksonDeserializer() {
      super(OrganizationEvents.class);
    }

    /**
     * Used for all when the JSON has no "all" field; it stays null unless setDefaultAll is called.
     */
    private ListResponse<Event> defaultAll;

    JacksonDeserializer setDefaultAll(ListResponse<Event> defaultAll) {
      this.defaultAll = defaultAll;
      return this;
    }

    private ListResponse<Event> defaultFeatured;

    JacksonDeserializer setDefaultFeatured(ListResponse<Event> defaultFeatured) {
      this.defaultFeatured = defaultFeatured;
      return this;
    }

    @Override
    public OrganizationEvents deserialize(JsonParser p, DeserializationContext ctx) {
      try {
        // Works whether the parser is on the opening brace or already on the first field name, so
        // a START_OBJECT token is stepped over only when present.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) {
          p.nextToken();
        }
        ListResponse<Event> all = defaultAll;
        ListResponse<Event> featured = defaultFeatured;
        // Each pass starts on a field name and ends past its value; for {"all":{...},"x":5} it
        // reads all, skips x, then stops on END_OBJECT.
        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String _name = p.getCurrentName();
          try {
            p.nextToken();
            if (_name.equals("all")) {
              all = (ListResponse<Event>) p.readValueAs(new TypeReference<ListResponse<Event>>() {});
            } else
            if (_name.equals("featured")) {
              featured = (ListResponse<Event>) p.readValueAs(new TypeReference<ListResponse<Event>>() {});
            } else {
              // Unknown fields are passed over together with any nested object or array they hold.
              p.skipChildren();
            }
          } catch (Exception ex) {
            throw JsonMappingException.wrapWithPath(ex, OrganizationEvents.class, _name);
          }
          // readValueAs and skipChildren leave the parser on the value's last token, so this step
          // moves to the next field name or the closing brace.
          p.nextToken();
        }
        return new AutoValue_OrganizationEvents(all, featured);
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    /**
     * Throws any Throwable unchanged; the unchecked cast to the type parameter lets checked
     * exceptions leave methods that declare none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<OrganizationEvents> {
    @Override
    public void serializeWithType(OrganizationEvents value, JsonGenerator gen, SerializerProvider serializers,
        TypeSerializer typeSer) {
      try {
        // A non-null TypeSerializer means polymorphic typing is on, so type information wraps the
        // fields in place of plain braces.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, gen, OrganizationEvents.class);
        } else {
          gen.writeStartObject();
        }
        // _name follows the field being written, so an error is wrapped with the right path entry.
        String _name = "all";
        try {
          gen.writeFieldName(_name);
          gen.writeObject(value.all());
          _name = "featured";
          gen.writeFieldName(_name);
          gen.writeObject(value.featured());
        } catch (Exception ex) {
          throw JsonMappingException.wrapWithPath(ex, value, _name);
        }
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject(value, gen);
        } else {
          gen.writeEndObject();
        }
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    @Override
    public void serialize(OrganizationEvents value, JsonGenerator gen, SerializerProvider serializers) {
      serializeWithType(value, gen, serializers, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
    }
  }
}

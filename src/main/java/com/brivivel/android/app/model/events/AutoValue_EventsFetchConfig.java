/*
 * Concrete EventsFetchConfig with Jackson support. JacksonModule registers a serializer and a
 * deserializer for EventsFetchConfig under the module name "EventsFetchConfig". Its setters
 * forward default values to the deserializer, which starts from those defaults and overwrites them
 * with any searchQuery or eventsType keys found in the JSON object. The serializer always writes
 * both keys, searchQuery then eventsType, with optional type-id wrapping.
 */
package com.brivivel.android.app.model.events;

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

import java.io.IOException;

final class AutoValue_EventsFetchConfig extends $AutoValue_EventsFetchConfig {
  AutoValue_EventsFetchConfig(
      String searchQuery,
      EventsFetchConfig.EventsType eventsType) {
    super(searchQuery, eventsType);
  }

  static final class JacksonModule extends SimpleModule {
    /**
     * The module keeps a reference to the same deserializer instance it registers, so defaults set
     * through the module's setters after construction still reach that registered deserializer.
     */
    private final JacksonDeserializer deserializer = new JacksonDeserializer();

    JacksonModule() {
      super("EventsFetchConfig");
      addSerializer(EventsFetchConfig.class, new JacksonSerializer());
      addDeserializer(EventsFetchConfig.class, deserializer);
    }

    JacksonModule setDefaultSearchQuery(String defaultSearchQuery) {
      deserializer.setDefaultSearchQuery(defaultSearchQuery);
      return this;
    }

    JacksonModule setDefaultEventsType(EventsFetchConfig.EventsType defaultEventsType) {
      deserializer.setDefaultEventsType(defaultEventsType);
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<EventsFetchConfig> {
    private String defaultSearchQuery;
    private EventsFetchConfig.EventsType defaultEventsType;

    JacksonDeserializer() {
      super(EventsFetchConfig.class);
    }

    JacksonDeserializer setDefaultSearchQuery(String defaultSearchQuery) {
      this.defaultSearchQuery = defaultSearchQuery;
      return this;
    }

    JacksonDeserializer setDefaultEventsType(EventsFetchConfig.EventsType defaultEventsType) {
      this.defaultEventsType = defaultEventsType;
      return this;
    }

    @Override public EventsFetchConfig deserialize(JsonParser parser, DeserializationContext context)
        throws IOException {
      // Works whether it is called on the START_OBJECT token or already on the first field name.
      if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
        parser.nextToken();
      }
      // Keys absent from the JSON keep these defaults, which stay null unless they were set
      // through the module.
      String searchQuery = defaultSearchQuery;
      EventsFetchConfig.EventsType eventsType = defaultEventsType;
      // Loops until END_OBJECT. Each pass starts on a field name, moves to its value, consumes the
      // value, then advances to the next field name. Example: {"searchQuery":"jazz"} sets the
      // query and leaves eventsType at its default.
      while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
        String _name = parser.getCurrentName();
        try {
          parser.nextToken();
          if (_name.equals("searchQuery")) {
            searchQuery = (String) parser.readValueAs(String.class);
          } else if (_name.equals("eventsType")) {
            eventsType = (EventsFetchConfig.EventsType) parser.readValueAs(EventsFetchConfig.EventsType.class);
          } else {
            // Unknown keys are skipped, including nested objects or arrays, instead of causing a
            // failure.
            parser.skipChildren();
          }
        } catch (Exception e) {
          // Any failure is rethrown as a JsonMappingException with the offending field name in its
          // path.
          throw JsonMappingException.wrapWithPath(e, EventsFetchConfig.class, _name);
        }
        parser.nextToken();
      }
      return new AutoValue_EventsFetchConfig(searchQuery, eventsType);
    }
  }

  static final class JacksonSerializer extends JsonSerializer<EventsFetchConfig> {
    @Override public void serializeWithType(
        EventsFetchConfig object, JsonGenerator jsonGen, SerializerProvider serializerProvider,
        TypeSerializer typeSer) throws IOException {
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(object, jsonGen, EventsFetchConfig.class);
      } else {
        jsonGen.writeStartObject();
      }
      // _name tracks the field currently being written, so a failure is reported with the right
      // path.
      String _name = "searchQuery";
      try {
        jsonGen.writeFieldName("searchQuery");
        jsonGen.writeString(object.searchQuery());
        _name = "eventsType";
        jsonGen.writeFieldName("eventsType");
        jsonGen.writeObject(object.eventsType());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, object, _name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(object, jsonGen);
      } else {
        jsonGen.writeEndObject();
      }
    }

    @Override
    public void serialize(
        EventsFetchConfig object, JsonGenerator jsonGen, SerializerProvider serializerProvider)
        throws IOException {
      // Plain serialization takes the typed path with no type serializer, which produces a bare
      // object.
      serializeWithType(object, jsonGen, serializerProvider, null);
    }
  }
}

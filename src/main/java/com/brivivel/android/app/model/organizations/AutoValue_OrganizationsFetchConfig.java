/*
 * Converts OrganizationsFetchConfig values, an organizations type plus a query string, to and from
 * JSON with Jackson. JacksonModule registers a serializer and a deserializer for the abstract
 * type, and its setters pass default values to the deserializer it has registered. Deserialization
 * walks the object's fields, keeping a default for each field the JSON lacks and skipping names it
 * does not know. Serialization writes both fields under the same names, so the two halves
 * round-trip.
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

final class AutoValue_OrganizationsFetchConfig extends $AutoValue_OrganizationsFetchConfig {
  AutoValue_OrganizationsFetchConfig(
      OrganizationsType organizationsType,
      String query) {
    super(organizationsType, query);
  }

  static final class JacksonModule extends SimpleModule {
    /**
     * The registered deserializer is kept here so setDefaultOrganizationsType and setDefaultQuery
     * change the instance the mapper uses.
     */
    private final JacksonDeserializer deserializer = new JacksonDeserializer();

    JacksonModule() {
      super("OrganizationsFetchConfig");
      addSerializer(OrganizationsFetchConfig.class, new JacksonSerializer());
      addDeserializer(OrganizationsFetchConfig.class, deserializer);
    }

    JacksonModule setDefaultOrganizationsType(OrganizationsType defaultOrganizationsType) {
      deserializer.setDefaultOrganizationsType(defaultOrganizationsType);
      return this;
    }

    JacksonModule setDefaultQuery(String defaultQuery) {
      deserializer.setDefaultQuery(defaultQuery);
      return this;
    }
  }

  static final class JacksonDeserializer extends StdDeserializer<OrganizationsFetchConfig> {
    JacksonDeserializer() {
      super(OrganizationsFetchConfig.class);
    }

    /**
     * Used when the JSON lacks "organizationsType"; null unless a default is set.
     */
    private OrganizationsType defaultOrganizationsType;

    JacksonDeserializer setDefaultOrganizationsType(OrganizationsType defaultOrganizationsType) {
      this.defaultOrganizationsType = defaultOrganizationsType;
      return this;
    }

    /**
     * Used when the JSON lacks "query"; null unless a default is set.
     */
    private String defaultQuery;

    JacksonDeserializer setDefaultQuery(String defaultQuery) {
      this.defaultQuery = defaultQuery;
      return this;
    }

    @Override
    public OrganizationsFetchConfig deserialize(JsonParser p, DeserializationContext ctx) {
      try {
        // Steps over the opening brace only when the parser is on it, so the method also works
        // when started on a field name.
        if (p.getCurrentToken() == JsonToken.START_OBJECT) {
          p.nextToken();
        }
        OrganizationsType organizationsType = defaultOrganizationsType;
        String query = defaultQuery;
        // For {"query":"a","extra":[1]} the loop sets query to "a", skips the array, and ends on
        // END_OBJECT with organizationsType left at its default.
        while (p.getCurrentToken() != JsonToken.END_OBJECT) {
          String _name = p.getCurrentName();
          try {
            p.nextToken();
            if (_name.equals("organizationsType")) {
              // The enum is read by Jackson's usual enum handling, so the lowercase constant names
              // followed and all are the expected values.
              organizationsType = p.readValueAs(OrganizationsType.class);
            } else
            if (_name.equals("query")) {
              query = p.readValueAs(String.class);
            } else {
              p.skipChildren();
            }
          } catch (Exception ex) {
            // The failing field name is added to the exception's JSON path.
            throw JsonMappingException.wrapWithPath(ex, OrganizationsFetchConfig.class, _name);
          }
          // Moves from the value's last token to the next field name or the closing brace.
          p.nextToken();
        }
        return new AutoValue_OrganizationsFetchConfig(organizationsType, query);
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    /**
     * Rethrows checked exceptions unchecked through the erased type parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
    }
  }

  static final class JacksonSerializer extends JsonSerializer<OrganizationsFetchConfig> {
    @Override
    public void serializeWithType(OrganizationsFetchConfig value, JsonGenerator gen, SerializerProvider serializers,
        TypeSerializer typeSer) {
      try {
        // With polymorphic typing the TypeSerializer writes the type information around the
        // fields; without it plain braces are used.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, gen, OrganizationsFetchConfig.class);
        } else {
          gen.writeStartObject();
        }
        // Kept up to date so an error names the field being written.
        String _name = "organizationsType";
        try {
          gen.writeFieldName(_name);
          gen.writeObject(value.organizationsType());
          _name = "query";
          gen.writeFieldName(_name);
          gen.writeString(value.query());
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
    public void serialize(OrganizationsFetchConfig value, JsonGenerator gen, SerializerProvider serializers) {
      serializeWithType(value, gen, serializers, null);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
    }
  }
}

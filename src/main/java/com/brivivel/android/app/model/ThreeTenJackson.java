/*
 * Builds a Jackson module that writes LocalDate, LocalDateTime and ZoneId as their toString text
 * and reads them back by parsing that same text, so each value round-trips as a plain JSON string.
 * It takes effect once the returned module is registered on an ObjectMapper, and it holds no state
 * of its own.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.io.IOException;

/**
 * JSON form of the ThreeTen values the models hold: ISO-8601 text ("2026-05-01",
 * "2026-05-01T09:30:00") and zone ids ("Europe/Berlin").
 */
public final class ThreeTenJackson {

    private ThreeTenJackson() {
    }

    /**
     * Each call returns a new module. Every type gets one serializer and one deserializer, paired
     * so that what is written parses back to an equal value.
     */
    public static Module jacksonModule() {
        final SimpleModule module = new SimpleModule("ThreeTen");
        module.addSerializer(LocalDate.class, new ToStringSerializer<LocalDate>());
        module.addSerializer(LocalDateTime.class, new ToStringSerializer<LocalDateTime>());
        module.addSerializer(ZoneId.class, new ToStringSerializer<ZoneId>());
        module.addDeserializer(LocalDate.class, new FromStringDeserializer<LocalDate>(LocalDate.class) {
            @Override
            protected LocalDate _deserialize(String value, DeserializationContext ctxt) {
                // LocalDate.parse accepts only the ISO local date layout; any other text throws
                // DateTimeParseException.
                return LocalDate.parse(value);
            }
        });
        module.addDeserializer(LocalDateTime.class, new FromStringDeserializer<LocalDateTime>(LocalDateTime.class) {
            @Override
            protected LocalDateTime _deserialize(String value, DeserializationContext ctxt) {
                // LocalDateTime.parse needs a date, a 'T' and a time, with no offset or zone; text
                // that carries an offset does not parse.
                return LocalDateTime.parse(value);
            }
        });
        module.addDeserializer(ZoneId.class, new FromStringDeserializer<ZoneId>(ZoneId.class) {
            @Override
            protected ZoneId _deserialize(String value, DeserializationContext ctxt) {
                // ZoneId.of accepts region ids such as "Europe/Berlin" and fixed offsets such as
                // "+01:00"; an unknown region throws.
                return ZoneId.of(value);
            }
        });
        return module;
    }

    private static final class ToStringSerializer<T> extends JsonSerializer<T> {
        @Override
        public void serialize(T value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // For all three types toString yields text that the matching parse accepts. For
            // example, a LocalDateTime with zero seconds prints only hours and minutes, and
            // LocalDateTime.parse still reads that form.
            gen.writeString(value.toString());
        }
    }
}

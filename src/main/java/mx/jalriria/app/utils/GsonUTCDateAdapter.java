/*
 * Gson adapter that turns Date fields into JSON strings and back, using one shared formatter fixed
 * to UTC, so the text does not depend on the device time zone.
 */
package mx.jalriria.app.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes Dates in the server's UTC form, e.g. 2019-03-01T12:30:00.000Z. SimpleDateFormat
 * is not thread-safe, so both directions are synchronized.
 */
public class GsonUTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private final DateFormat dateFormat;

    public GsonUTCDateAdapter() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Without this the formatter would use the device zone, while the literal Z still says
        // UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(dateFormat.format(date));
    }

    @Override
    public synchronized Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            // The text must match the whole pattern, milliseconds included; for example,
            // 2019-03-01T12:30:00Z without .000 fails.
            return dateFormat.parse(json.getAsString());
        } catch (ParseException e) {
            // Wrapped as JsonParseException so Gson reports it as bad input and keeps the cause.
            throw new JsonParseException(e);
        }
    }
}

/*
 * A Gson adapter reads JSON values into BigDecimal, parsing them through Gson's number limits, and
 * writes BigDecimal values back out as JSON numbers.
 */
package app.json.bigdecimal;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.NumberLimits;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(final JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        final String number = in.nextString();
        try {
            return NumberLimits.parseBigDecimal(number);
        } catch (final NumberFormatException e) {
            // A parse failure becomes a JsonSyntaxException naming the text and the JSON path just
            // read.
            throw new JsonSyntaxException("Failed parsing '" + number + "' as BigDecimal; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        out.value((BigDecimal) value);
    }
}

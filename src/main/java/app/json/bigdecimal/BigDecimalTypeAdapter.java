package app.json.bigdecimal;

import json.JsonSyntaxException;
import json.TypeAdapter;

import jsonstream.JsonReader;

import util.NumberParser;

public class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(final JsonReader in) {
        // 9 is the token for a JSON null
        if (in.peek() == 9) {
            // The null token has to be consumed before returning, or the reader stays positioned
            // on it and the next read fails.
            in.nextNull();
            return null;
        }
        final String number = in.nextString();
        try {
            return NumberParser.parseBigDecimal(number);
        } catch (final NumberFormatException e) {
            // The failing text and the reader's path go into the message so the bad value can be
            // located in the input.
            throw new JsonSyntaxException("Failed parsing '" + number + "' as BigDecimal; at path " + in.getPath(true), e);
        }
    }
}

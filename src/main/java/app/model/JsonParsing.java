package app.model;

import app.actions.ActionButtons;
import app.json.JsonCodec;
import app.json.JsonMap;
import app.json.JsonParser2;
import app.json.JsonValue;
import app.json.JsonValueSerializer;
import app.result.ResultFailure;
import app.result.Results;
import app.ui2.MiscLambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built once at class load and shared by every parseObject call.
 */
public final class JsonParsing {
    public static final JsonParser2 PARSER = ActionButtons.buildParser(new MiscLambda(20));

    /** Parses the text and returns it only when it is an object; parse failures yield null. */
    public static JsonMap parseObject(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Object fallback = null;
        Object result;
        try {
            JsonCodec parser = PARSER;
            parser.getClass();
            JsonValue value = (JsonValue) parser.decode(JsonValueSerializer.INSTANCE, raw);
            if (value instanceof JsonMap) {
                result = (JsonMap) value;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Any throwable from decoding, including malformed text, becomes a failure value that
            // the return maps to null.
            result = Results.createFailure(e);
        }
        // A non-object value such as an array, string or number and a parse failure both give
        // null, so callers cannot tell them apart.
        return (JsonMap) (!(result instanceof ResultFailure) ? result : fallback);
    }
}

/*
 * Keeps one Json configuration, built from Json.Default plus a configuration lambda, and uses it
 * to parse text into a JsonObject.
 */
package app.model;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.serialization.json.JsonKt;
import app.ui2.MiscLambda;
import kotlin.jvm.internal.Intrinsics;

public final class JsonParsing {
    /**
     * Built once at class load and shared by every parseObject call.
     */
    public static final Json PARSER = JsonKt.Json(Json.Default, new MiscLambda(20));

    /** Parses the text and returns it only when it is an object; parse failures yield null. */
    public static JsonObject parseObject(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Object fallback = null;
        Object result;
        // Any Throwable from decoding becomes a Result failure, which the return maps to null.
        // Valid JSON that is not an object also yields null. For example "{}" gives an empty
        // object, while "[1]" and "{" both give null.
        try {
            Json parser = PARSER;
            parser.getClass();
            JsonElement value = (JsonElement) parser.decodeFromString(JsonElementSerializer.INSTANCE, raw);
            if (value instanceof JsonObject) {
                result = (JsonObject) value;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (JsonObject) (!(result instanceof Result.Failure) ? result : fallback);
    }
}

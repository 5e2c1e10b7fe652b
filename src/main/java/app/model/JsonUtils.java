package app.model;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Field readers for JSON objects that may be missing. */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The text of a primitive field (a string, or a number or boolean as written); null when the
     * object or the field is missing or the field is JSON null, an object or an array.
     */
    public static String stringOrNull(JsonObject json, String key) {
        if (json == null) {
            return null;
        }
        JsonElement value = (JsonElement) json.get(key);
        if (!(value instanceof JsonPrimitive) || value == kotlinx.serialization.json.JsonNull.INSTANCE) {
            return null;
        }
        return ((JsonPrimitive) value).getContent();
    }

    public static String optString(JsonObject json, String key) {
        return stringOrNull(json, key);
    }
}

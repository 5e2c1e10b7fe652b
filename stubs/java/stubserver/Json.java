/*
 * Stand-in server for tests (stubs/): the app's backend cannot be had here, so this small program plays it.
 * Start: stubserver.StubServer.startForTests() (once per JVM), or run stubserver.StubServer's main.
 * This file: JSON reading (through kotlinx.serialization.json) and writing, with lenient accessors.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

final class Json {
    private Json() {}

    /** Parses JSON text into maps, lists, strings, longs, doubles, booleans and nulls; broken text gives an empty map. */
    static Map<String, Object> parseObject(String text) {
        try {
            return asMap(convert(kotlinx.serialization.json.Json.Default.parseToJsonElement(text)));
        } catch (RuntimeException e) {
            return new LinkedHashMap<>();
        }
    }

    private static Object convert(JsonElement e) {
        if (e instanceof JsonObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((JsonObject) e).forEach((k, v) -> m.put(k, convert(v)));
            return m;
        }
        if (e instanceof JsonArray) {
            List<Object> l = new ArrayList<>();
            for (JsonElement v : (JsonArray) e) l.add(convert(v));
            return l;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        String c = p.getContent();
        if (p.isString()) return c;
        if (c.equals("null")) return null;
        if (c.equals("true") || c.equals("false")) return Boolean.valueOf(c);
        try {
            return Long.valueOf(c);
        } catch (NumberFormatException ignored) {
            return Double.valueOf(c);
        }
    }

    static String write(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(sep);
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (o instanceof Iterable) {
            sb.append('[');
            String sep = "";
            for (Object v : (Iterable<?>) o) {
                sb.append(sep);
                write(sb, v);
                sep = ",";
            }
            sb.append(']');
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            quote(sb, o.toString());
        }
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        sb.append('"');
    }

    /** A map from alternating keys and values; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    /** The value as a trimmed string; absent, null or blank gives null. Numbers are written without a fraction. */
    static String str(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v == null || v instanceof Map || v instanceof List) return null;
        String s = v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : v.toString().trim();
        return s.isEmpty() ? null : s;
    }

    static String str(Map<String, Object> m, String key, String def) {
        String s = str(m, key);
        return s == null ? def : s;
    }

    static long num(Map<String, Object> m, String key, long def) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? def : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Booleans are read leniently, as the app writes and reads them. */
    static Boolean bool(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v == null) return null;
        String s = v.toString().trim().toLowerCase();
        if (s.equals("true") || s.equals("1") || s.equals("yes") || s.equals("on")) return true;
        if (s.equals("false") || s.equals("0") || s.equals("no") || s.equals("off")) return false;
        return null;
    }

    static boolean bool(Map<String, Object> m, String key, boolean def) {
        Boolean b = bool(m, key);
        return b == null ? def : b;
    }

    /** The list's items as trimmed non-blank strings (ids may come as numbers). */
    static List<String> strings(Map<String, Object> m, String key) {
        List<String> out = new ArrayList<>();
        Object v = m == null ? null : m.get(key);
        if (v instanceof List) {
            for (Object o : (List<?>) v) {
                String s = str(obj("v", o), "v");
                if (s != null) out.add(s);
            }
        }
        return out;
    }
}

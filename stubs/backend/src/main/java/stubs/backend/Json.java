// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Small helpers to build Gson trees; null values are left out. */
final class Json {
    private static final Gson GSON = new Gson();

    private Json() {}

    /** An object from key/value pairs: obj("id", 1, "name", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement v = tree(kv[i + 1]);
            if (v != null) o.add((String) kv[i], v);
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            JsonElement v = tree(item);
            if (v != null) a.add(v);
        }
        return a;
    }

    static JsonElement tree(Object v) {
        if (v == null) return null;
        if (v instanceof JsonElement e) return e.isJsonNull() ? null : e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> {
                JsonElement e = tree(x);
                if (e != null) o.add(String.valueOf(k), e);
            });
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * The app's converter rewrites any text `data":{}`, `data":[]`, `rows":{}` or `rows":[]` in an
     * answer (nested keys too) and then fails to read it; nested empty values under such keys are
     * therefore left out.
     */
    static void dropEmptyDataKeys(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) dropEmptyDataKeys(x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                JsonElement x = o.get(k);
                boolean empty = (x.isJsonObject() && x.getAsJsonObject().size() == 0)
                        || (x.isJsonArray() && x.getAsJsonArray().size() == 0);
                if (empty && (k.endsWith("data") || k.endsWith("rows"))) o.remove(k);
                else dropEmptyDataKeys(x);
            }
        }
    }
}

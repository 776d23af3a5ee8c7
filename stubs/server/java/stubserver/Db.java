/*
 * Part of the stand-in server: the in-memory data, tables of JSON rows seeded from
 * resources/seed/db.json (and seed/<Part>.json of each part that has one).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Db {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** Adds every table of a seed file (rows are copied, so a reset starts clean). */
    public void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject().deepCopy());
            }
        }
    }

    public void clear() {
        tables.clear();
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Rows whose field equals the value (compared as text). */
    public List<JsonObject> where(String table, String field, Object value) {
        return where(table, r -> r.has(field) && !r.get(field).isJsonNull() && r.get(field).getAsString().equals(String.valueOf(value)));
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, Predicate<JsonObject> p) {
        return table(table).removeIf(p);
    }

    /** A row's field as text ("" when absent). */
    public static String s(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }
}

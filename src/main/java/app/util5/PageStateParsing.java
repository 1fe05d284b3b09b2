package app.util5;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

import rum.PageState;

/** Reads one "page_states" entry: numbers stay numbers, other primitives become strings; a nested value fails the parse. */
public final class PageStateParsing {
    private PageStateParsing() {
    }

    public static PageState parsePageState(JsonObject object) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
            values.put(entry.getKey(), value.isNumber() ? value.getAsNumber() : value.getAsString());
        }
        return new PageState(values);
    }
}

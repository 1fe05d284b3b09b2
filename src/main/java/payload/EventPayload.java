package payload;

import java.util.LinkedHashMap;

/** The fields of a realtime event by name, as they came in (strings, numbers, booleans, JSON arrays). */
public final class EventPayload extends LinkedHashMap<String, Object> {
    /** The field as text; an absent or null field gives "". */
    public String getString(String key) {
        Object value = get(key);
        return value == null ? "" : value.toString();
    }
}

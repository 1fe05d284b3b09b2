package remoteconfig;

import configkeys.ConfigKey;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import logging.LogSink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote config: the listeners of each config by its name (guarded by lock), the store the last fetched
 * properties are kept in, and the log its reads go to.
 */
public final class ConfigRepository {
    public final Object lock = new Object();
    public final LinkedHashMap<String, List<ConfigListener>> configs = new LinkedHashMap<>();
    public final Map<ConfigKey, String> store;
    public final LogSink logger;

    public ConfigRepository(Map<ConfigKey, String> store, LogSink logger) {
        this.store = store;
        this.logger = logger;
    }

    /** The stored properties by config name, or null when nothing is stored. */
    public LinkedHashMap<String, Object> readStored() throws JSONException {
        String data = store.get(ConfigKey.REMOTE_CONFIG_DATA);
        if (data == null) {
            return null;
        }
        JSONObject json = new JSONObject(data);
        LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
        for (Iterator<String> names = json.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject config = json.optJSONObject(name);
            if (config == null) {
                continue;
            }
            LinkedHashMap<String, Object> values = new LinkedHashMap<>();
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, config.get(key));
            }
            properties.put(name, values);
        }
        return properties;
    }

    /** A fresh copy of the properties values holds for the config called name; null when it holds none. */
    public static LinkedHashMap mergeProperties(String name, Map values) {
        Object properties = values.get(name);
        return properties instanceof Map ? new LinkedHashMap((Map) properties) : null;
    }
}

package remoteconfig;

import java.util.Map;

/** One config's stored properties (null when the config has none) and when they were fetched. */
public final class ConfigResult {
    public final Map properties;
    public final long timestamp;

    public ConfigResult(Map properties, long timestamp) {
        this.properties = properties;
        this.timestamp = timestamp;
    }
}

package remoteconfig;

import java.util.Map;

/** A fetched remote config: the properties by config name, when it was fetched and its version. */
public final class ConfigUpdate {
    public final Map values;
    public final long time;
    public final long version;

    public ConfigUpdate(Map values, long time, long version) {
        this.values = values;
        this.time = time;
        this.version = version;
    }
}

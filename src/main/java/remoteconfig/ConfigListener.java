package remoteconfig;

import java.util.Map;

/** Told the properties of its config each time the remote config is updated. */
public interface ConfigListener {
    void onUpdate(Map properties, long time, long version);
}

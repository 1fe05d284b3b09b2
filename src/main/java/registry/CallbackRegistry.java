package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The callbacks waiting for a reply, by the key the reply carries. */
public final class CallbackRegistry {
    public final Map<String, Object> callbacks = new ConcurrentHashMap<>();
}

package purchases.internal.async;

import d60.a_2;
import f60.e_2;
import g60.c_2;
import g60.d_2;
import h60.g0_2;

import java.util.Map;

/**
 * Serializes a ConfigMap through the shared map serializer in RemoteConfigSerializers. c decodes a
 * Map and wraps it in a new ConfigMap, d encodes the wrapped map, and e returns that serializer's
 * descriptor.
 */
public final class ConfigMapSerializer implements a_2 {

    public static final ConfigMapSerializer instance = new ConfigMapSerializer();
    public static final g0_2 descriptor = RemoteConfigSerializers.sourcesSerializer.c;

    @Override
    public final Object c(c_2 decoder) {
        return new ConfigMap((Map) RemoteConfigSerializers.sourcesSerializer.c(decoder));
    }

    @Override
    public final void d(d_2 encoder, Object value) {
        ConfigMap configMap = (ConfigMap) value;
        // A null value fails here with a NullPointerException before anything is encoded.
        configMap.getClass();
        RemoteConfigSerializers.sourcesSerializer.d(encoder, configMap.map);
    }

    @Override
    public final e_2 e() {
        return descriptor;
    }
}

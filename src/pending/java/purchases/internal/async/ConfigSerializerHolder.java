package purchases.internal.async;

/**
 * serializer() returns the shared ConfigSerializer instance.
 */
public final class ConfigSerializerHolder {

    public final d60.a_2 serializer() {
        return ConfigSerializer.instance;
    }
}

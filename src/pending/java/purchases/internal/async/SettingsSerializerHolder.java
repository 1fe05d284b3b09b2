package purchases.internal.async;

/**
 * serializer() returns the shared SettingsSerializer instance.
 */
public final class SettingsSerializerHolder {

    public final d60.a_2 serializer() {
        return SettingsSerializer.instance;
    }
}

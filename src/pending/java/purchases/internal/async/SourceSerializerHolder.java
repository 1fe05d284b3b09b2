package purchases.internal.async;

/**
 * serializer() returns the shared SourceSerializer instance.
 */
public final class SourceSerializerHolder {

    public final d60.a_2 serializer() {
        return SourceSerializer.instance;
    }
}

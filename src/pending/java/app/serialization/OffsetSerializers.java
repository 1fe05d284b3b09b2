/*
 * Exposes OffsetSerializer.INSTANCE through a serializer() accessor method.
 */
package app.serialization;

public final class OffsetSerializers {
    public final d60.KSerializer serializer() {
        return OffsetSerializer.INSTANCE;
    }
}

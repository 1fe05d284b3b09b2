/*
 * Exposes PointSerializer.INSTANCE through a serializer() accessor method.
 */
package app.serialization;

public final class PointSerializers {
    public final d60.KSerializer serializer() {
        return PointSerializer.INSTANCE;
    }
}

/*
 * Exposes ShapeSerializer.INSTANCE through a serializer() accessor method.
 */
package app.serialization;

public final class ShapeSerializers {
    public final d60.KSerializer serializer() {
        return ShapeSerializer.INSTANCE;
    }
}

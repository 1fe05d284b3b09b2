/*
 * Exposes ColorSerializer.INSTANCE through a serializer() accessor method.
 */
package app.serialization;

public final class ColorSerializers {
    public final d60.KSerializer serializer() {
        return ColorSerializer.INSTANCE;
    }
}

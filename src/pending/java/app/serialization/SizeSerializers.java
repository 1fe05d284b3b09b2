/*
 * Exposes SizeSerializer.INSTANCE through a serializer() accessor method.
 */
package app.serialization;

public final class SizeSerializers {
    public final d60.KSerializer serializer() {
        return SizeSerializer.INSTANCE;
    }
}

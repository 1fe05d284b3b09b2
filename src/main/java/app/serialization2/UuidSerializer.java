/*
 * Converts java.util.UUID to and from its standard text form, as a string primitive with the
 * descriptor name UUID.
 */
package app.serialization2;


import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UuidSerializer implements KSerializer {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    public UuidSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // UUID.fromString throws IllegalArgumentException for text that is not a UUID, and that
        // exception propagates to the decoder's caller.
        return UUID.fromString(decoder.decodeString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UUID uuid = (UUID) value;
        // toString writes the canonical lower-case form, for example
        // 123e4567-e89b-12d3-a456-426614174000, which fromString reads back to an equal UUID.
        String text = uuid.toString();
        encoder.encodeString(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    static {
        PrimitiveKind stringKind = PrimitiveKind.STRING.INSTANCE;
        DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("UUID", stringKind);
    }
}

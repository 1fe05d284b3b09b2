/*
 * Serializes java.util.Date in one of two formats chosen by kind. DATE (kind 0) uses epoch
 * milliseconds as a long, while ISO8601_DATE, or any other kind, uses the string that g_2.b writes
 * and g_2.d reads back.
 */
package app.serialization2;

import java.util.Date;

import qu.g_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateSerializer implements KSerializer {
    public static final DateSerializer DATE = new DateSerializer(0);

    public static final DateSerializer ISO8601_DATE = new DateSerializer(1);
    public final int kind;

    public DateSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads a long; for example, 1000 becomes a Date one second after the
                // epoch.
                return new Date(decoder.decodeLong());
            default:
                return g_2.d(decoder.decodeString());
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long epochDate;
        switch (this.kind) {
            case 0:
                epochDate = ((Date) value).getTime();
                encoder.encodeLong(epochDate);
                return;
            default:
                String iso8601Date = g_2.b((Date) value);
                encoder.encodeString(iso8601Date);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The descriptor has to match the encode and decode branches, so it shows LONG for DATE
        // and STRING for ISO8601_DATE, under different names.
        switch (this.kind) {
            case 0:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG.INSTANCE);
            default:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("ISO8601Date", PrimitiveKind.STRING.INSTANCE);
        }
    }
}

/*
 * Serializes an optional java.net.URL as a string by reusing UrlSerializer through a nullable
 * wrapper. Reading turns text that is not a valid URL into null instead of an error. Writing sends
 * a null value as an empty string.
 */
package app.serialization2;


import java.net.MalformedURLException;
import java.net.URL;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NullableUrlSerializer implements KSerializer {
    public static final NullableUrlSerializer INSTANCE = new NullableUrlSerializer();
    public static final KSerializer urlSerializer;
    public static final SerialDescriptor DESCRIPTOR;

    public NullableUrlSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            // Lets the catch compile; the URL serializer throws MalformedURLException undeclared.
            if (false) {
                throw (MalformedURLException) null;
            }
            // UrlSerializer rethrows MalformedURLException unchecked, so malformed text lands in
            // the catch and returns null; other exceptions still propagate.
            return (URL) urlSerializer.deserialize(decoder);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        byte present;
        // A null value is written as an empty string rather than as the null marker the nullable
        // wrapper would write.
        if (value == null) {
            present = 0;
        } else {
            present = 1;
        }

        if (present != 0) {
            urlSerializer.serialize(encoder, (URL) value);
        } else {
            String empty = "";
            encoder.encodeString(empty);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    static {
        // getNullable lets a null marker in the input decode to null before UrlSerializer runs.
        urlSerializer = BuiltinSerializersKt.getNullable(UrlSerializer.INSTANCE);
        PrimitiveKind stringKind = PrimitiveKind.STRING.INSTANCE;
        DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("URL?", stringKind);
    }
}

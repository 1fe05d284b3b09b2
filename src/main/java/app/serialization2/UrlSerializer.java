/*
 * Converts java.net.URL to and from its string form for kotlinx serialization. Decoding builds a
 * new URL from the decoded string.
 */
package app.serialization2;


import java.net.URL;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    public UrlSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            String spec = decoder.decodeString();
            // new URL throws the checked MalformedURLException for text it cannot parse, for
            // example text with no scheme; the catch passes it on unchanged.
            return new URL(spec);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front of it is there only because the
            // language needs this path to end in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        URL url = (URL) value;
        // toString gives the full spec, so decoding the encoded text rebuilds a URL from the same
        // string.
        String text = url.toString();
        encoder.encodeString(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        PrimitiveKind stringKind = PrimitiveKind.STRING.INSTANCE;
        DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("URL", stringKind);
    }
}

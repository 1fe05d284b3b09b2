package app.serialization2;

import i60.l_2;
import i60.n_2;
import i60.z_2;

import java.util.Map;

import n20.u_2;

import app.util5.f8_2;

/**
 * Decodes a JSON object into a plain map; encoding throws for every value.
 */
public final class JsonMapSerializer implements d60.a_2 {
    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();

    public static final f60.e_2 DESCRIPTOR = z_2.Companion.serializer().e();

    public JsonMapSerializer() {
    }

    @Override
    public final Object c(g60.c_2 decoder) {
        z_2 jsonObject = null;
        boolean isJsonDecoder = decoder instanceof l_2;
        l_2 jsonDecoder = isJsonDecoder ? (l_2) decoder : null;
        if (jsonDecoder != null) {
            n_2 element = jsonDecoder.q();

            Object plainMap;
            if (element instanceof z_2) {
                jsonObject = (z_2) element;
            }

            // Any element that is not a JSON object, including arrays and primitives, yields u_2.a
            // rather than an error.
            if (jsonObject == null) {
                plainMap = u_2.a;
            } else {
                plainMap = f8_2.l(jsonObject);
            }

            return plainMap;
        } else {
            // Non-JSON decoders are rejected through la.d_2.s.
            la.d_2.s("Only JSON decoding is supported");
            return null;
        }
    }

    @Override
    public final void d(g60.d_2 encoder, Object value) {
        ((Map) value).getClass();
        // The getClass call above makes a null value fail with NullPointerException before this
        // message.
        throw new IllegalStateException("Serialization of Map<String, Any> is not supported");
    }

    @Override
    public final f60.e_2 e() {
        return DESCRIPTOR;
    }
}

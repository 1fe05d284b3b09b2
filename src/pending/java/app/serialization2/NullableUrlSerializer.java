package app.serialization2;

import h60.y0_2;

import java.net.MalformedURLException;
import java.net.URL;

import app.util5.o5_2;
import app.util5.q;

/**
 * Nullable wrapper over UrlSerializer: a malformed URL decodes as null and a null URL encodes as
 * an empty string.
 */
public final class NullableUrlSerializer implements d60.a_2 {
    public static final NullableUrlSerializer INSTANCE = new NullableUrlSerializer();
    public static final d60.a_2 urlSerializer;
    public static final y0_2 DESCRIPTOR;

    public NullableUrlSerializer() {
    }

    @Override
    public final Object c(g60.c_2 decoder) {
        try {
            // Lets the catch compile; the URL serializer throws MalformedURLException undeclared.
            if (false) {
                throw (MalformedURLException) null;
            }
            return (URL) urlSerializer.c(decoder);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public final void d(g60.d_2 encoder, Object value) {
        byte present;
        if (value == null) {
            present = 0;
        } else {
            present = 1;
        }

        if (present != 0) {
            urlSerializer.d(encoder, (URL) value);
        } else {
            String empty = "";
            encoder.F(empty);
        }
    }

    @Override
    public final f60.e_2 e() {
        return DESCRIPTOR;
    }

    static {
        urlSerializer = q.g(UrlSerializer.INSTANCE);
        f60.d_2 stringKind = f60.d_2.j;
        DESCRIPTOR = o5_2.f("URL?", stringKind);
    }
}

package app.serialization2;

import h60.y0_2;

import java.net.URL;

import app.util5.o5_2;

/**
 * Writes a URL as its toString text and parses it back with new URL.
 */
public final class UrlSerializer implements d60.a_2 {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final y0_2 DESCRIPTOR;

    public UrlSerializer() {
    }

    @Override
    public final Object c(g60.c_2 decoder) {
        try {
            String spec = decoder.s();
            return new URL(spec);
        } catch (Throwable thrown) {
            // MalformedURLException leaves unchanged and unwrapped, so NullableUrlSerializer can
            // still catch it by its type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void d(g60.d_2 encoder, Object value) {
        URL url = (URL) value;
        String text = url.toString();
        encoder.F(text);
    }

    @Override
    public final f60.e_2 e() {
        return DESCRIPTOR;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        f60.d_2 stringKind = f60.d_2.j;
        DESCRIPTOR = o5_2.f("URL", stringKind);
    }
}

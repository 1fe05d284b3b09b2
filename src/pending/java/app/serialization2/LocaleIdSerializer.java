package app.serialization2;

import h60.y0_2;

import i60.e0_2;
import i60.l_2;
import i60.n_2;

import ls.u1_2;

import app.util5.o5_2;

/**
 * Reads only from a JSON decoder and wraps the value in u1_2; encoding writes back its plain
 * string.
 */
public final class LocaleIdSerializer implements d60.a_2 {
    public static final LocaleIdSerializer INSTANCE = new LocaleIdSerializer();
    public static final y0_2 DESCRIPTOR;

    public LocaleIdSerializer() {
    }

    @Override
    public final Object c(g60.c_2 decoder) {
        String defaultLocaleId = "en";
        boolean isJsonDecoder = decoder instanceof l_2;
        l_2 jsonDecoder = isJsonDecoder ? (l_2) decoder : null;
        if (jsonDecoder != null) {
            n_2 element = jsonDecoder.q();
            e0_2 primitive = element instanceof e0_2 ? (e0_2) element : null;
            String localeId;
            // An element that is not a primitive passing b(), such as an object or array, decodes
            // as "en" instead of failing.
            if (primitive != null && primitive.b()) {
                localeId = primitive.a();
            } else {
                localeId = defaultLocaleId;
            }
            return new u1_2(localeId);
        } else {
            // Other formats are rejected through la.d_2.s; the null below is returned only if that
            // call returns.
            la.d_2.s("This serializer can be used only with JSON format");
            return null;
        }
    }

    @Override
    public final void d(g60.d_2 encoder, Object value) {
        String localeId = ((u1_2) value).a;
        encoder.F(localeId);
    }

    @Override
    public final f60.e_2 e() {
        return DESCRIPTOR;
    }

    static {
        f60.d_2 stringKind = f60.d_2.j;
        DESCRIPTOR = o5_2.f("DefaultLocaleId", stringKind);
    }
}

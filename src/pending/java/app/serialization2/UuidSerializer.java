package app.serialization2;

import h60.y0_2;

import java.util.UUID;

import app.util5.o5_2;

public final class UuidSerializer implements d60.a_2 {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final y0_2 DESCRIPTOR;

    public UuidSerializer() {
    }

    @Override
    public final Object c(g60.c_2 decoder) {
        // Text not in UUID form throws IllegalArgumentException, which is not caught here.
        // toString writes the form that fromString reads back.
        return UUID.fromString(decoder.s());
    }

    @Override
    public final void d(g60.d_2 encoder, Object value) {
        UUID uuid = (UUID) value;
        String text = uuid.toString();
        encoder.F(text);
    }

    @Override
    public final f60.e_2 e() {
        return DESCRIPTOR;
    }

    static {
        f60.d_2 stringKind = f60.d_2.j;
        DESCRIPTOR = o5_2.f("UUID", stringKind);
    }
}

package app.serialization2;

import java.util.Date;

import qu.g_2;

import app.util5.o5_2;

/**
 * Stores a Date as epoch milliseconds when kind is 0 and as a string from g_2 for any other kind.
 */
public final class DateSerializer implements d60.a_2 {
    public static final DateSerializer DATE = new DateSerializer(0);

    public static final DateSerializer ISO8601_DATE = new DateSerializer(1);
    public final int kind;

    public DateSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(g60.c_2 decoder) {
        switch (this.kind) {
            case 0:
                // The long read here is the one getTime wrote, so the millisecond value
                // round-trips unchanged.
                return new Date(decoder.u());
            default:
                // Every kind other than 0 lands here, so a new kind needs its own case in c, d and
                // e.
                return g_2.d(decoder.s());
        }
    }

    @Override
    public final void d(g60.d_2 encoder, Object value) {
        long epochDate;
        switch (this.kind) {
            case 0:
                epochDate = ((Date) value).getTime();
                encoder.E(epochDate);
                return;
            default:
                String iso8601Date = g_2.b((Date) value);
                encoder.F(iso8601Date);
        }
    }

    @Override
    public final f60.e_2 e() {
        switch (this.kind) {
            case 0:
                return o5_2.f("Date", f60.d_2.h);
            default:
                return o5_2.f("ISO8601Date", f60.d_2.j);
        }
    }
}

// Stand-in for a helper class of Firebase Auth's internals (AAR-only) that the code borrows for
// building toString texts and data-class hashes; only the members the callers use.
package com.google.android.gms.internal.firebase_auth_api;

public final class d3_2 {
    private d3_2() {
    }

    /** Appends the packed color's text, then the label that follows it. */
    public static void y(long color, String label, StringBuilder builder) {
        builder.append(app.sntp.v.i(color)).append(label);
    }

    /** One step of a data class hash: (the int's hash + hash) * multiplier. */
    public static int F(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** One step of a data class hash: (hash + the string's hash) * multiplier. */
    public static int o(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A data class toString with two int fields: prefix, first, middle, second, suffix. */
    public static String v(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** One step of a data class hash: (hash + the object's hash) * multiplier. */
    public static int q(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a data class hash: (hash + the double's hash) * multiplier. */
    public static int k(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** Whether an algorithm of the given FIPS compatibility may be used; this host is not in FIPS mode. */
    public static boolean d(int compatibility) {
        return true;
    }

    /** Appends the int and the suffix to the builder and gives the whole text. */
    public static String u(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** A new interaction source, remembered in the slot the composer read last. */
    public static h0.i_2 t(k1.g0_2 composer) {
        h0.i_2 source = new h0.i_2();
        composer.l0(source);
        return source;
    }

    /** Appends the float and the label that follows it. */
    public static void x(float value, StringBuilder builder, String label) {
        builder.append(value).append(label);
    }

    /** Appends two values of a data class toString, each followed by the label that comes after it. */
    public static void A(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Ends a clipped draw: the canvas is restored and the draw state gets its previous size back. */
    public static void z(canvas.DrawState state, long previousSize) {
        state.canvas().restore();
        state.setPackedSize(previousSize);
    }
}

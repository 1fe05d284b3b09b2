// Stand-in for Play services' Preconditions (obfuscated name xk.a0_2, AAR-only): g checks a value is not null.
package xk;

public final class a0_2 {
    private a0_2() {
    }

    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}

package util;

/** Int-backed enums number their values from 1; the ordinal is one less. */
public final class IntHash {
    private IntHash() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}

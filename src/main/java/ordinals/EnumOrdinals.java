package ordinals;

/** The project's int-coded enums count from 1 (0 = none); this gives the 0-based ordinal of a code. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}

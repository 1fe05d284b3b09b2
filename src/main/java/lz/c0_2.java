package lz;

/** Shared width of the messenger's lz screens' content, in dp. */
public final class c0_2 {
    public static final float a = 16.0f;

    private c0_2() {
    }
}

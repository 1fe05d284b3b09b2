package kz;

/** Shared dimension of the messenger's kz screens, in dp. */
public final class f0_2 {
    public static final float a = 16.0f;

    private f0_2() {
    }
}

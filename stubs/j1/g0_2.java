// Stand-in for Material 3's TimeInput tokens (obfuscated name j1.g0_2, AAR-only): w and u a time field's width and
// height, s the separator's height (dp).
package j1;

public final class g0_2 {
    public static final float w = 96f;
    public static final float u = 72f;
    public static final float s = 72f;

    private g0_2() {
    }
}

// Stand-in for Compose foundation's TextSelectionColors (obfuscated name e1.i1_2, AAR-only): handle and background colour
// as ARGB longs.
package e1;

public final class i1_2 {
    public final long a;
    public final long b;

    public i1_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}

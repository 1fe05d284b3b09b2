// Stand-in for Compose foundation's TextFieldScrollerPosition (obfuscated name t0.g1_2, AAR-only): its orientation
// and start offset.
package t0;

public final class g1_2 {
    public final f0.p1_2 a;
    public final float b;

    public g1_2(f0.p1_2 orientation, float initial) {
        this.a = orientation;
        this.b = initial;
    }
}

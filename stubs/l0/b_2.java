// Stand-in for Compose foundation's lazy-list interval bounds (obfuscated name l0.b_2, AAR-only): a and b, the first and
// last visible intervals.
package l0;

public final class b_2 {
    public k1.e1_2 a;
    public k1.e1_2 b;
}

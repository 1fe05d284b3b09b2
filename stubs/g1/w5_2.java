// Stand-in for a Material 3 modifier constant (obfuscated name g1.w5_2, AAR-only) that the powered-by card adds to its
// modifier: b is plain (the empty modifier), as nothing is drawn.
package g1;

public final class w5_2 {
    public static final a2.q b = a2.n_2.a;

    private w5_2() {
    }
}

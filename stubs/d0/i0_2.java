// Stand-in for a Compose foundation node that is brought into view (obfuscated name d0.i0_2, AAR-only): only passed to
// vl.n_2.b, which asks for it to be shown.
package d0;

public class i0_2 {
    public int requests;
}

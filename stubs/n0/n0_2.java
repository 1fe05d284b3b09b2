// Stand-in for Compose foundation's lazy layout measure scope (obfuscated name n0.n0_2, AAR-only): the item content
// factory and the subcompose scope it measures in.
package n0;

public class n0_2 {
    public final h0_2 a;
    public final x2.p1_2 b;

    public n0_2(h0_2 factory, x2.p1_2 scope) {
        this.a = factory;
        this.b = scope;
    }
}

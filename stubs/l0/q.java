// Stand-in for Compose foundation's lazy list scroll scope (obfuscated name l0.q, AAR-only): b the scroll scope that
// consumes a delta.
package l0;

public class q {
    public final f0.x1_2 b;

    public q(f0.x1_2 scrollScope) {
        this.b = scrollScope;
    }
}

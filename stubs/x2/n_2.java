// Stand-in for Compose UI's HorizontalAlignmentLine (obfuscated name x2.n_2, AAR-only): a named line whose positions
// from several children are merged by a.
package x2;

public class n_2 {
    public final kotlin.jvm.functions.Function2 a;

    public n_2(kotlin.jvm.functions.Function2 merger) {
        this.a = merger;
    }
}

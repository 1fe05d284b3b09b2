// Stand-in for Compose UI's VerticalAlignmentLine (obfuscated name x2.s1_2, AAR-only): a named line whose positions
// from several children are merged by a.
package x2;

public class s1_2 {
    public final kotlin.jvm.functions.Function2 a;

    public s1_2(kotlin.jvm.functions.Function2 merger) {
        this.a = merger;
    }
}

// Stand-in for an analytics SDK's network connectivity checker (obfuscated name yb.r_2, AAR-only): b its context, c its
// logger.
package yb;

public class r_2 {
    public final Object b;
    public final Object c;

    public r_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}

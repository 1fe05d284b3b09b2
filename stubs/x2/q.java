// Stand-in for Compose UI's rect rulers (obfuscated name x2.q, AAR-only): b left, d top, c right, a bottom ruler.
package x2;

public class q {
    private final Object left = new Object();
    private final Object top = new Object();
    private final Object right = new Object();
    private final Object bottom = new Object();

    public Object b() {
        return left;
    }

    public Object d() {
        return top;
    }

    public Object c() {
        return right;
    }

    public Object a() {
        return bottom;
    }
}

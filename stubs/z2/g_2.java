// Stand-in for Compose UI's node companion (obfuscated name z2.g_2, AAR-only): the node constructor (b) and setters:
// d modifier, e composition locals, f measure policy, g composite key hash, h the no-value update.
package z2;

public final class g_2 {
    public static final f_2 b = new f_2();
    public static final e_2 d = new e_2(0);
    public static final e_2 e = new e_2(1);
    public static final e_2 f = new e_2(2);
    public static final e_2 g = new e_2(3);
    public static final d_2 h = new d_2();

    private g_2() {
    }

    /** The node constructor. */
    public static f_2 a() {
        return b;
    }

    /** The composite key hash setter. */
    public static e_2 b() {
        return g;
    }

    /** The modifier setter. */
    public static e_2 d() {
        return d;
    }

    /** The composition locals setter. */
    public static e_2 e() {
        return e;
    }

    /** The measure policy setter. */
    public static e_2 c() {
        return f;
    }
}

/*
 * Static holders created once when the class loads, including a k1.k2_2 built from an f20.q
 * factory.
 */
package g1;

public abstract class o5_2 {
    public static final x2.n_2 a = new x2.n_2(n5_2.a);

    public static final x2.s1_2 b = new x2.s1_2(m5_2.a);

    public static final k1.k2_2 c;

    static {
        kotlin.LazyKt.lazy(new f20.q(12));
        f20.q factory = new f20.q(13);
        c = new k1.k2_2(factory);
    }
}

package xz;

/** The badges without a count: a a dot (passive), b none. */
public final class b_2 implements d_2 {
    public static final b_2 a = new b_2();
    public static final b_2 b = new b_2();

    private b_2() {
    }
}

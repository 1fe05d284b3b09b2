package hz;

/** The call screen's camera control. */
public final class g_2 extends i_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}

package hz;

/** The call screen's mute control. */
public final class h_2 extends i_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}

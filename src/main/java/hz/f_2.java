package hz;

/** The call screen's microphone control. */
public final class f_2 extends i_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}

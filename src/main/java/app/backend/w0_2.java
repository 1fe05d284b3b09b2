package app.backend;

/** A backend event kind with its body. */
public final class w0_2 extends a1_2 {
    public final hr.g0_2 b;

    public w0_2(hr.g0_2 b) {
        this.b = b;
    }
}

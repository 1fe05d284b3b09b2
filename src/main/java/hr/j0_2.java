package hr;

/** A backend event kind with its body. */
public final class j0_2 extends app.backend.a1_2 {
    public final g0_2 b;

    public j0_2(g0_2 b) {
        this.b = b;
    }
}

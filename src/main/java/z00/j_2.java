package z00;

/** A button text given as a string resource id. */
public final class j_2 implements app.util5.g6_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}

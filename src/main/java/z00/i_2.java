package z00;

/** A button text given as literal text. */
public final class i_2 implements app.util5.g6_2 {
    public final String a;

    public i_2(String a) {
        this.a = a;
    }
}

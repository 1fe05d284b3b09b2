package app.survey2;

/**
 * The colours a survey is drawn in: a the background (the scaffold's gradient starts from it), b the text colour of
 * its header blocks (ARGB bits).
 */
public final class s_2 {
    public final long a;
    public final long b;

    public s_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}

package app.survey2;

/** The colours a survey is drawn in; b is the text colour of its header blocks (ARGB bits). */
public final class s_2 {
    public final long b;

    public s_2(long b) {
        this.b = b;
    }
}

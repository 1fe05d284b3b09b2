// Stand-in for Google's data transport TransportContext (AAR-only): a the back end's name, b its extras, c the
// priority.
package ak;

public class j_2 {
    public final String a;
    public final byte[] b;
    public final Priority c;

    public j_2(String a, byte[] b, Priority c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "TransportContext(" + a + ", " + c + ")";
    }

    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }
}

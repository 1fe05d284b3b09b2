// Stand-in for kotlinx.serialization's SerialKind under its short name (f60.h_2): the kind of a serial descriptor;
// b is the contextual kind, ENUM the enum kind.
package f60;

public class h_2 {
    public static final h_2 b = new h_2("CONTEXTUAL");
    /** The enum kind. */
    public static final h_2 ENUM = new h_2("ENUM");

    private final String name;

    protected h_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

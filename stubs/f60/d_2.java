// Stand-in for kotlinx.serialization's PrimitiveKind under its short name (f60.d_2): j is the string kind; the other
// primitive kinds under their own names.
package f60;

public final class d_2 extends h_2 {
    public static final d_2 j = new d_2("STRING");
    public static final d_2 BOOLEAN = new d_2("BOOLEAN");
    public static final d_2 BYTE = new d_2("BYTE");
    public static final d_2 CHAR = new d_2("CHAR");
    public static final d_2 SHORT = new d_2("SHORT");
    public static final d_2 INT = new d_2("INT");
    public static final d_2 LONG = new d_2("LONG");
    public static final d_2 FLOAT = new d_2("FLOAT");
    public static final d_2 DOUBLE = new d_2("DOUBLE");

    private d_2(String name) {
        super(name);
    }
}

// Stand-in for kotlinx.serialization's PrimitiveKind under its short name (f60.d_2): j is the string kind.
package f60;

public final class d_2 extends h_2 {
    public static final d_2 j = new d_2("STRING");

    private d_2(String name) {
        super(name);
    }
}

// Stand-in for kotlinx.serialization's StructureKind under its short name (f60.j_2): b (CLASS) classes, c lists,
// d maps.
package f60;

public final class j_2 extends h_2 {
    public static final j_2 CLASS = new j_2("CLASS");
    public static final j_2 b = CLASS;
    public static final j_2 c = new j_2("LIST");
    public static final j_2 d = new j_2("MAP");

    private j_2(String name) {
        super(name);
    }
}

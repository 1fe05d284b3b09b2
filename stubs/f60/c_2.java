// Stand-in for kotlinx.serialization's PolymorphicKind under its short name (f60.c_2): sealed and open polymorphism.
package f60;

public final class c_2 extends h_2 {
    public static final c_2 SEALED = new c_2("SEALED");
    public static final c_2 OPEN = new c_2("OPEN");

    private c_2(String name) {
        super(name);
    }
}

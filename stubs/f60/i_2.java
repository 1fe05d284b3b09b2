// Stand-in for kotlinx.serialization's enum kind under its short name (f60.i_2).
package f60;

public final class i_2 extends h_2 {
    public static final i_2 ENUM = new i_2();

    private i_2() {
        super("ENUM");
    }
}

// Stand-in for ConstraintLayout core's parsed key reference (obfuscated name h4.h_2, AAR-only): e its name.
package h4;

public class h_2 extends c_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }

    public String e() {
        return name;
    }
}

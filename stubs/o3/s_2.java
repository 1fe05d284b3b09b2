// Stand-in for Compose UI text's FontFamily (obfuscated name o3.s_2, AAR-only): a named family; a, b, c and d are the
// generic ones (default, sans serif, serif, monospace).
package o3;

public class s_2 {
    public static final s_2 a = new s_2("default");
    public static final s_2 b = new s_2("sans-serif");
    public static final s_2 c = new s_2("serif");
    public static final s_2 d = new s_2("monospace");

    public final String name;

    public s_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FontFamily(" + name + ")";
    }
}

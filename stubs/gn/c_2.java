// Stand-in for Firebase Auth's action code settings (obfuscated name gn.c_2, AAR-only): h the language code, i the
// request type.
package gn;

public class c_2 {
    public final b_2 builder;
    public String h;
    public int i;

    public c_2(b_2 builder) {
        this.builder = builder;
    }
}

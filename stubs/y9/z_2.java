// Stand-in for AndroidX Navigation's NavOptionsBuilder (obfuscated name y9.z_2, AAR-only): a the options being built
// (a the pop-up-to destination id, b its route, c inclusive, d save state, e and f the enter and exit animations),
// b the destination id set through the builder, c a route set through it, d inclusive, e save state.
package y9;

public class z_2 {
    public final Builder a = new Builder();
    public int b = -1;
    public String c;
    public boolean d;
    public boolean e;

    public static final class Builder {
        public int a = -1;
        public String b;
        public boolean c;
        public boolean d;
        public int e = -1;
        public int f = -1;
    }
}

// Stand-in for the data transport's CCT backend (obfuscated name yj.b_2, AAR-only): a the request encoder, g the read
// timeout in milliseconds.
package yj;

public class b_2 {
    public final rk.i_2 a;
    public final int g;

    public b_2(rk.i_2 a, int g) {
        this.a = a;
        this.g = g;
    }
}

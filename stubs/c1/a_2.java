// Stand-in for Compose UI's input request wrapper (obfuscated name c1.a_2, AAR-only): a the request (c1.n_2).
package c1;

public final class a_2 {
    public final n_2 a;

    public a_2(n_2 request) {
        this.a = request;
    }
}

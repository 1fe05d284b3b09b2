// Stand-in for the messenger's app config (obfuscated name py.a_2, AAR-only): the values the config store keeps, by
// short name (b, c and h counts; i, j, k and l times in ms; the rest as the server sent them).
package py;

public class a_2 {
    public Object a, o, p, v, w, g, n, m, q, r, e_3, f, s, t, u, y, z, x, A, B, C, E, F, H;
    public int b, c, h;
    public long i, j, k, l;
}

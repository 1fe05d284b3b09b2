// Stand-in for Glance's Emittable (obfuscated name j6.d_2, AAR-only): a() reads its modifier, b(m) sets it.
package j6;

public abstract class d_2 {
    public i_2 c = g_2.a;

    public i_2 a() {
        return c;
    }

    public void b(i_2 modifier) {
        c = modifier;
    }
}

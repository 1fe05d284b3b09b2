// Stand-in for Glance app-widget's pair of modifiers (obfuscated name l6.n_2, AAR-only): a goes on the outer box, b
// on the view inside it. The (b, mask) form leaves a empty, and b too when mask has bit 1.
package l6;

public final class n_2 {
    public final j6.i_2 a;
    public final j6.i_2 b;

    public n_2(j6.i_2 a, j6.i_2 b) {
        this.a = a;
        this.b = b;
    }

    public n_2(j6.i_2 b, int mask) {
        this(j6.g_2.a, (mask & 2) != 0 ? j6.g_2.a : b);
    }
}

// Stand-in for Compose foundation's cached lazy item content (obfuscated name n0.g0_2, AAR-only): a the item key, c the
// index it was last found at.
package n0;

public class g0_2 {
    public final Object a;
    public int c;

    public g0_2(Object key, int index) {
        this.a = key;
        this.c = index;
    }
}

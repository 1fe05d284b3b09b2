// Stand-in for AndroidX Core's list auto-scroller (obfuscated name g5.c_2, AAR-only): c the list, a the ramp, o
// whether it animates, m whether it must restart the ramp, n whether to cancel the list's touch first, e whether it
// can still scroll, q the list it scrolls (scrollListBy).
package g5;

public class c_2 {
    public final s.g1_2 c;
    public final a_2 a = new a_2();
    public final s.g1_2 q;
    public boolean o;
    public boolean m;
    public boolean n;

    public c_2(s.g1_2 list) {
        this.c = list;
        this.q = list;
    }

    public boolean e() {
        return q.canScrollList(1) || q.canScrollList(-1);
    }
}

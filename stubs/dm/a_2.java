// Stand-in for Play services' WakeLock (obfuscated name dm.a_2, AAR-only): a its lock, j its tag, b whether it is
// held, d releases one hold, c the holds left (set when force-released), e releases the lock fully.
package dm;

public class a_2 {
    public final Object a = new Object();
    public final String j;
    public int c;
    private int holds;

    public a_2(String tag) {
        this.j = tag;
    }

    public boolean b() {
        return holds > 0;
    }

    public void d() {
        if (holds > 0) {
            holds--;
        }
    }

    public void e() {
        holds = 0;
    }
}

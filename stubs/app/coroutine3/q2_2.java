// Stand-in for Compose foundation's drag scope (obfuscated name app.coroutine3.q2_2, AAR-only): a(source, delta) drags
// by a packed delta and gives what was consumed. Plain: nothing moves, the whole delta counts as consumed.
package app.coroutine3;

public class q2_2 {
    public long a(int source, long delta) {
        return delta;
    }
}

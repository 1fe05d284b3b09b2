// Stand-in for the measurement SDK's trigger registrar (AAR-only) under the name the code calls: its service (a),
// whether a registration is in flight (i), backoff in seconds (j), retry runner (k) and queue of triggers (Y0); A0
// checks the calling thread, Z0 starts the next registration (none here: there is no measurement service).
package am;

import java.util.ArrayDeque;
import java.util.Queue;

public final class r2_2 {
    public final Object a;
    public boolean i;
    public int j = 1;
    public e2_2 k;
    /** The pending registration task, if any (l). */
    public o_2 l;
    private final Queue<a4_2> triggers = new ArrayDeque<>();

    public r2_2(m1_2 service) {
        this.a = service;
    }

    public void A0() {
    }

    public void B0() {
    }

    public Queue<a4_2> Y0() {
        return triggers;
    }

    public void Z0() {
    }
}

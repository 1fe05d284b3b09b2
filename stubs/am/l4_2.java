// Stand-in for the measurement SDK's upload controller (obfuscated name am.l4_2, AAR-only): its service, its parts (k listener, c event store, a config\n// provider, i state, f auditor, h validator, e_3 session store, d task), how many parts started (r of s), whether it\n// is initialized (m); c0 its worker, f0 the configuration, v the log, G the clock, L starts the uploads (none here).
package am;

public class l4_2 {
    public final m1_2 service;
    public c1_2 k;
    public n_2 c;
    public f1_2 a = new f1_2();
    public p3_2 i;
    public c_2 f;
    public v0_2 h;
    public b4_2 e_3;
    public Object d;
    public int r;
    public int s;
    public final java.util.concurrent.atomic.AtomicBoolean m = new java.util.concurrent.atomic.AtomicBoolean();
    private final Worker worker = new Worker();

    public static final class Worker {
        public void A0() {
        }
    }

    public l4_2(m1_2 service) {
        this.service = service;
    }

    public Worker c0() {
        return worker;
    }

    public g_2 f0() {
        return service.d;
    }

    public r0_2 v() {
        return service.f;
    }

    public Object G() {
        return service.k;
    }

    public static void S(Object component) {
        m1_2.h(component);
    }

    public void L() {
    }
}

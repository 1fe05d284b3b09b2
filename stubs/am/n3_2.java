// Stand-in for the measurement SDK's service client (obfuscated name am.n3_2, AAR-only): a its service; A0/B0 check thread and state, H0 whether the\n// remote service is in use, Q0 the app info, O0 runs a request, L0 connects to a service component (none here).
package am;

public class n3_2 {
    public final Object a;
    public final java.util.List<Runnable> requests = new java.util.ArrayList<>();

    public n3_2(m1_2 service) {
        this.a = service;
    }

    public void A0() {
    }

    public void B0() {
    }

    public boolean H0() {
        return false;
    }

    public u4_2 Q0(boolean full) {
        return new u4_2();
    }

    public void O0(Runnable request) {
        requests.add(request);
    }

    public void L0(android.content.ComponentName component) {
    }
}

// Stand-in for Compose UI's suspending pointer input node (obfuscated name e2.c_2, AAR-only): keeps the detector and the
// handler it would run for pointer events; no pointer events arrive here.
package e2;

public final class c_2 {
    public final d_2 detector;
    public final Object handler;

    public c_2(d_2 detector, Object handler) {
        this.detector = detector;
        this.handler = handler;
    }
}

// Stand-in for the measurement SDK's scheduled upload step (obfuscated name wi.c_2, AAR-only): b its service.
package wi;

public class c_2 {
    public final Object b;

    public c_2(Object service) {
        this.b = service;
    }
}

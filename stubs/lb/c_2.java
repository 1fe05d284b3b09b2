// Stand-in for AndroidX Window's extension backend for API level 1 (obfuscated name lb.c_2, AAR-only).
package lb;

public class c_2 extends a_2 {
    public c_2(androidx.window.extensions.layout.WindowLayoutComponent component, fb.f_2 consumers) {
        super(component, consumers);
    }
}

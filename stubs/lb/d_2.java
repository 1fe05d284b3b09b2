// Stand-in for AndroidX Window's extension backend for API level 2 to 5 (obfuscated name lb.d_2, AAR-only).
package lb;

public class d_2 extends a_2 {
    public d_2(androidx.window.extensions.layout.WindowLayoutComponent component, fb.f_2 consumers) {
        super(component, consumers);
    }
}

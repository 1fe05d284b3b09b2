// Stand-in for AndroidX Window's extension backend for API level 6 to 8 (obfuscated name lb.e_2, AAR-only).
package lb;

public class e_2 extends a_2 {
    public e_2(androidx.window.extensions.layout.WindowLayoutComponent component, fb.f_2 consumers) {
        super(component, consumers);
    }
}

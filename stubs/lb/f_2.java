// Stand-in for AndroidX Window's extension backend for API level 9 and up (obfuscated name lb.f_2, AAR-only).
package lb;

public class f_2 extends a_2 {
    public f_2(androidx.window.extensions.layout.WindowLayoutComponent component, fb.f_2 consumers) {
        super(component, consumers);
    }
}

// Stand-in for AndroidX Window's extension backend for API level 0 (obfuscated name lb.a_2, AAR-only): reports no
// window layout features. The subclasses c_2..f_2 stand for the newer levels and keep the component they wrap.
package lb;

public class a_2 {
    public final androidx.window.extensions.layout.WindowLayoutComponent a;
    public final fb.f_2 b;

    public a_2() {
        this(null, null);
    }

    protected a_2(androidx.window.extensions.layout.WindowLayoutComponent component, fb.f_2 consumers) {
        this.a = component;
        this.b = consumers;
    }
}

// Stand-in for AndroidX Paging's PageEvent.Insert (obfuscated name ea.f0_2, AAR-only): a the load type, b the pages
// (ea.k2_2), c and d the placeholders before and after, e and f the source and mediator load states.
package ea;

import java.util.List;

public class f0_2 extends h0_2 {
    public final z_2 a;
    public final List<Object> b;
    public final int c;
    public final int d;
    public final Object e;
    public final Object f;

    public f0_2(z_2 loadType, List<Object> pages, int before, int after, Object source, Object mediator) {
        this.a = loadType;
        this.b = pages;
        this.c = before;
        this.d = after;
        this.e = source;
        this.f = mediator;
    }
}

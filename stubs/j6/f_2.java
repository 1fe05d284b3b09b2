// Stand-in for Glance's EmittableWithChildren (obfuscated name j6.f_2, AAR-only): b holds its children in order.
package j6;

import java.util.ArrayList;

public abstract class f_2 extends d_2 {
    public final ArrayList<d_2> b = new ArrayList<>();
}

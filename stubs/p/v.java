// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (AAR-only): a delegate bound to a context.
package p;

import android.content.Context;

public class v extends o_2 {
    public Context k;

    public v(Context context) {
        this.k = context;
        g.add(new java.lang.ref.WeakReference<>(this));
    }
}

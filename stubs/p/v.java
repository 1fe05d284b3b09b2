// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (AAR-only): a delegate bound to a context and its window (l);
// o(menu) tells the window's callback that the action menu's panel closed.
package p;

import android.content.Context;

public class v extends o_2 {
    public Context k;
    public android.view.Window l;

    public v(Context context) {
        this.k = context;
        g.add(new java.lang.ref.WeakReference<>(this));
    }

    public void o(r.m_2 menu) {
        android.view.Window.Callback callback = l != null ? l.getCallback() : null;
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}

// Stand-in for AndroidX AppCompat's SubMenuBuilder (obfuscated name app.popup.e0_2, AAR-only): a sub-menu of its parent
// menu z, opened from item A; its root is the parent's root.
package app.popup;

import android.view.MenuItem;

public abstract class e0_2 extends r.m_2 {
    public final r.m_2 z;
    public final MenuItem A;

    protected e0_2(r.m_2 parent, MenuItem item) {
        this.z = parent;
        this.A = item;
    }

    @Override
    public r.m_2 k() {
        return z.k();
    }
}

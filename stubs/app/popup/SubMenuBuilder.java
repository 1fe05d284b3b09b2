// Stand-in for AndroidX AppCompat's SubMenuBuilder under the name the popup files use (AAR-only); e0_2 is the same
// sub-menu the build already has.
package app.popup;

import android.view.MenuItem;

public abstract class SubMenuBuilder extends e0_2 {
    protected SubMenuBuilder(r.m_2 parent, MenuItem item) {
        super(parent, item);
    }
}

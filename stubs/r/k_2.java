// Stand-in for AndroidX AppCompat's MenuBuilder.Callback (obfuscated name r.k_2, AAR-only): an item chosen, and the
// menu's mode changed.
package r;

import android.view.MenuItem;

public interface k_2 {
    boolean q(m_2 menu, MenuItem item);

    void v(m_2 menu);
}

// Stand-in for AndroidX AppCompat's support menu item (AAR-only): a platform MenuItem.
package menucompat

import android.view.MenuItem

interface CompatMenuItem : MenuItem

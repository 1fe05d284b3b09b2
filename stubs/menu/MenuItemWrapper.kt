// Stand-in for AndroidX AppCompat's menu item wrapper (AAR-only): shows a support menu item as a platform MenuItem,
// every call going to the wrapped item.
package menu

import android.content.Context
import android.view.MenuItem
import menucompat.CompatMenuItem

class MenuItemWrapper(@JvmField val context: Context, @JvmField val wrapped: CompatMenuItem) : MenuItem by wrapped

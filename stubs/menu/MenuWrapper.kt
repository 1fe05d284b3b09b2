// Stand-in for AndroidX AppCompat's menu wrapper (AAR-only): shows a support menu as a platform Menu, every call going
// to the wrapped menu.
package menu

import android.content.Context
import android.view.Menu

class MenuWrapper(@JvmField val context: Context, @JvmField val wrapped: MenuImpl) : Menu by wrapped

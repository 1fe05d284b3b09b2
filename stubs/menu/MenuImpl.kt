// Stand-in for AndroidX AppCompat's support menu (AAR-only): a platform Menu.
package menu

import android.view.Menu

interface MenuImpl : Menu

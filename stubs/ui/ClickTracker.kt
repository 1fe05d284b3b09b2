// Stand-in for the app-events SDK's click listener installer (AAR-only): remembers, for each view tracked, the root it
// was found under and the activity name (no events are logged here).
package ui

import android.view.View
import java.util.WeakHashMap

object ClickTracker {
    @JvmField
    val tracked: MutableMap<View, String> = java.util.Collections.synchronizedMap(WeakHashMap())

    @JvmStatic
    fun track(view: View, root: View, activityName: String) {
        tracked[view] = activityName
    }
}

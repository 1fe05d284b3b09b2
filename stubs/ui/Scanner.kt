// Stand-in for the app-events SDK's codeless view scanner (AAR-only): the activity whose views it scans.
package ui

import android.app.Activity
import java.lang.ref.WeakReference

class Scanner(activity: Activity) {
    @JvmField
    val activityRef = WeakReference(activity)
}

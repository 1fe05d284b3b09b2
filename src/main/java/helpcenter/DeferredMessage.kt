package helpcenter

import android.app.Activity

/** The help article screen's actions by kind; kind 2, its top bar's navigation icon, closes the screen. */
class DeferredMessage(@JvmField val activity: Activity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

package suggestedevents

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import views.ViewUtils

// Watches one activity's layout and keeps the views it has seen laid out.
class ViewObserver(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField val activityReference: WeakReference<Activity> = WeakReference(activity)
    @JvmField val isTracking = AtomicBoolean(false)
    @JvmField val processedViews: MutableSet<Int> = HashSet()

    override fun onGlobalLayout() {
        process()
    }

    // Walks the activity's current view tree and records every view in it.
    fun process() {
        val root = ViewUtils.getRootView(activityReference.get()) ?: return
        visit(root)
    }

    private fun visit(view: View) {
        processedViews.add(view.hashCode())
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
    }

    companion object {
        // One observer per activity, keyed by the activity's hash code.
        @JvmField
        val observers: MutableMap<Int, ViewObserver> = HashMap()
    }
}

// Stand-in for the telemetry SDK's view tracker (AAR-only): the view (activity) now shown, with its attributes, and every view
// tracked, in order; stopping the view shown leaves none shown.
package analyzer

import android.app.Activity

class AnalyzerCore {
    @JvmField
    val views = ArrayList<String>()

    @JvmField
    var currentView: String? = null

    @JvmField
    var currentAttributes: Map<*, *> = emptyMap<Any?, Any?>()

    fun trackActivity(activity: Activity, name: String, attributes: Map<*, *>) {
        currentView = name
        currentAttributes = attributes
        views.add(name)
    }

    fun stopView(activity: Activity, attributes: Map<*, *>) {
        val name = activity.javaClass.canonicalName ?: activity.javaClass.simpleName
        if (currentView == name) {
            currentView = null
            currentAttributes = attributes
        }
    }
}

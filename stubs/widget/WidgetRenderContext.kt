// Stand-in for AndroidX Glance's app-widget translation context (AAR-only): the app context, the layout
// direction, and the parent view and slot a child element is translated into.
package widget

import android.content.Context

class WidgetRenderContext(
    @JvmField val context: Context,
    @JvmField val isRtl: Boolean,
    @JvmField val parent: RemoteViewsConfig? = null,
    @JvmField val index: Int = 0,
) {
    fun child(parent: RemoteViewsConfig, index: Int): WidgetRenderContext = WidgetRenderContext(context, isRtl, parent, index)
}

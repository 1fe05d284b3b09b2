// Stand-in for AndroidX Glance's app-widget translation context (AAR-only): the app context, the layout
// direction, the parent view and slot a child element is translated into, and the generated-view-id counter all
// its children share.
package widget

import android.content.Context

class WidgetRenderContext(
    @JvmField val context: Context,
    @JvmField val isRtl: Boolean,
    @JvmField val parent: RemoteViewsConfig? = null,
    @JvmField val index: Int = 0,
    @JvmField val ids: widgets.ViewIdGenerator = widgets.ViewIdGenerator(),
) {
    fun child(parent: RemoteViewsConfig, index: Int): WidgetRenderContext = WidgetRenderContext(context, isRtl, parent, index, ids)
}

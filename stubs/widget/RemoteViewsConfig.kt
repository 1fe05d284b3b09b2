// Stand-in for AndroidX Glance's app-widget translation (AAR-only): where a translated element sits in the
// RemoteViews, its main view id, its complex view id (-1 for none) and the ids set aside for its children.
package widget

class RemoteViewsConfig(
    @JvmField val mainViewId: Int,
    @JvmField val complexViewId: Int = -1,
    @JvmField val children: Map<*, *> = emptyMap<Any?, Any?>(),
)

// Stand-in for Glance's insertion of translated layouts into RemoteViews (widget.LayoutIndexProvider, AAR-only): a
// layout goes into the slot the context names (its parent's child slot, or the root), as a nested RemoteViews of that
// layout; the slot's id becomes its main view id. No modifier has a layout of its own here.
package widget

import android.widget.RemoteViews

object LayoutIndexProvider {
    /** Which layout index each column key uses (none here). */
    @JvmField
    val columnKeyToIndex: Map<Any, Int> = emptyMap()

    /** Root slot id, where the first element goes. */
    const val ROOT_ID = 0x7f0d0000

    @JvmStatic
    fun findSpecificLayout(kind: widgets.ContainerKind, modifier: j6.i_2?): Int? = null

    @JvmStatic
    fun insertContainer(views: RemoteViews, context: WidgetRenderContext, layoutId: Int, modifier: j6.i_2?): RemoteViewsConfig {
        val slot = slotOf(context)
        context.parent?.let { views.addView(it.mainViewId, RemoteViews(context.context.packageName, layoutId)) }
        return RemoteViewsConfig(slot)
    }

    @JvmStatic
    fun insertView(views: RemoteViews, context: WidgetRenderContext, kind: widgets.ContainerKind, modifier: j6.i_2?): RemoteViewsConfig {
        val layoutId = widgets.GeneratedIds.containers.entries.first { it.key.kind == kind && it.key.count == 0 }.value.id
        return insertContainer(views, context, layoutId, modifier)
    }

    private fun slotOf(context: WidgetRenderContext): Int {
        val parent = context.parent ?: return ROOT_ID
        return (parent.children[context.index] as? Int) ?: ROOT_ID
    }
}

// Stand-in for Glance's modifier fold in the widget translation (AAR-only): each width, height, padding and tracked
// element met is kept in its ref, the last one winning; other elements are left alone.
package collectors

import android.content.Context
import android.widget.RemoteViews
import kotlin.jvm.internal.Ref
import sizing.HeightModifier
import sizing.PaddingModifier
import sizing.WidthModifier
import widget.RemoteViewsConfig
import widget.TrackedModifier
import widget.WidgetRenderContext

class ModifierCollector(
    val actionRef: Ref.ObjectRef<Any?>,
    val widthRef: Ref.ObjectRef<Any?>,
    val heightRef: Ref.ObjectRef<Any?>,
    val context: Context,
    val rv: RemoteViews,
    val config: RemoteViewsConfig,
    val paddingRef: Ref.ObjectRef<Any?>,
    val visibilityRef: Ref.ObjectRef<Any?>,
    val cornerRadiusRef: Ref.ObjectRef<Any?>,
    val renderContext: WidgetRenderContext,
    val clipRef: Ref.ObjectRef<Any?>,
    val trackedRef: Ref.ObjectRef<Any?>,
    val semanticsRef: Ref.ObjectRef<Any?>,
) : (Unit, j6.h_2) -> Unit {
    override fun invoke(acc: Unit, element: j6.h_2) {
        when (element) {
            is WidthModifier -> widthRef.element = element
            is HeightModifier -> heightRef.element = element
            is PaddingModifier -> paddingRef.element = element
            is TrackedModifier -> trackedRef.element = element
        }
    }
}

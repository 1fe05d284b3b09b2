// Stand-in for Glance's RemoteViews translator (AAR-only): the applier that puts emitted nodes under the root, and the empty widget modifier.
package widgetui

import androidx.compose.runtime.Applier
import widgetrender.RemoteViewsRoot

class WidgetApplier(val root: RemoteViewsRoot) : Applier<Any?>

object WidgetModifier

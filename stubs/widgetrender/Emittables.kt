// Stand-in for Glance's RemoteViews translator (AAR-only): the emitted widget tree (RemoteViewsRoot at the top, EmittableSizeBox one box per size, each node
// with its modifier and children), the translation context and root views. Plain: a root view is an empty RemoteViews
// of the app's package and nothing inside it is translated.
package widgetrender

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.ui.unit.DpSize
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class EmittableWithChildren(val maxDepth: Int = Int.MAX_VALUE) {
    var modifier: Any? = null
    val children: MutableList<EmittableWithChildren> = ArrayList()
}

class RemoteViewsRoot(maxDepth: Int) : EmittableWithChildren(maxDepth)

class EmittableSizeBox : EmittableWithChildren() {
    var size: DpSize = DpSize.Zero
}

/** Where an item sits in a lazy list (none here). */
class ItemPosition

/** How sizes are served: kind 2 exact sizes; single the single-size mode, none here. */
class WidgetSizeMode(val kind: Int) {
    companion object {
        @JvmField
        val single: WidgetSizeMode? = null
    }
}

/** How many top-level layouts a widget can use. */
const val topLevelLayoutsCount: Int = 400

data class TranslationContext(
    val context: Context,
    val isRtl: Boolean,
    val layoutConfiguration: Any?,
    val itemPosition: Int,
    val isLazyCollectionDescendant: Boolean,
    val lastViewId: AtomicInteger,
    val parentContext: ItemPosition,
    val isBackgroundSpecified: AtomicBoolean,
    val layoutSize: DpSize,
    val layoutCollectionViewId: Int,
    val layoutCollectionItemId: Boolean,
    val actionTargetId: Int?,
    val sizeMode: WidgetSizeMode,
) {
    fun forChild(parent: Any?, position: Int): TranslationContext = copy(itemPosition = position)
}

class RootView(val remoteViews: RemoteViews, val view: Any?)

fun createRootView(context: TranslationContext, modifier: Any?, layoutIndex: Int): RootView =
    RootView(RemoteViews(context.context.packageName, 0), layoutIndex)

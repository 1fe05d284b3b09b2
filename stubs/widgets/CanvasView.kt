// Stand-in for a bundled UI library's drawing view (AAR-only): a plain view that is invalidated to redraw.
package widgets

import android.content.Context
import android.view.View

open class CanvasView(context: Context) : View(context)

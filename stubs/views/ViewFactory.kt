// Stand-in for AndroidX Navigation Compose's controller restore lambda under the name views.ViewFactory (AAR-only):
// kind 2 makes a new sheet.SheetController for the context from a saved state; nothing is restored here.
package views

import android.content.Context
import sheet.SheetController

class ViewFactory(private val context: Context, private val kind: Int) : (Any) -> SheetController? {
    override fun invoke(saved: Any): SheetController? = SheetController(context)
}

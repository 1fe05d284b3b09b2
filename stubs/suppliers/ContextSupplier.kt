// Stand-in for AndroidX Navigation Compose's controller factory lambda under the name suppliers.ContextSupplier
// (AAR-only): kind 15 makes a new sheet.SheetController for the context.
package suppliers

import android.content.Context
import sheet.SheetController

class ContextSupplier(private val context: Context, private val kind: Int) : () -> SheetController {
    override fun invoke(): SheetController = SheetController(context)
}

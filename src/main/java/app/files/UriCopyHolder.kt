package app.files

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Where picked files are copied and compressed: one scope for the process, so a copy outlives the screen that started it and one failed copy does not cancel the others. */
object UriCopyHolder {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

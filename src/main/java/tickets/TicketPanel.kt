package tickets

import android.content.Context
import androidx.compose.runtime.Composable

/** A panel about a ticket that shows itself; onDismiss closes it. */
interface TicketPanel {
    @Composable
    fun Show(context: Context, onDismiss: () -> Unit)
}

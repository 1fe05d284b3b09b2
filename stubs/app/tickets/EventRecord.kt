// Stand-in for the tickets screen composables under the name app.tickets.EventRecord (AAR-only renderer): draw nothing
// here.
package app.tickets

import app.lazy.AlignmentHolder
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState

object EventRecord {
    @JvmStatic
    fun TicketsScreen(uiState: TicketsScreenUiState, onRefresh: Function0<*>, onClick: Function1<*, *>, flags: Int, composer: k1.Composer, changed: Int) {
    }

    @JvmStatic
    fun TicketsContent(content: TicketsScreenUiState.Content, listState: AlignmentHolder, onClick: Function1<*, *>, composer: k1.Composer, changed: Int) {
    }
}

package messenger

import io.intercom.android.nexus.c_2
import io.intercom.android.sdk.models.HostAppState
import io.intercom.android.sdk.models.TeamPresence
import kotlinx.coroutines.flow.StateFlow

/** How the realtime connection is made: its endpoints and the wait before a reconnect. */
data class RealtimeSettings(val realTimeConfig: c_2 = c_2(), val reconnectDelayMs: Long = 0L)

/** The messenger's shared state the realtime and home code read. */
interface MessengerRepository {
    val config: StateFlow<RealtimeSettings>
    val hostAppState: StateFlow<HostAppState>
    val teamPresence: StateFlow<TeamPresence>
}

/** What happens to the messenger that the realtime connection follows. */
interface MessengerEvent

/** The connection dropped: connect again after the configured delay. */
object ReconnectRequested : MessengerEvent

/** Connect now with the current endpoints. */
object ConnectRequested : MessengerEvent

/** Close the connection. */
object DisconnectRequested : MessengerEvent

/** A config arrived from the server (the store's response-received event); its realtime endpoints decide whether to connect. */
internal typealias ConfigReceived = app.store.BaseResponseReceivedEvent

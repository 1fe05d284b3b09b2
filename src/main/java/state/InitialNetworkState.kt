package state

import app.chat.state.ConnectionState2

/** No connection state reported yet (how the conversation screen starts). */
object InitialNetworkState : ConnectionState2

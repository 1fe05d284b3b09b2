package state

import app.chat.state.ConnectionState2

/** No network result yet: the conversation screen has made no request (how it starts). */
object InitialNetworkState : ConnectionState2

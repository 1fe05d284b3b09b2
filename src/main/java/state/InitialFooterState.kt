package state

import app.chat.state.FloatingIndicatorState

/** No floating indicator over the conversation (how a conversation screen starts). */
object InitialFooterState : FloatingIndicatorState

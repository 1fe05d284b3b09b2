@file:JvmName("ClientStateCopies")

package app.conversation3

import app.chat.state.ConversationClientState
import app.chat.state.FloatingIndicatorState

/** The state with another floating indicator (what the event handler's copies change). */
fun withFloatingIndicator(state: ConversationClientState, indicator: FloatingIndicatorState) =
    state.copy(floatingIndicatorState = indicator)

/** The state with the conversation's scrolled flag set as the composer reports it. */
fun withConversationScrolled(state: ConversationClientState, scrolled: Boolean) =
    state.copy(isConversationScrolled = scrolled)

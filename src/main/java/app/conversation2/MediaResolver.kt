package app.conversation2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the conversation's events on to [delegate] for [owner] (the conversation view model). Its
 * one caller (kind 1) shows no change to the values, so they pass unchanged, in order.
 */
internal class MediaResolver(
    private val delegate: FlowCollector<Any?>,
    private val owner: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit(value)
    }
}

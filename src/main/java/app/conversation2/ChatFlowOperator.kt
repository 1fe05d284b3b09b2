/*
 * Puts a source and a transform behind one Flow whose collect picks a pipeline by kind. Kinds 0 to
 * 3 and the default use mapping or suggestion collectors, kind 4 handles upstream errors, and kind
 * 5 combines several flows. The file-level suppression lets this code call the kotlinx.coroutines
 * internals catchImpl and combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.conversation2

import app.operators.MappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal

internal class ChatFlowOperator private constructor(
    private val kind: Int,
    private val source: Any,
    private val transform: Any?,
) : Flow<Any?> {

    /**
     * Builds kind 5, where the transform gets the latest values of all flows as one array, in the
     * order of flows.
     */
    constructor(
        flows: Array<Flow<Any?>>,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    ) : this(5, flows, transform)

    constructor(source: Flow<*>, transform: Any?, kind: Int) : this(kind, source, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as MappingFlow).collect(MediaResolver(collector, transform as ConversationViewModel, 1))
            1 -> (source as MutableStateFlow<*>).collect(SuggestionCollector(0, collector, transform))
            2 -> (source as Flow<*>).collect(SuggestionCollector(1, collector, transform))
            3 -> (source as Flow<*>).collect(SuggestionCollector(6, collector, transform))
            4 -> {
                // Upstream values go straight to collector, and catchImpl returns the upstream
                // failure, or null if the upstream completed normally. The transform then runs on
                // the same collector with that error.
                val error = (source as Flow<Any?>).catchImpl(collector)
                if (error != null) {
                    (transform as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, error)
                }
            }

            5 -> {
                val combine = transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                collector.combineInternal(source as Array<Flow<Any?>>, { null }) { combine(this, it) }
            }

            else -> (source as MutableStateFlow<*>).collect(SuggestionCollector(19, collector, transform))
        }
    }
}

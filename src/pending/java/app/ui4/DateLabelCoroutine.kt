/*
 * Bundles three unrelated suspend tasks in one class selected by kind. Each constructor puts its
 * arguments into the shared untyped slots, and invoke casts them back by position. Kind 0 writes a
 * formatted date into a text field with the cursor at the end. Kind 1 records new text and pushes
 * values into matching states held in an item source cache. Kind 2 starts two coroutines without
 * waiting for them.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.catalog.OfferEmpty
import app.catalog.OfferEntry
import app.catalog.OfferValueLeaf
import app.checkout.PaywallState
import app.internal.DateFormatInfo
import app.internal.TimeParser
import app.internal.cachedFormatter
import app.model.PrepareModelCall
import app.node.NodeOwner
import app.offers.ItemSource
import app.platform.PlatformHandle
import app.session.SessionController
import app.state.TaskContinuation
import app.text.EditorState
import app.ui.state.PurchaseStateHolder
import app.validation.isCompatible
import app.values.OfferKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Locale

// Kind 0 shows a selected date in a text field, kind 1 binds newly entered text to the matching
// offer states, kind 2 launches two tasks in the scope it runs in.
@Suppress("UNCHECKED_CAST")
class DateLabelCoroutine private constructor(
    private val kind: Int,
    private val store: Any?,
    private val input: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The epoch milliseconds go into store, followed by parser, format, locale and the target
     * state. A null value makes invoke do nothing.
     */
    constructor(value: Long?, parser: TimeParser, format: DateFormatInfo, locale: Locale, state: MutableState<TextFieldValue>) :
        this(0, value, parser, format, locale, state)

    constructor(owner: PurchaseStateHolder, text: String, state: MutableState<String>, paywall: PaywallState, source: ItemSource) :
        this(1, owner, text, state, paywall, source)

    /**
     * Leaves store null and shifts its four arguments into input through third.
     */
    constructor(editor: EditorState, owner: NodeOwner, platform: PlatformHandle, session: SessionController) :
        this(2, null, editor, owner, platform, session)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val value = store as Long?
                if (value != null) {
                    val parser = input as TimeParser
                    val format = first as DateFormatInfo
                    val locale = second as Locale
                    val state = third as MutableState<TextFieldValue>
                    val formatter = cachedFormatter(format.pattern, locale, parser.formatterCache)
                    // The instant is read in TimeParser.zoneId and reduced to a local date before
                    // formatting, so the time of day never reaches the text.
                    val formatted = Instant.ofEpochMilli(value).atZone(TimeParser.zoneId).toLocalDate().format(formatter)
                    // The selection collapses to the end of the text, so a ten-character result
                    // gets TextRange(10). An empty result uses TextRange.Zero.
                    state.value = TextFieldValue(
                        formatted,
                        if (formatted.isEmpty()) TextRange.Zero else TextRange(formatted.length),
                    )
                }
                Unit
            }

            1 -> {
                val owner = store as PurchaseStateHolder
                val newText = input as String
                val textState = first as MutableState<String>
                // Nothing happens while the owner is disabled or when the text equals the stored
                // text, so repeating the same input does not rebind any state.
                if (owner.enabled.value && newText != textState.value) {
                    textState.value = newText
                    val bindings = (second as PaywallState).bindings
                    if (!bindings.isNullOrEmpty()) {
                        val cache = (third as ItemSource).cache
                        // Parsed once before taking the lock. If parsing yields null, bindings
                        // whose value is OfferEmpty are skipped.
                        val parsed = OfferKey.of(newText)
                        // Every lookup and write on the cache's values and states happens while
                        // holding the cache's monitor.
                        synchronized(cache) {
                            for (binding in bindings) {
                                val entry = binding as? OfferEntry ?: continue
                                // A leaf supplies its own fixed value, an empty entry takes the
                                // parsed text, and any other value type throws.
                                val valueToBind = when (val value = entry.value) {
                                    is OfferValueLeaf -> value.value
                                    OfferEmpty -> parsed ?: continue
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // A binding is applied only when the cache already has a value and
                                // a state for its key and the new value is compatible with that
                                // value. Otherwise the loop moves on to the next binding.
                                val bound = cache.values[entry.key] ?: continue
                                if (!isCompatible(valueToBind, bound)) continue
                                val state = cache.states[entry.key] ?: continue
                                state.value = valueToBind
                            }
                        }
                    }
                }
                Unit
            }

            else -> {
                val editor = input as EditorState
                // Both launches return immediately, so the two tasks run concurrently in the
                // caller's scope and invoke returns the second Job.
                scope.launch(block = TaskContinuation(editor, first as NodeOwner, second as PlatformHandle, 29))
                scope.launch(block = PrepareModelCall(editor, third as SessionController, 4))
            }
        }
    }
}

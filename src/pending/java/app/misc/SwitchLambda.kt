/*
 * Packs many unrelated one-argument callbacks into a single function class: kind picks a branch in
 * invoke, target is the object captured when the instance is built, and arg is the value passed at
 * call time. Each branch casts target and arg to the types it expects, so an instance whose kind
 * and target do not match throws ClassCastException when invoked. The extra constructor argument
 * is never stored or read. Any kind outside 0 to 21, negative values included, falls to the last
 * branch, which expects another SwitchLambda as its target.
 */
package app.misc

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.answers.NoAnswer
import app.bridge.MethodResultSink
import app.collection.ReadCountMap
import app.config2.AppConfigRepository
import app.contextmenu.NodeHolder
import app.contextmenu.TextContextMenuDataNode
import app.datastore.CorruptionException
import app.datastore.FileResult
import app.datastore.PlaybackError
import app.datastore.SessionStoreWrapper
import app.dispatch.ExecutorHolder2
import app.dispatch.ExecutorTask2
import app.drawing.Canvas2
import app.errors.Requirements
import app.files.FileHolder
import app.focus.SessionState
import app.fonts.FontEvent
import app.fonts.FontRequest
import app.foundation.Preconditions
import app.graphics.Canvas2Helper
import app.grouping.ChunkGroup
import app.handles.LocalState
import app.handles.Placement
import app.handles.ScopeKey
import app.handles.TextNode
import app.jobs.InputEvent
import app.menustate.ContextMenuState
import app.navigation.SemanticsHolder
import app.navigation.SemanticsNode
import app.nodes.currentValueOf
import app.pager.ScrollBridge
import app.runtime.ScrollPosition
import app.saveable.ValidatorHolder
import app.saveable.ValueHolder
import app.scheduling.ExecutorHolder
import app.scheduling.ExecutorTask
import app.selection.HandleKind
import app.selection.Pair2
import app.semantics.ModifierScope
import app.sessions.SessionDataEvent
import app.sessions.SessionStoreHolder
import app.snapshots.ComposeState
import app.snapshots.SyncHolder
import app.survey.SurveyContent
import app.textinput.CommitTextCommand
import app.textinput.DeleteAllCommand
import app.textinput.DeleteSurroundingTextCommand
import app.textinput.DeleteSurroundingTextInCodePointsCommand
import app.textinput.EditCommand
import app.textinput.FinishComposingTextCommand
import app.textinput.SetComposingRegionCommand
import app.textinput.SetComposingTextCommand
import app.textinput.SetSelectionCommand
import com.datadoghq.flutter.DatadogRumPlugin
import io.intercom.android.sdk.survey.model.SurveyData
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    extra: Any?
) : (Any?) -> Any? {

    /**
     * Takes target first and kind second, and passes null for extra.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, null)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Drag handling: the incoming delta is negated and accumulated in pendingScroll, then
            // applied as a whole-pixel shift of the current layout. The branch returns the
            // consumed amount, negated back to the caller's sign.
            0 -> {
                val state = target as TensorType
                var delta = -(arg as Float)
                val layoutState = state.layoutState
                // After negation a negative delta scrolls forward, so dragging forward at the end
                // or backward at the start consumes nothing and returns zero.
                if (delta < 0f && !state.canScrollForward() || delta > 0f && !state.canScrollBackward()) {
                    delta = 0f
                } else {
                    // Within this branch, pendingScroll must be within half a pixel on entry; the
                    // cleanup below resets any larger remainder to zero before returning, which
                    // keeps this rule for the next call.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    // Only more than half a pixel is applied, and it is rounded to whole pixels,
                    // e.g. a pendingScroll of 2.6 becomes a 3-pixel shift.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val before = state.pendingScroll
                        val intDelta = before.roundToInt()
                        // A null from shiftedBy, on either the main layout or the approach layout,
                        // abandons the shift and sends the code to the remeasure path instead.
                        var shifted = layoutState.value.shiftedBy(intDelta, !state.lookaheadDone)
                        if (shifted != null) {
                            val approach = state.approachLayout
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(intDelta, true)
                                if (shiftedApproach != null) {
                                    state.approachLayout = shiftedApproach
                                } else {
                                    shifted = null
                                }
                            }
                        }
                        // The reported amount is before minus whatever pendingScroll holds once
                        // applyLayout has run.
                        if (shifted != null) {
                            state.applyLayout(shifted, state.lookaheadDone, true)
                            invalidatePlacement(state.placementInvalidator)
                            state.notifyScrolled(before - state.pendingScroll, shifted)
                        } else {
                            // Fallback: request a remeasure and report the scroll against the
                            // unchanged layout value.
                            state.remeasurer?.forceRemeasure()
                            state.notifyScrolled(before - state.pendingScroll, layoutState.value)
                        }
                    }
                    // Whatever is still pending after the scroll is reported as not consumed
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        // Example: with delta -3 and -0.8 still pending, delta becomes -2.2 and
                        // the branch returns 2.2 as consumed. Zeroing pendingScroll restores the
                        // entry precondition.
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                }
                -delta
            }
            // Submits the answer when a short-text question loses focus while holding an answer.
            // Other question types and unanswered questions are left alone.
            1 -> {
                val content = target as SurveyContent
                val focusState = arg as SessionState
                if (content.question is SurveyData.Step.Question.ShortTextQuestionModel &&
                    content.answer() !is NoAnswer && !focusState.isFocused()
                ) {
                    content.submitAnswer()
                }
                Unit
            }
            2 -> {
                val resolver = target as FontRequest
                val request = arg as FontEvent
                // Resolves a copy of the request with its first field set to null and the
                // remaining fields copied, and returns the resolved value.
                resolver.resolve(
                    FontEvent(null, request.weight, request.style, request.synthesis, request.cacheKey)
                ).value
            }
            3 -> {
                val holder = target as ExecutorHolder
                val event = arg as InputEvent
                // Hands the event to the holder's executor wrapped in a task. Case 8 does the same
                // with the second holder and task types and passes 2 instead of 1 to the task.
                holder.executor().execute(ExecutorTask(holder, event, 1))
                Unit
            }
            4 -> {
                val bridge = target as ScrollBridge
                val delta = arg as Float
                val position = bridge.position
                // Converts a pixel delta into whole item steps, e.g. delta 250 with item size 100
                // gives 2.5, which roundToInt rounds to 3. An item size of 0 gives 0 steps rather
                // than dividing by zero. The new index is clamped by coerceIndex before it is
                // stored.
                val steps = (if (position.itemSize() != 0) delta / position.itemSize() else 0f).roundToInt()
                val index = position.coerceIndex(position.currentIndex() + steps)
                position.targetIndex.set(index)
                Unit
            }
            5 -> (target as ChunkGroup).itemAt(arg as Int)
            6 -> {
                val repository = target as AppConfigRepository
                repository.job.complete(Unit)
                Unit
            }
            7 -> {
                val current = target as EditCommand
                val command = arg as EditCommand
                // Builds one line of a command listing: the command identical to current gets " >
                // ", every other one gets three spaces, so the lines stay aligned.
                val marker = if (current === command) " > " else "   "
                // Text commands show only the text length, never the text itself. Unknown
                // subclasses fall back to their simple class name, or to a placeholder for
                // anonymous classes.
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                marker + description
            }
            8 -> {
                val holder = target as ExecutorHolder2
                val event = arg as InputEvent
                holder.executor().execute(ExecutorTask2(holder, event, 2))
                Unit
            }
            9 -> {
                // Stores a cursor handle node at the source's current position in the modifier
                // scope under ScopeKey.HANDLE.
                val source = target as LocalState
                (arg as ModifierScope).put(
                    ScopeKey.HANDLE,
                    TextNode(HandleKind.Cursor, source.position(), Placement.Middle, true)
                )
                Unit
            }
            10 -> {
                val range = target as Pair2
                var delta = arg as Float
                // Keeps the offset within 0 to maxOffset and returns the delta actually applied,
                // e.g. offset 90, max 100 and delta 25 give next 115, so delta becomes 10 and the
                // offset ends at 100.
                val current = range.offset
                val next = current.floatValue + delta
                val limit = range.maxOffset
                if (next > limit.floatValue) {
                    delta = limit.floatValue - current.floatValue
                } else if (next < 0f) {
                    delta = -current.floatValue
                }
                current.floatValue = current.floatValue + delta
                delta
            }
            11 -> {
                val holder = target as SessionStoreHolder
                val error = arg as CorruptionException
                // On data corruption the error is logged and a new session event is returned,
                // built from a freshly created session, instead of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", error)
                SessionDataEvent(holder.sessionFactory.create(null), null, null)
            }
            12 -> {
                val store = target as SessionStoreWrapper
                val connection = store.connection
                val cause = arg as Throwable?
                if (cause != null) {
                    store.state.update(PlaybackError(cause))
                }
                if (connection.isInitialized()) {
                    connection.value.close()
                }
                Unit
            }
            13 -> FileResult((target as FileHolder).source, arg as File)
            14 -> DatadogRumPlugin.a(target as MethodResultSink, arg as String)
            15 -> {
                val saver = target as ValueHolder
                val state = arg
                // A ComposeState is saved as its saved value plus its policy, and a null value
                // stays null without calling save. Any other arg goes to failRequire, and null is
                // returned if that call returns.
                if (state is ComposeState) {
                    val saved = if (state.value != null) saver.save(state.value!!) else null
                    ScrollPosition(saved, state.policy())
                } else {
                    Requirements.failRequire("Failed requirement.")
                    null
                }
            }
            // Every value is accepted when no validator is set.
            16 -> (target as ValidatorHolder).validator?.accepts(arg) ?: true
            17 -> {
                val drawable = target as Drawable
                val scope = arg as Canvas2
                // The bounds start at the origin, and toInt truncates fractional sizes, e.g. a
                // width of 100.7 draws 100 wide.
                val canvas = scope.drawContext().canvas()
                // The size is packed as two float bit patterns: width in the high half, height in the low half
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(Canvas2Helper.nativeCanvas(canvas))
                Unit
            }
            18 -> {
                val observer = target as SyncHolder
                // Records a read of arg against the current scope and token while holding the
                // lock. The scope's read map is created on the first read and registered in
                // scopeReads. currentMap and currentScope must already be set, otherwise the !!
                // throws.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    if (reads == null) {
                        reads = ReadCountMap()
                        scopeMap.currentReads = reads
                        scopeMap.scopeReads.set(scope, reads)
                    }
                    scopeMap.recordRead(arg, token, scope, reads)
                }
                Unit
            }
            19 -> {
                val holder = target as SemanticsHolder
                val node = arg as SemanticsNode
                // Returns the node itself when the holder resolves its destination to an equal
                // one, and a new node for the resolved destination with the saved values applied
                // when it differs. It returns null when there is no destination or when it does
                // not resolve.
                val savedState = node.savedState
                var destination = node.destination
                if (destination == null) {
                    destination = null
                }
                if (destination != null) {
                    savedState.values()
                    val resolved = holder.resolve(destination)
                    if (resolved != null) {
                        if (resolved == destination) {
                            return node
                        }
                        return holder.owner().createNode(resolved, resolved.withDefaults(savedState.values()))
                    }
                }
                null
            }
            20 -> {
                val node = target as NodeHolder
                val menuState = arg as ContextMenuState
                // Passes the menu state, together with the current value of a composition local
                // read through the node, to positionState.
                node.positionState.invoke(menuState, currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            21 -> {
                val menuState = target as ContextMenuState
                (arg as (Any?) -> Any?).invoke(menuState)
                Unit
            }
            else -> {
                // Fallback for every other kind: forwards the menuData of a
                // TextContextMenuDataNode to the wrapped SwitchLambda and returns true. Any other
                // node goes to failCheck, and null is returned if that call returns.
                val callback = target as SwitchLambda
                val node = arg
                if (node is TextContextMenuDataNode) {
                    callback.invoke(node.menuData)
                    true
                } else {
                    Requirements.failCheck("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
        }
    }
}

/*
 * Maps one input to a result in one of two modes chosen by kind, storing the constructor arguments
 * in seven untyped slots that invoke casts back. In kind 0 the input is a TextFieldValue: accepted
 * edits update the field state, and a full-length entry is parsed to set an error text and report
 * a date or null. In kind 1 the input is a transition scope, and a stored map of z-indices per
 * entry id is read and updated so that stacked screens draw in order.
 */
package app.ui4

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.backstack.BackStackEntry
import app.internal.DateFormatInfo
import app.internal.TimeParser
import app.navigation.ScreenNavigator
import java.util.Locale

// Kind 0 handles edits of a numeric date text field; kind 1 builds the content transform between
// two back stack entries. Kind 1 reuses the slots with the types of its own constructor.
@Suppress("UNCHECKED_CAST")
class TimeInputMapper private constructor(
    private val kind: Int,
    private val formatter: Any?,
    private val textState: Any?,
    private val onResult: Any?,
    private val parser: Any?,
    private val locale: Any?,
    private val selectionState: Any?,
    private val valueState: Any?,
) : (Any?) -> Any? {
    constructor(
        formatter: DateFormatInfo,
        textState: MutableState<String>,
        onResult: (Long?) -> Unit,
        parser: TimeParser,
        locale: Locale,
        selectionState: SelectionFormatter,
        valueState: MutableState<TextFieldValue>,
    ) : this(0, formatter, textState, onResult, parser, locale, selectionState, valueState)

    /**
     * The slots are filled out of order: zIndices goes to formatter, inPredictiveBack to
     * textState, visibleEntries to selectionState and navigator to valueState. Kind 1 must read
     * them from those same slots.
     */
    constructor(
        zIndices: MutableObjectFloatMap<String>,
        navigator: ScreenNavigator,
        enter: (AnimatedContentTransitionScope<BackStackEntry>) -> EnterTransition,
        exit: (AnimatedContentTransitionScope<BackStackEntry>) -> ExitTransition,
        sizeTransform: (AnimatedContentTransitionScope<BackStackEntry>) -> SizeTransform?,
        visibleEntries: State<List<BackStackEntry>>,
        inPredictiveBack: MutableState<Boolean>,
    ) : this(1, zIndices, inPredictiveBack, enter, exit, sizeTransform, visibleEntries, navigator)

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val input = value as TextFieldValue
                val inputText = input.text
                val pattern = (formatter as DateFormatInfo).pattern
                val errorText = textState as MutableState<String>
                // Called with null whenever the text is incomplete or invalid, so listeners always
                // learn when a previous date no longer applies.
                val onChange = onResult as (Long?) -> Unit
                // Accept the change only while the text stays within the pattern length and is
                // all-digit; anything else drops it without updating state.
                if (!(inputText.length > pattern.length || inputText.any { !it.isDigit() })) {
                    (valueState as MutableState<TextFieldValue>).value = input
                    val trimmed = inputText.trim()
                    // Partial input clears the error and reports null. For example, with a pattern
                    // of length 8, typing six digits shows no error and gives no date.
                    if (trimmed.isEmpty() || trimmed.length < pattern.length) {
                        errorText.value = ""
                        onChange(null)
                    } else {
                        // Only an all-digit string exactly as long as the pattern reaches the
                        // parser.
                        val parsed = (parser as TimeParser).parse(trimmed, pattern, locale as Locale)
                        // SelectionFormatter turns the parse result into the error text, where an
                        // empty string means no error.
                        errorText.value = (selectionState as SelectionFormatter).format(parsed, locale)
                        // A date is reported only when parsing produced a result and the error
                        // text is empty.
                        onChange(if (errorText.value.isEmpty() && parsed != null) parsed.value else null)
                    }
                }
                Unit
            }

            else -> {
                val zIndices = formatter as MutableObjectFloatMap<String>
                val navigator = valueState as ScreenNavigator
                val enter = onResult as (AnimatedContentTransitionScope<BackStackEntry>) -> EnterTransition
                val exit = parser as (AnimatedContentTransitionScope<BackStackEntry>) -> ExitTransition
                val sizeTransform = locale as (AnimatedContentTransitionScope<BackStackEntry>) -> SizeTransform?
                val visibleEntries = selectionState as State<List<BackStackEntry>>
                val inPredictiveBack = textState as MutableState<Boolean>
                val scope = value as AnimatedContentTransitionScope<BackStackEntry>
                // A transition that starts from an entry no longer in the visible list gets no
                // animation.
                if (visibleEntries.value.contains(scope.initialState)) {
                    // An entry seen for the first time starts at 0, and the result is stored under
                    // the target's id. For example, pushing from A at 0 gives B a z-index of 1,
                    // and popping back from B at 1 gives A a z-index of 0. A transition to the
                    // same id keeps its z-index.
                    var zIndex = zIndices.getOrPut(scope.initialState.id) { 0f }
                    // A new entry goes above the current one, a popped one below it.
                    if (scope.targetState.id != scope.initialState.id) {
                        // The target goes above only when the navigator reports no pop and
                        // predictive back is not active; either condition places it below.
                        if (!navigator.isPop.value && !inPredictiveBack.value) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    zIndices[scope.targetState.id] = zIndex
                    // enter, exit and sizeTransform are each called with the same scope to build
                    // the transform at the computed z-index.
                    ContentTransform(enter(scope), exit(scope), zIndex, sizeTransform(scope))
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
        }
    }
}

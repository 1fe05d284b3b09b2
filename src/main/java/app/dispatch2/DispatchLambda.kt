/*
 * Bundles fifteen numbered callback bodies plus a fallback into one Function1 class. Each instance
 * carries up to four captured values and a case number. invoke casts those values and its single
 * argument to the types the chosen case expects, then runs that body. The bodies cover per-frame
 * animation and scroll steps, navigation and nav-graph registration, list content building, form,
 * result and sign-in handling, prefetch size measuring and text-input session start. Most bodies
 * keep running state in Ref holders or MutableState objects passed in by the creator, so that
 * state outlives one call and stays visible to the creator. Every body returns Unit except case
 * 14, which returns a disposable.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import app.config.DispatchLambda as ConfigDispatchLambda
import app.conversation.ui.ActionButtonContent
import app.conversation.ui.ComposableSingletons
import app.conversation.ui.ComposeSwitchLambda
import app.conversation.ui.ConversationComposableLambda
import app.intercom.report.ListItemLambda
import app.helpcenter.HelpCenterViewModel
import app.intercom.screens.IntercomScreenFactory
import app.intercom.screens.NavigationActionFunction
import app.intercom.screens.NavigationEventFunction
import app.intercom.screens.Tab
import app.intercom.ui.AttributeInputAction
import app.intercom.ui.ComposeLambdaWrapper
import app.ui.ActivityHost
import app.util5.createNavArgument
import app.navigation.NavigationStateHolder
import app.util5.GraphBuilders
import app.util5.MapTypeFactory
import app.util5.MathUtils
import auth.SignInResult
import callbacks.SignInCallback
import u1.c_2 as ComposableBlock
import controllers.CallbackRunnable
import controllers.CancellationUtils
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import editing.EditCommandHandler
import app.dispatch5.DispatchArgs as ErrorContext
import app.dispatch5.Dispatcher as ErrorReporter
import events.TextEvent
import focus.FocusController
import app.coroutine3.Orientation
import gestures.ScrollHandler
import gestures.ScrollMath
import gestures.ScrollSession
import grids.GridState
import app.helpcenter.HelpCenterViewModel as CollectionsViewModel
import app.coroutine.ViewHandle
import app.coroutine.ViewRef
import intents.IntentUtils
import keys.KeyFunction
import layouts.LayoutInfo
import listkeys.ItemKeyFactory
import l0.g_2 as ListScope
import nav.BackStackEntry
import nav.Destination
import nav.GraphBuilder
import y9.v as ScreenNavigator
import navargs.ArgumentConfig
import app.conversation.ConversationViewModel
import prefetch.PrefetchRequest
import results.LaunchResult
import routing.NavigationDispatcher
import routing.ScrollStopCheck
import k1.MutableState
import app.runtime.ObservableValue
import runtime.ScrollProgress
import app.survey2.SurveyInput as ScreenState
import app.survey2.TicketContent
import app.survey.ValidAnswer
import signin.SignInController
import states.ContentState
import states.ErrorState
import app.survey2.IdleState
import states.LoadingState
import f00.f_2 as MessageState
import text.ArgumentSetup
import text.EmptyDisposable
import text.TextFieldController
import textinput.InputOptions
import textinput.InputSession
import textinput.InputSessionOwner
import textinput.InputValue
import types.ContentTypeFunction
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Several lambda bodies in one class; [caseId] selects the body that [invoke] runs.
 */
class DispatchLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a case 9 callback with the case number fixed; the parameter order matches the slot
     * names one to four.
     */
    constructor(
        captured1: Function1<*, *>?,
        captured2: Context?,
        captured3: String?,
        captured4: MutableState<*>?,
    ) : this(9, captured1, captured2, captured3, captured4)

    /**
     * Fills the same four slots but takes slot 2 before slot 1, and the caller supplies the case
     * number, so one signature serves several cases.
     */
    constructor(
        captured2: Any?,
        captured1: Function1<*, *>?,
        captured3: Any?,
        captured4: Any?,
        caseId: Int,
    ) : this(caseId, captured1, captured2, captured3, captured4)

    /**
     * Parameter order here is slot 2, slot 3, slot 1, slot 4, followed by the case number; callers
     * must pass values in that order, or the casts in invoke receive the wrong objects.
     */
    constructor(
        captured2: Any?,
        captured3: Any?,
        captured1: Any?,
        captured4: Any?,
        caseId: Int,
    ) : this(caseId, captured1, captured2, captured3, captured4)

    /**
     * Fixes the case number at 11; the Int parameter is not stored anywhere.
     */
    constructor(
        captured2: ArrayList<Any?>?,
        captured3: Ref.IntRef?,
        captured1: List<*>?,
        ignored: Int,
        captured4: GridState?,
    ) : this(11, captured1, captured2, captured3, captured4)

    /**
     * Fixes the case number at 2; slot 4 comes first in the list and the Bundle comes last.
     */
    constructor(
        captured4: Ref.BooleanRef?,
        captured2: NavigationDispatcher?,
        captured3: Destination?,
        captured1: Bundle?,
    ) : this(2, captured1, captured2, captured3, captured4)

    /**
     * Each branch casts the captured slots with as, so an instance built with values of the wrong
     * type for its case fails with a ClassCastException on the first call rather than at
     * construction. Any case number outside 0 to 14, negative ones included, runs the final else
     * branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            // Case 0 runs once per animation frame and keeps the animated value inside the bounds
            // that FieldPosition.clamp applies, with arg as the running animation.
            0 -> {
                val position = captured2 as FieldPosition
                val endState = captured3 as EndState
                val onUpdate = captured1 as Function1<Any?, Any?>?
                val clampingNeeded = captured4 as Ref.BooleanRef
                val run = arg as AnimationRun
                ResultCallbackC.syncState(run, position.current)
                val valueState = run.valueState
                val bounded = FieldPosition.clamp(position, valueState.value)
                // An out-of-range value ends the animation. The bounded value is written to both
                // the position and the end state, the listener sees the corrected position, the
                // run is cancelled and the caller's flag records that clamping happened. For
                // example, if clamp maps 120 to 100, both states get 100 and the run stops.
                if (bounded != valueState.value) {
                    position.current.valueState.value = bounded
                    endState.valueState.value = bounded
                    onUpdate?.invoke(position)
                    run.cancel()
                    clampingNeeded.element = true
                } else {
                    // A value already in range still notifies the listener on every frame, but the
                    // run keeps going.
                    onUpdate?.invoke(position)
                }
                return Unit
            }

            // Case 1 steps every entry of a transition for one frame; arg is the frame time, and
            // the time scale is read from the coroutine context of the captured scope.
            1 -> {
                val stateHolder = captured2 as MutableState<*>
                val transition = captured3 as TransitionClock
                val scale = captured1 as Ref.FloatRef
                val scope = captured4 as CoroutineScope2
                val frameTime = arg as Long
                val state = stateHolder.value as ObservableValue<*>?
                val playTime = state?.let { it.value as Number }?.toLong() ?: frameTime
                val startTime = transition.startTime
                val entries = transition.entries
                // A new start or a changed time scale restarts every entry
                if (startTime == Long.MIN_VALUE || scale.element != ResultCallbackC.timeScale(scope.coroutineContext)) {
                    transition.startTime = frameTime
                    val content = entries.content
                    val size = entries.size
                    for (index in 0 until size) {
                        (content[index] as DeltaCallback).restart = true
                    }
                    // The scale is stored after the restart pass, so later frames restart the
                    // entries again only if the scale changes once more.
                    scale.element = ResultCallbackC.timeScale(scope.coroutineContext)
                }
                if (scale.element == 0.0f) {
                    // Without a time scale every entry jumps to its target
                    val content = entries.content
                    val size = entries.size
                    for (index in 0 until size) {
                        val entry = content[index] as DeltaCallback
                        val target = entry.animation.target
                        entry.valueState.value = target
                        entry.restart = true
                    }
                } else {
                    // Elapsed time is stretched by the scale. For example, startTime 1000,
                    // playTime 3000 and scale 2 give an elapsed value of 1000.
                    val elapsed = ((playTime - transition.startTime) / scale.element).toLong()
                    val content = entries.content
                    val size = entries.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val entry = content[index] as DeltaCallback
                        if (!entry.finished) {
                            entry.owner.refreshState.value = false
                            // A restarted entry measures its time from this frame: its offset
                            // becomes the current elapsed value, so its entryTime starts at 0.
                            if (entry.restart) {
                                entry.restart = false
                                entry.timeOffset = elapsed
                            }
                            val entryTime = elapsed - entry.timeOffset
                            val value = entry.animation.valueAt(entryTime)
                            entry.valueState.value = value
                            // Once an entry reports finished, later frames skip it in this loop,
                            // because the step runs only for unfinished entries.
                            entry.finished = entry.animation.isFinishedAt(entryTime)
                        }
                        if (!entry.finished) {
                            allFinished = false
                        }
                    }
                    // runningState is true while at least one entry is unfinished; an empty entry
                    // list leaves allFinished true and reports not running.
                    transition.runningState.value = !allFinished
                }
                return Unit
            }

            // Case 2 is a navigation callback that receives the back-stack entry as arg and
            // forwards the captured destination and arguments to the dispatcher together with an
            // empty list.
            2 -> {
                val handled = captured4 as Ref.BooleanRef
                val dispatcher = captured2 as NavigationDispatcher
                val destination = captured3 as Destination?
                val args = captured1 as Bundle?
                val entry = arg as BackStackEntry
                // The flag is set before navigate runs, so the caller sees it set even if navigate
                // throws.
                handled.element = true
                dispatcher.navigate(destination, args, entry, emptyList())
                return Unit
            }

            // Case 3 submits an answer to a question; validate runs first, so validationResult
            // below reflects the answer as it is now.
            3 -> {
                val question = captured2 as TicketContent
                val onSelect = captured1 as Function1<Any?, Any?>
                val keyboard = captured3 as ViewRef?
                val focus = captured4 as FocusController?
                question.validate()
                // The question's id goes to the selection callback before the validation result is
                // examined.
                onSelect.invoke(question.questionModel.id)
                // The keyboard is hidden and focus cleared only when the check accepted the
                // answer. onSelect runs either way.
                if (question.validationResult() is ValidAnswer) {
                    if (keyboard != null) {
                        (keyboard as ViewHandle).hide()
                    }
                    FocusController.clear(focus)
                }
                return Unit
            }

            // Case 4 scrolls by the growth of an animated value each frame; consumed holds the
            // total that has been scrolled so far.
            4 -> {
                val consumed = captured2 as Ref.FloatRef
                val handler = captured3 as ScrollHandler
                val session = captured1 as ScrollSession?
                val shouldStop = captured4 as ScrollStopCheck
                val run = arg as AnimationRun
                // Only the part not yet scrolled is applied. For example, an animated value of 30
                // with 10 already consumed gives a delta of 20.
                val delta = (run.valueState.value as Number).toFloat() - consumed.element
                if (!ScrollMath.isNegligible(delta)) {
                    val used = handler.scrollBy(session, delta)
                    // Stop when the handler could not take the whole delta
                    if (!ScrollMath.isNegligible(delta - used)) {
                        run.cancel()
                        return Unit
                    }
                    // With the whole delta taken, the running total grows. In the example above,
                    // 20 added to 10 gives a consumed total of 30.
                    consumed.element = delta + consumed.element
                }
                // The stop check sees the running total after this frame's scroll and can end the
                // run early even when the handler took everything.
                val stop = shouldStop.invoke(consumed.element) as Boolean
                if (stop) {
                    run.cancel()
                }
                return Unit
            }

            // Case 5 fills a list scope according to the screen state's type. A state that matches
            // none of the branches, null included, adds no items.
            5 -> {
                val state = captured2 as ScreenState?
                val viewModel = captured3 as ConversationViewModel?
                val onRetry = captured1 as Function0<Unit>?
                val onClose = captured4 as Function0<Unit>?
                val scope = arg as ListScope
                if (state is ContentState) {
                    // The view model is wrapped as the action handler for the content section;
                    // with a null view model the wrapper is still built.
                    val onAction = ConfigDispatchLambda(viewModel, 18)
                    val source = state.source
                    val labels = state.labels
                    // The section's span count comes from the column count of the layout currently
                    // held by the source.
                    ListScope.section(
                        scope,
                        (source.layout.value as LayoutInfo).columnCount(),
                        ComposableBlock(ConversationComposableLambda(source, onAction, labels, 0), true, 328400605)
                    )
                    val announcement = state.announcement
                    // An announcement row appears only when the content state has one, and it
                    // follows the main section.
                    if (announcement != null) {
                        ListScope.item(
                            scope,
                            null,
                            ComposableBlock(ComposeSwitchLambda(announcement, 0), true, 1670986031),
                            3
                        )
                    }
                    // The footer is a shared, fixed composable rather than one built from state.
                    if (state.hasFooter) {
                        ListScope.item(
                            scope,
                            null,
                            ComposableSingletons.lambda3,
                            3
                        )
                    }
                } else if (state is ErrorState) {
                    // The error row receives both the retry and close callbacks along with the
                    // error state.
                    ListScope.item(scope, null, ComposableBlock(ActionButtonContent(state, onRetry, onClose), true, -1427381856), 3)
                } else if (state is MessageState) {
                    ListScope.item(
                        scope,
                        null,
                        ComposableBlock(ComposeLambdaWrapper(state, 2), true, -81627649),
                        3
                    )
                } else if (state is LoadingState || state is IdleState) {
                    // Loading and idle states show the same placeholder item.
                    ListScope.item(
                        scope,
                        null,
                        ComposableSingletons.lambda4,
                        3
                    )
                }
                return Unit
            }

            // Case 6 closes an input: focus is cleared, the visibility state is set to false, and
            // the captured text, which may be null, is sent as a TextEvent.
            6 -> {
                val focus = captured2 as FocusController?
                val visible = captured3 as MutableState<Boolean>
                val onEvent = captured1 as Function1<Any?, Any?>
                val text = captured4 as String?
                FocusController.clear(focus)
                visible.value = false
                onEvent.invoke(TextEvent(text))
                return Unit
            }

            // Case 7 registers the main screens on the graph builder passed as arg. Each route's
            // placeholders are filled from the argument list that carries the same names, so
            // renaming one side without the other breaks argument lookup.
            7 -> {
                val navigator = captured2 as ScreenNavigator?
                val host = captured3 as ActivityHost?
                val scope = captured1 as CoroutineScope2?
                val helpCenter = captured4 as h00.z_2?
                val builder = arg as GraphBuilder
                // Home has no arguments and supplies only one transition, placed in the slot that
                // the other routes fill with their pop-enter transition.
                val homeTransition = NavigationEventFunction(15)
                val homeContent = ConversationComposableLambda(host, navigator, scope, 2)
                GraphBuilders.screen(
                    builder,
                    "HOME",
                    null,
                    null,
                    null,
                    homeTransition,
                    null,
                    ComposableBlock(homeContent, true, 1180315695),
                    222
                )
                // Messages and the screens after it take transitionArgs and
                // isLaunchedProgrammatically as optional query arguments.
                val messagesArgs = listOf(
                    createNavArgument(NavigationEventFunction(21) as (NavigationStateHolder) -> Unit, "transitionArgs"),
                    createNavArgument(
                        NavigationEventFunction(22) as (NavigationStateHolder) -> Unit,
                        "isLaunchedProgrammatically"
                    )
                )
                val messagesEnter = NavigationEventFunction(23)
                val messagesExit = NavigationEventFunction(24)
                val messagesPopEnter = NavigationEventFunction(25)
                val messagesPopExit = NavigationEventFunction(26)
                val messagesContent = IntercomScreenFactory(2, host, navigator)
                GraphBuilders.screen(
                    builder,
                    "MESSAGES?transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    messagesArgs,
                    messagesEnter,
                    messagesExit,
                    messagesPopEnter,
                    messagesPopExit,
                    ComposableBlock(messagesContent, true, 559331213),
                    132
                )
                val helpCenterArgs = listOf(
                    createNavArgument(NavigationEventFunction(9) as (NavigationStateHolder) -> Unit, "transitionArgs"),
                    createNavArgument(
                        NavigationEventFunction(10) as (NavigationStateHolder) -> Unit,
                        "isLaunchedProgrammatically"
                    )
                )
                val helpCenterEnter = NavigationEventFunction(11)
                val helpCenterExit = NavigationEventFunction(12)
                val helpCenterPopEnter = NavigationEventFunction(13)
                val helpCenterPopExit = NavigationEventFunction(14)
                // Help center content receives the captured helpCenter value where other screens
                // receive the host and navigator alone.
                val helpCenterContent = ConversationComposableLambda(host, navigator, helpCenter, 1)
                GraphBuilders.screen(
                    builder,
                    "HELP_CENTER?transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    helpCenterArgs,
                    helpCenterEnter,
                    helpCenterExit,
                    helpCenterPopEnter,
                    helpCenterPopExit,
                    ComposableBlock(helpCenterContent, true, -2139595832),
                    132
                )
                // The ticket detail route adds show_submission_card to the two shared query
                // arguments.
                val ticketArgs = listOf(
                    createNavArgument(NavigationEventFunction(29) as (NavigationStateHolder) -> Unit, "show_submission_card"),
                    createNavArgument(NavigationActionFunction(11) as (NavigationStateHolder) -> Unit, "transitionArgs"),
                    createNavArgument(
                        NavigationActionFunction(12) as (NavigationStateHolder) -> Unit,
                        "isLaunchedProgrammatically"
                    )
                )
                val ticketEnter = NavigationActionFunction(13)
                val ticketExit = NavigationActionFunction(14)
                val ticketPopEnter = NavigationActionFunction(0)
                val ticketPopExit = NavigationActionFunction(1)
                val ticketContent = IntercomScreenFactory(4, host, navigator)
                GraphBuilders.screen(
                    builder,
                    "TICKET_DETAIL?show_submission_card={show_submission_card}&transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    ticketArgs,
                    ticketEnter,
                    ticketExit,
                    ticketPopEnter,
                    ticketPopExit,
                    ComposableBlock(ticketContent, true, -1948427665),
                    132
                )
                // This second ticket-detail route carries ticket_id as a path segment, so it
                // matches separately from the query-only route above.
                val ticketByIdArgs = listOf(
                    createNavArgument(NavigationActionFunction(2) as (NavigationStateHolder) -> Unit, "ticket_id"),
                    createNavArgument(NavigationActionFunction(3) as (NavigationStateHolder) -> Unit, "from"),
                    createNavArgument(NavigationActionFunction(4) as (NavigationStateHolder) -> Unit, "transitionArgs"),
                    createNavArgument(NavigationActionFunction(6) as (NavigationStateHolder) -> Unit, "isLaunchedProgrammatically")
                )
                val ticketByIdEnter = NavigationActionFunction(7)
                val ticketByIdExit = NavigationActionFunction(8)
                val ticketByIdPopEnter = NavigationActionFunction(9)
                val ticketByIdPopExit = NavigationActionFunction(10)
                val ticketByIdContent = IntercomScreenFactory(navigator, host)
                GraphBuilders.screen(
                    builder,
                    "TICKET_DETAIL/{ticket_id}?from={from}&transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    ticketByIdArgs,
                    ticketByIdEnter,
                    ticketByIdExit,
                    ticketByIdPopEnter,
                    ticketByIdPopExit,
                    ComposableBlock(ticketByIdContent, true, 1365826072),
                    132
                )
                // Conversation takes four content arguments plus the two shared ones, with
                // transitionArgs configured by a different function type than the other five.
                val conversationArgs = listOf(
                    createNavArgument(ArgumentConfig(25), "conversationId"),
                    createNavArgument(ArgumentConfig(26), "initialMessage"),
                    createNavArgument(ArgumentConfig(27), "articleId"),
                    createNavArgument(ArgumentConfig(28), "articleTitle"),
                    createNavArgument(
                        ArgumentConfig(29),
                        "isLaunchedProgrammatically"
                    ),
                    createNavArgument(NavigationEventFunction(0) as (NavigationStateHolder) -> Unit, "transitionArgs")
                )
                val conversationEnter = NavigationEventFunction(1)
                val conversationExit = NavigationEventFunction(2)
                val conversationPopEnter = NavigationEventFunction(3)
                val conversationPopExit = NavigationEventFunction(4)
                val conversationContent = IntercomScreenFactory(0, host, navigator)
                GraphBuilders.screen(
                    builder,
                    "CONVERSATION?conversationId={conversationId}&initialMessage={initialMessage}&articleId={articleId}&articleTitle={articleTitle}&isLaunchedProgrammatically={isLaunchedProgrammatically}&transitionArgs={transitionArgs}",
                    conversationArgs,
                    conversationEnter,
                    conversationExit,
                    conversationPopEnter,
                    conversationPopExit,
                    ComposableBlock(conversationContent, true, -1198092933),
                    132
                )
                val ticketsArgs = listOf(
                    createNavArgument(NavigationActionFunction(15) as (NavigationStateHolder) -> Unit, "transitionArgs"),
                    createNavArgument(
                        NavigationActionFunction(16) as (NavigationStateHolder) -> Unit,
                        "isLaunchedProgrammatically"
                    )
                )
                val ticketsEnter = NavigationActionFunction(17)
                val ticketsExit = NavigationActionFunction(18)
                val ticketsPopEnter = NavigationActionFunction(19)
                val ticketsPopExit = NavigationActionFunction(20)
                val ticketsContent = IntercomScreenFactory(5, host, navigator)
                GraphBuilders.screen(
                    builder,
                    "TICKETS?transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    ticketsArgs,
                    ticketsEnter,
                    ticketsExit,
                    ticketsPopEnter,
                    ticketsPopExit,
                    ComposableBlock(ticketsContent, true, 655582181),
                    132
                )
                val createTicketArgs = listOf(
                    createNavArgument(NavigationEventFunction(6) as (NavigationStateHolder) -> Unit, "ticket_type_id"),
                    createNavArgument(NavigationEventFunction(7) as (NavigationStateHolder) -> Unit, "conversation_id"),
                    createNavArgument(NavigationEventFunction(8) as (NavigationStateHolder) -> Unit, "from")
                )
                val createTicketContent = IntercomScreenFactory(1, host, navigator)
                val createTicketBlock = ComposableBlock(createTicketContent, true, -521503931)
                // Create-ticket uses the shared Tab enter and exit transitions and passes no pop
                // transitions.
                GraphBuilders.screen(
                    builder,
                    "CREATE_TICKET/{ticket_type_id}?conversation_id={conversation_id}?from={from}",
                    createTicketArgs,
                    Tab.enter,
                    Tab.exit,
                    null,
                    null,
                    createTicketBlock,
                    228
                )
                return Unit
            }

            // Case 8 handles an error: the new error from arg and the captured original are
            // wrapped, with the context and dismiss callback, into one action that goes through
            // the reporter's dispatch function.
            8 -> {
                val reporter = captured2 as ErrorReporter
                val context = captured3 as ErrorContext?
                val onDismiss = captured1 as Function0<Unit>?
                val original = captured4 as Throwable?
                val error = arg as Throwable?
                reporter.dispatch.invoke(AttributeInputAction(reporter, context, error, onDismiss, original, 5))
                return Unit
            }

            // Case 9 handles an activity result; pending holds a value set before the launch and
            // waiting for the outcome.
            9 -> {
                val onResult = captured1 as Function1<Any?, Any?>
                val context = captured2 as Context?
                val extra = captured3 as String?
                val pending = captured4 as MutableState<String>
                val result = arg as LaunchResult

                // onResult fires only when the result code is -1 and pending holds a nonempty
                // value; any other result passes nothing on.
                if (result.resultCode == -1 && pending.value.length > 0) {
                    onResult.invoke(MapTypeFactory.create(context, pending.value, extra))
                }

                // pending is cleared on every result, so a later result cannot reuse a stale
                // value.
                pending.value = ""

                return Unit
            }

            // Case 10 adds one list item per entry in items, with keys and content types derived
            // from the same list, so their counts always match the size passed below.
            10 -> {
                val items = captured2 as List<*>
                val primaryAction = captured1 as Function1<Any?, Any?>?
                val secondaryAction = captured3 as Function1<Any?, Any?>?
                val extraAction = captured4 as Function1<Any?, Any?>?
                val scope = arg as ListScope
                val keyFunction = KeyFunction(29)
                val size = items.size
                val keys = ItemKeyFactory(4, keyFunction, items)
                val contentTypes = ContentTypeFunction(2, items)
                val itemContent = ListItemLambda(items, primaryAction, secondaryAction, extraAction)
                scope.items(size, keys, contentTypes, ComposableBlock(itemContent, true, 2039820996))
                return Unit
            }

            // Case 11 runs on a prefetch request: it sums the sizes of the request's placeables
            // along the grid's main axis, records the total and counts completed measurements.
            11 -> {
                val sizes = captured2 as MutableList<Int>?
                val measured = captured3 as Ref.IntRef
                val expected = captured1 as List<*>
                val state = captured4 as GridState
                val request = arg as PrefetchRequest
                val handle = request.handle
                // Without a handle the count is 0, so a total of 0 is still appended to sizes.
                val count = if (handle != null) handle.placeableCount() else 0
                // Sum of the item sizes along the main axis (low half is height, high half is width)
                var total = 0
                for (index in 0 until count) {
                    val orientation = state.orientation
                    val current = request.handle
                    var packed = 0L
                    val extent: Long
                    if (orientation == Orientation.Vertical) {
                        if (current != null) {
                            packed = current.sizeAt(index)
                        }
                        // For example, a packed value of 0x0000006400000032 gives 50 when vertical
                        // and 100 when horizontal.
                        extent = 0xffffffffL and packed
                    } else {
                        if (current != null) {
                            packed = current.sizeAt(index)
                        }
                        extent = packed shr 32
                    }
                    total += extent.toInt()
                }
                sizes?.add(total)
                // The counter rises by one per call until it equals the expected list size, then
                // stays there.
                if (measured.element != expected.size) {
                    measured.element++
                }
                return Unit
            }

            // Case 12 eases a progress value toward a target each frame, with velocity carried
            // between frames in the captured Ref.
            12 -> {
                val lastFrame = captured2 as Ref.LongRef
                val velocity = captured3 as Ref.FloatRef
                val target = captured1 as MutableState<*>
                val progress = captured4 as ScrollProgress
                val frameTime = arg as Long
                val previous = lastFrame.element
                // The first frame, when no earlier time is stored, only records its time and moves
                // nothing.
                if (previous != 0L) {
                    // The gap between frames is divided by 1e9 and capped at 0.1, so a long pause
                    // advances progress by at most a 0.1 step.
                    var delta = (frameTime - previous) / 1_000_000_000f
                    if (delta > 0.1f) {
                        delta = 0.1f
                    }
                    val remaining = (target.value as Number).toInt() - progress.current()
                    if (remaining > 0.0f) {
                        // Ease the speed toward one derived from the remaining distance, never passing the target
                        val goalSpeed =
                            MathUtils.clamp(remaining / 0.4f, 15.0f, 2000.0f)
                        val speed = velocity.element
                        val blend = delta / 0.3f
                        velocity.element = (goalSpeed - speed) * (if (blend > 1.0f) 1.0f else blend) + speed
                        val position = progress.current()
                        val next = (velocity.element * delta + position)
                        val limit = (target.value as Number).toInt().toFloat()
                        // The new position is capped at the target, so overshoot from a high speed
                        // is cut off. Nothing moves when the remaining distance is 0 or less.
                        progress.update(if (next > limit) limit else next)
                    }
                }
                lastFrame.element = frameTime
                return Unit
            }

            // Case 13 continues a sign-in flow once a result with a pending intent arrives, by
            // starting a hidden activity to run it.
            13 -> {
                val signal = captured2 as CancellationSignal?
                val controller = captured3 as SignInController
                val context = controller.context
                val executor = captured1 as Executor?
                val callback = captured4 as SignInCallback?
                val result = arg as SignInResult
                // A cancelled signal skips the launch completely and leaves the callback
                // untouched.
                if (!CancellationUtils.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    // The controller's result receiver is attached under the BEGIN_SIGN_IN tag, so
                    // the hidden activity's outcome comes back to the controller.
                    IntentUtils.attachReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // A failed launch reaches the callback through the executor only if the
                        // signal is still not cancelled at that point.
                        if (!CancellationUtils.isCancelled(signal)) {
                            executor!!.execute(CallbackRunnable(callback, 8))
                        }
                    }
                }
                return Unit
            }

            // Case 14 starts a text input session when the field has focus and always returns a
            // disposable.
            14 -> {
                val controller = captured2 as TextFieldController
                val owner = captured3 as InputSessionOwner
                val value = captured1 as InputValue?
                val options = captured4 as InputOptions?

                if (controller.hasFocus()) {
                    val processor = controller.processor
                    val onValueChange = controller.onValueChange
                    val onImeAction = controller.onImeAction
                    // The ref is empty when the edit handler is built and is filled only after the
                    // session exists, so the handler reaches the session through it on later edit
                    // commands.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = EditCommandHandler(
                        processor,
                        onValueChange,
                        sessionRef,
                        28
                    )
                    val service = owner.service
                    service.startInput(value, options, onEditCommand, onImeAction)
                    val session = InputSession(owner, service)
                    // The owner's current session, the ref and the controller all end up holding
                    // the same session object.
                    owner.currentSession.set(session)
                    sessionRef.element = session
                    controller.inputSession = session
                }
                // The same empty disposable is returned whether or not a session was started.
                return EmptyDisposable()
            }

            else -> {
                // Any case number other than 0 to 14 registers the collection screens on the graph
                // builder passed as arg.
                val viewModel = captured2 as CollectionsViewModel?
                val items = captured3 as List<*>?
                val navigator = captured1 as ScreenNavigator?
                val context = captured4 as Context?
                val builder = arg as GraphBuilder
                val collectionsContent = ConversationComposableLambda(viewModel, items, navigator, 5)
                GraphBuilders.screen(
                    builder,
                    "COLLECTIONS",
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableBlock(collectionsContent, true, -1869047411),
                    254
                )
                // The details route takes id as a path segment and startDestination as a query
                // argument.
                val detailsArgs = listOf(
                    createNavArgument(ArgumentSetup(7), "id"),
                    createNavArgument(ArgumentSetup(8), "startDestination")
                )
                val detailsContent = ConversationComposableLambda(viewModel, context, navigator, 6)
                GraphBuilders.screen(
                    builder,
                    "COLLECTION_DETAILS/{id}?startDestination={startDestination}",
                    detailsArgs,
                    null,
                    null,
                    null,
                    null,
                    ComposableBlock(detailsContent, true, 2018839094),
                    252
                )
                // A second COLLECTION_DETAILS route with no id uses separate content built from
                // the view model, items, context and navigator.
                val overviewContent = ListItemLambda(viewModel, items, context, navigator)
                GraphBuilders.screen(
                    builder,
                    "COLLECTION_DETAILS",
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableBlock(overviewContent, true, -157077227),
                    254
                )
                return Unit
            }
        }
    }
}

/*
 * Runs a set of suspend lambdas as one state machine. Each constructor fills up to four captured
 * slots and picks a body by caseIndex. create copies the captured slots into a fresh instance
 * bound to a new continuation and to the invocation value, and invoke runs that copy's first step.
 * invokeSuspend then dispatches on caseIndex and, within a body, on label, which records where to
 * continue after a suspension. Before every suspending call a body saves the locals it still needs
 * into arg1/arg2 and advances label, so that a resume enters the right branch. Cases 0 and 8
 * instead use label to carry an integer captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package purchases.internal.async

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import app.bridge.PaywallCloseReason
import app.bridge.WebCheckoutLauncher
import app.callbacks.CallbackHost
import app.callbacks.model.CallbackContext
import app.collectors.HomeEventCollector
import app.delivery.CheckResultDelivery
import app.events.MessageShown
import app.handlers.FailureCallback
import app.homewidget.PurchaseContext
import app.homewidget.WidgetPreviewManager
import app.ui4.ExternalLinkLauncher
import app.listeners.CheckResultCallback
import app.offer.HomeViewModel
import app.offers.PageSelection
import app.offers.PaywallUiState
import app.offers.PaywallView
import app.remote.RemoteJsonFetcher
import presentation.CustomerCenterNotImplemented
import presentation.LaunchWebCheckout
import presentation.PaywallAction
import presentation.PaywallActionClose
import presentation.PaywallActionCustomerCenter
import presentation.PaywallActionDismiss
import presentation.PaywallActionOpenUrl
import presentation.PaywallActionPackage
import presentation.PaywallActionRestore
import presentation.PaywallEvent
import presentation.TweenAnimation
import presentation.Url
import app.logging.ConfigJsonDecoder
import purchases.internal.common.LogSettings
import purchases.internal.network.ConfigDecodeException
import purchases.internal.network.ConfigResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// Bodies of several suspend lambdas merged into one class; [caseIndex] selects which body runs.
class MultiCaseSuspendLambda(
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 on the first step, and set to the next branch's number
     * just before each suspending call. In cases 0 and 8 it holds the integer given to the
     * matching constructor instead, and create passes it on to the copy.
     */
    var label: Int = 0

    // Captured values; their meaning depends on [caseIndex].
    var arg1: Any? = arg1
    /**
     * arg1 and arg2 are mutable for two reasons. create stores the invocation value into arg1
     * (cases 3, 6, 9, 13) or into arg2 (case 5). Cases 2 and 5 also park locals in these slots
     * across a suspension, so the resumed step can reload the same objects.
     */
    var arg2: Any? = arg2
    /**
     * arg3 and arg4 are fixed at construction, and create hands them unchanged to every copy.
     */
    val arg3: Any? = arg3
    val arg4: Any? = arg4

    /**
     * Builds a case 8 instance with host, key, callbackContext and extra in arg1 to arg4. value
     * lives in label and is later passed to the stored callback. Case 8 never uses label as a
     * resume point.
     */
    constructor(
        host: CallbackHost,
        key: String,
        callbackContext: CallbackContext,
        value: Int,
        extra: String,
        completion: Continuation<Any?>?,
    ) : this(host, key, callbackContext, extra, completion, 8) {
        // Overrides the 0 set by the field initializer, so the instance starts with label equal to
        // value.
        label = value
    }

    /**
     * Leaves arg1 null; for cases 3, 9 and 13, create later fills it with the invocation value.
     */
    constructor(
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(null, arg2, arg3, arg4, completion, caseIndex)

    /**
     * Leaves arg1 and arg2 null; cases 2 and 5 use them only for state saved by the body or for
     * the invocation value.
     */
    constructor(
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(null, null, arg3, arg4, completion, caseIndex)

    /**
     * Builds a case 0 instance. generation is kept in label so the body can compare it with the
     * manager's current generation after decoding.
     */
    constructor(
        body: ConfigResponseBody,
        manager: RemoteConfigManager,
        generation: Int,
        listener: AttributesSerializer,
        requestDate: Date,
        completion: Continuation<Any?>?,
    ) : this(body, manager, listener, requestDate, completion, 0) {
        // Like the case 8 constructor, this replaces the initial resume point with captured data.
        label = generation
    }

    /**
     * Builds a case 1 instance. section goes to arg1 and manager to arg2, the reverse of the
     * parameter order, and create casts them back in that same swapped order.
     */
    constructor(
        manager: RemoteConfigManager,
        section: ConfigSection?,
        items: Collection<*>,
        onResult: r30.e_2,
        completion: Continuation<Any?>?,
    ) : this(section, manager, items, onResult, completion, 1)

    /**
     * Builds a case 6 instance with arg1 empty. create puts the SharingCommand being handled into
     * arg1.
     */
    constructor(
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<Any?>?,
    ) : this(null, upstream, shared, initialValue, completion, 6)

    /**
     * Builds a case 7 instance: the SharingStarted policy in arg1, then the upstream, the target
     * shared flow and the initial value.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<Any?>?,
    ) : this(started, upstream, shared, initialValue, completion, 7)

    /**
     * Produces the instance that actually runs, so one captured lambda can be started many times
     * without its label or saved slots leaking between runs. value is the first argument given to
     * invoke: cases 3, 6, 9 and 13 store it in arg1, case 5 in arg2, and the others drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            // label is passed through here, so the copy keeps the captured generation rather than
            // a resume point.
            0 -> MultiCaseSuspendLambda(
                arg1 as ConfigResponseBody,
                arg2 as RemoteConfigManager,
                label,
                arg3 as AttributesSerializer,
                arg4 as Date,
                continuation,
            )
            1 -> MultiCaseSuspendLambda(
                arg2 as RemoteConfigManager,
                arg1 as ConfigSection?,
                arg3 as Collection<*>,
                arg4 as r30.e_2,
                continuation,
            )
            2 -> MultiCaseSuspendLambda(arg3, arg4, continuation, 2)
            3 -> MultiCaseSuspendLambda(arg2, arg3, arg4, continuation, 3).also { it.arg1 = value }
            4 -> MultiCaseSuspendLambda(arg1, arg2, arg3, arg4, continuation, 4)
            5 -> MultiCaseSuspendLambda(arg3, arg4, continuation, 5).also { it.arg2 = value }
            6 -> MultiCaseSuspendLambda(
                arg2 as Flow<*>,
                arg3 as MutableSharedFlow<*>,
                arg4,
                continuation,
            ).also { it.arg1 = value }
            7 -> MultiCaseSuspendLambda(
                arg1 as SharingStarted,
                arg2 as Flow<*>,
                arg3 as MutableSharedFlow<*>,
                arg4,
                continuation,
            )
            8 -> MultiCaseSuspendLambda(
                arg1 as CallbackHost,
                arg2 as String,
                arg3 as CallbackContext,
                label,
                arg4 as String,
                continuation,
            )
            9 -> MultiCaseSuspendLambda(arg2, arg3, arg4, continuation, 9).also { it.arg1 = value }
            10 -> MultiCaseSuspendLambda(arg1, arg2, arg3, arg4, continuation, 10)
            11 -> MultiCaseSuspendLambda(arg1, arg2, arg3, arg4, continuation, 11)
            12 -> MultiCaseSuspendLambda(arg1, arg2, arg3, arg4, continuation, 12)
            13 -> MultiCaseSuspendLambda(arg2, arg3, arg4, continuation, 13).also { it.arg1 = value }
            else -> MultiCaseSuspendLambda(arg1, arg2, arg3, arg4, continuation, 14)
        } as Continuation<Unit>
    }

    /**
     * Starts a fresh copy with a successful Unit result. Cases 2 and 12 report COROUTINE_SUSPENDED
     * whatever the step returned, because those bodies never complete normally. Case 8 reports
     * Unit. Every other case returns the step's own result, which may be a value, Unit or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            2 -> {
                (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            8 -> {
                (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            12 -> {
                (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
        }

    // Runs a suspending call with this lambda as its continuation.
    private fun callSuspend(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Each branch first calls result.getOrThrow, so a failed resume rethrows inside the body,
     * where some cases catch it. A label a body does not expect means resume was called without a
     * prior invoke, and the body throws IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Decodes the response bytes as UTF-8 text into RemoteConfigResponse, then applies it
            // only if no newer request has started. finishRequest runs in finally, so it runs
            // whether the response was applied, judged stale, failed to parse, or threw something
            // that then propagates.
            0 -> {
                result.getOrThrow()
                val manager = arg2 as RemoteConfigManager
                try {
                    val body = arg1 as ConfigResponseBody
                    val response = ConfigJsonDecoder.json.decodeFromString(
                        RemoteConfigResponse.serializer(),
                        body.bytes.decodeToString(),
                    )
                    synchronized(manager.lock) {
                        // Stale-response guard. For example, with 3 captured in label and
                        // manager.generation now at 4, the decoded response is discarded silently.
                        // Holding manager.lock keeps the check and the apply together against
                        // other holders of that lock.
                        if (manager.generation.get() == label) {
                            manager.applyResponse(
                                arg3 as AttributesSerializer,
                                response,
                                body,
                                arg4 as Date,
                            )
                        }
                    }
                } catch (cause: SerializationException) {
                    // On this path applyResponse is never reached, so whatever configuration the
                    // manager already holds stays in place.
                    LogSettings.handler.e(
                        "[Purchases] - ERROR",
                        "Failed to parse remote config response. Keeping the cached configuration.",
                        cause,
                    )
                } catch (cause: ConfigDecodeException) {
                    LogSettings.handler.e(
                        "[Purchases] - ERROR",
                        "Failed to decode remote config response. Keeping the cached configuration.",
                        cause,
                    )
                } finally {
                    // Reports the captured generation, not the manager's current one.
                    manager.finishRequest(label)
                }
                return Unit
            }
            // Fetches data for the section and items, then maps a non-null result through arg4. A
            // null fetch result returns null without calling arg4.
            1 -> {
                val fetched: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val manager = arg2 as RemoteConfigManager
                        val section = arg1 as ConfigSection?
                        val items = arg3 as Collection<*>
                        // Set before the call, so that if fetch suspends, the resume takes the
                        // value from result in branch 1.
                        label = 1
                        fetched = callSuspend { manager.fetch(section, items) }
                        if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> fetched = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The same mapping applies whether fetch finished at once or after a resume.
                return if (fetched != null) (arg4 as r30.e_2).invoke(fetched) else null
            }
            // Endless per-frame loop. It creates the two refs once, with the float starting at
            // 15.0f, and reuses them on every frame, so whatever the frame callback writes into
            // them carries over. The loop ends only by an exception, such as cancellation of the
            // waiting frame call.
            2 -> {
                val floatRef: Ref.FloatRef
                val frameRef: kotlin.jvm.internal.x_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        floatRef = Ref.FloatRef()
                        floatRef.element = 15.0f
                        frameRef = kotlin.jvm.internal.x_2()
                    }
                    1 -> {
                        frameRef = arg2 as kotlin.jvm.internal.x_2
                        floatRef = arg1 as Ref.FloatRef
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // A new callback is built each frame from the same refs plus arg3 and arg4, so
                    // it sees the state's current value.
                    val onFrame = b0.a_2(frameRef, floatRef, arg3 as MutableState<*>, arg4, 12)
                    arg1 = floatRef
                    arg2 = frameRef
                    label = 1
                    // Read from this coroutine's context; Compose's monotonicFrameClock accessor
                    // throws if the context holds no MonotonicFrameClock.
                    val frameClock = context.monotonicFrameClock
                    if (callSuspend { frameClock.withFrameNanos(onFrame as (Long) -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // Asks WidgetPreviewManager whether the view class in arg3 is available for the
            // context from arg2, then hands the outcome to the arg4 callback through
            // CheckResultDelivery on Dispatchers.Main. Step 2 only confirms that delivery
            // finished.
            3 -> {
                val viewClass = arg3 as Class<*>
                val outcome: Result<Boolean>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val provider = arg2 as PurchaseContext
                        // Any Throwable, whether from reading the context or from the check
                        // itself, becomes a failed Result, so the callback is told about failures
                        // instead of the coroutine ending with them.
                        outcome = try {
                            val context = provider.context
                            // The invocation value in arg1 is never read again, so the slot is
                            // cleared before suspending.
                            arg1 = null
                            label = 1
                            val checked = callSuspend { WidgetPreviewManager.isAvailable(context, viewClass) }
                            if (checked === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            Result.success(checked as Boolean)
                        } catch (cause: Throwable) {
                            Result.failure(cause)
                        }
                    }
                    // A failed resume from the availability check is turned into a failed Result
                    // the same way.
                    1 -> outcome = try {
                        Result.success(result.getOrThrow() as Boolean)
                    } catch (cause: Throwable) {
                        Result.failure(cause)
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Built the same way whether the check finished at once or after a resume.
                val deliver = CheckResultDelivery(outcome, arg4 as CheckResultCallback, viewClass, null, 14)
                arg1 = null
                label = 2
                if (callSuspend {
                        withContext(Dispatchers.Main, deliver as suspend CoroutineScope.() -> Any?)
                    } === COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
                return Unit
            }
            // If the launcher in arg1 is enabled, passes the current text of arg3 with arg2 to
            // g1.t8_2.b, then calls whatever function arg4 holds at that moment with MessageShown.
            // When disabled, nothing runs. MessageShown is sent once, either right after an
            // immediate return or on the branch 1 resume.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if ((arg1 as ExternalLinkLauncher).enabled) {
                            val host = arg2 as g1.t8_2
                            val message = (arg3 as MutableState<*>).value as String
                            label = 1
                            if (g1.t8_2.b(host, message, null, null, this, 14) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            ((arg4 as MutableState<*>).value as (Any?) -> Any?).invoke(MessageShown)
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        ((arg4 as MutableState<*>).value as (Any?) -> Any?).invoke(MessageShown)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Handles one ChannelResult. A successful result only records its value in the shared
            // ref from arg3 and emits nothing.
            5 -> {
                val lastValue: Ref.ObjectRef<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val channelResult = arg2 as ChannelResult<Any?>
                        lastValue = arg3 as Ref.ObjectRef<Any?>
                        val failed = channelResult.isFailure
                        if (!failed) {
                            lastValue.element = channelResult.getOrNull()
                        }
                        val downstream = arg4 as FlowCollector<Any?>
                        // A failed result either carries a cause, which is rethrown, or marks
                        // normal closing. On closing, the last recorded value, if any, is emitted
                        // downstream, and the ref is then set to w50.c_2.d.
                        if (failed) {
                            val cause = channelResult.exceptionOrNull()
                            if (cause != null) throw cause
                            val pending = lastValue.element
                            if (pending != null) {
                                // The object w50.c_2.b stands in for null inside the ref and is
                                // turned back into null before emission.
                                val emitted = if (pending === w50.c_2.b) null else pending
                                arg2 = channelResult
                                arg1 = lastValue
                                label = 1
                                if (callSuspend { downstream.emit(emitted) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // Also reached when nothing was pending, so the ref ends as w50.c_2.d
                            // after any close without a cause.
                            lastValue.element = w50.c_2.d
                        }
                    }
                    1 -> {
                        lastValue = arg1 as Ref.ObjectRef<Any?>
                        result.getOrThrow()
                        lastValue.element = w50.c_2.d
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Acts on one SharingCommand for the shared flow in arg3. START collects the upstream
            // in arg2 into it until the upstream ends or the collection is cancelled. STOP does
            // nothing here.
            6 -> {
                val shared = arg3 as MutableSharedFlow<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        when (arg1 as SharingCommand) {
                            SharingCommand.START -> {
                                val upstream = arg2 as Flow<Any?>
                                label = 1
                                // These instances are driven by collectLatest in case 7, so a
                                // newer command cancels this collection while it is suspended.
                                if (callSuspend { upstream.collect(shared) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            SharingCommand.STOP -> Unit
                            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                                val initialValue = arg4
                                // When arg4 is the object v50.a1_2.a, the replay cache is cleared.
                                // Otherwise the initial value is offered with tryEmit, whose
                                // result is ignored.
                                if (initialValue === v50.a1_2.a) {
                                    shared.resetReplayCache()
                                } else {
                                    shared.tryEmit(initialValue)
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Starts feeding the upstream into the shared flow according to the SharingStarted in
            // arg1. Labels 1, 3 and 4 each mark a final collection that has just ended.
            7 -> {
                val upstream = arg2 as Flow<Any?>
                val shared = arg3 as MutableSharedFlow<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val started = arg1 as SharingStarted
                        // Eagerly starts collecting at once.
                        if (started === SharingStarted.Eagerly) {
                            label = 1
                            if (callSuspend { upstream.collect(shared) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // Any policy other than Eagerly or Lazily is turned into commands from
                        // subscriptionCount, with repeats dropped. Each command runs a fresh case
                        // 6 body.
                        if (started !== SharingStarted.Lazily) {
                            val commands = started.command(shared.subscriptionCount).distinctUntilChanged()
                            val onCommand = MultiCaseSuspendLambda(upstream, shared, arg4, null)
                            label = 4
                            if (callSuspend {
                                    commands.collectLatest(onCommand as suspend (SharingCommand) -> Unit)
                                } === COROUTINE_SUSPENDED
                            ) return COROUTINE_SUSPENDED
                            return Unit
                        }
                        // Lazily waits for the first subscriptionCount value that the v50.m0_2
                        // predicate accepts, then collects once through label 3.
                        val subscriptionCount = shared.subscriptionCount
                        val hasSubscribers = v50.m0_2(2, null, 0)
                        label = 2
                        if (callSuspend {
                                subscriptionCount.first(hasSubscribers as suspend (Int) -> Boolean)
                            } === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    2 -> result.getOrThrow()
                    3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if (callSuspend { upstream.collect(shared) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Looks up the callback stored under the key in arg2. If present, it is called with
            // the context, the integer held in label and the extra string, then removed, so a key
            // fires at most once after a normal return. If it throws, the removal is skipped. A
            // missing key does nothing.
            8 -> {
                result.getOrThrow()
                val registry = (arg1 as CallbackHost).registry
                val key = arg2 as String
                val callback = registry.callbacks[key] as Function3<Any?, Any?, Any?, Any?>?
                if (callback != null) {
                    callback.invoke(arg3 as CallbackContext, label, arg4 as String)
                    registry.callbacks.remove(key)
                }
                return Unit
            }
            // Carries out one PaywallAction, read from the invocation value in arg1, against the
            // view in arg2. Only restore and package purchase suspend. Labels 1 and 2 just rethrow
            // their failures, and every other branch finishes within the first step.
            9 -> {
                val context = arg4 as Context
                val paywallView = arg2 as PaywallView
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        when (val action = arg1 as PaywallAction) {
                            is PaywallActionRestore -> {
                                label = 1
                                if (callSuspend { paywallView.restorePurchases() } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            is PaywallActionPackage -> {
                                // A package purchase needs the Activity in arg3; when it is null,
                                // the action is only logged.
                                val activity = arg3 as Activity?
                                if (activity == null) {
                                    Log.e("[Purchases]", "Activity is null, not initiating package purchase")
                                } else {
                                    label = 2
                                    if (callSuspend {
                                            paywallView.purchasePackage(activity, action.purchasePackage, action.details)
                                        } === COROUTINE_SUSPENDED
                                    ) return COROUTINE_SUSPENDED
                                }
                            }
                            is LaunchWebCheckout -> {
                                // Without a URL the action is only logged. Otherwise the view is
                                // marked as started before the URL opens, and
                                // onWebCheckoutLaunched runs only if openUrl reports success.
                                val url = paywallView.webCheckoutUrl(action)
                                if (url == null) {
                                    Log.e("[Purchases]", "Web checkout URL cannot be found, not launching web checkout.")
                                } else {
                                    paywallView.markWebCheckoutStarted()
                                    if (WebCheckoutLauncher.openUrl(context, url, action.openMethod)) {
                                        paywallView.onWebCheckoutLaunched()
                                    }
                                    // Checked whether or not the URL opened, so an auto-dismissing
                                    // action closes the paywall even after a failed launch.
                                    if (action.autoDismiss) {
                                        Log.d("[Purchases]", "Auto-dismissing paywall after launching web checkout.")
                                        paywallView.closePaywall()
                                    }
                                }
                            }
                            is PaywallActionDismiss -> {
                                // Back navigation inside the view takes priority. Only when it is
                                // not handled does the paywall close, with NAVIGATED_BACK if
                                // backStack holds a value and CLOSE otherwise.
                                if (!paywallView.handleBackNavigation()) {
                                    paywallView.closePaywall(
                                        reason = if (paywallView.backStack().value != null) {
                                            PaywallCloseReason.NAVIGATED_BACK
                                        } else {
                                            PaywallCloseReason.CLOSE
                                        },
                                    )
                                }
                            }
                            is PaywallActionClose -> paywallView.closePaywall()
                            is PaywallActionOpenUrl -> paywallView.openUrl(action.url, action.openMethod)
                            is PaywallActionCustomerCenter -> {
                                // Url routes open through the same launcher as web checkout, and
                                // onUrlOpened is told only on success. Other route types are
                                // ignored.
                                when (val route = action.action) {
                                    is CustomerCenterNotImplemented -> {
                                        Log.w("[Purchases]", "Customer Center is not yet implemented on Android.")
                                    }
                                    is Url -> {
                                        val url = route.url
                                        if (WebCheckoutLauncher.openUrl(context, url, route.openMethod)) {
                                            paywallView.onUrlOpened(url)
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                            else -> Unit
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Performs an HTTPS GET and passes the parsed JSON object to the handler in arg3, or
            // passes an error message to onFailure. Any Exception thrown in step 0, or rethrown on
            // resuming step 1 or 2, ends up in onFailure through label 3. A failure from onFailure
            // itself at label 3 propagates.
            10 -> {
                val onFailure = arg4 as FailureCallback
                val failure: Exception
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val connection = (arg1 as RemoteJsonFetcher).url.openConnection() as HttpsURLConnection
                            connection.requestMethod = "GET"
                            connection.setRequestProperty("Accept", "application/json")
                            // Every key and value in arg2 must be a String. Anything else throws
                            // ClassCastException, which is reported through onFailure.
                            for ((headerName, headerValue) in arg2 as Map<*, *>) {
                                connection.setRequestProperty(headerName as String, headerValue as String)
                            }
                            val responseCode = connection.responseCode
                            // Only 200 counts as success. A 404, for example, disconnects and
                            // reports "Bad response code: 404".
                            if (responseCode == 200) {
                                val inputStream = connection.inputStream
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                try {
                                    while (true) {
                                        // readLine drops line terminators, so the body is joined
                                        // with no newlines before JSONObject parses it. A parse
                                        // error is an Exception and goes to onFailure.
                                        val line = reader.readLine() ?: break
                                        builder.append(line)
                                    }
                                } finally {
                                    reader.close()
                                    inputStream.close()
                                    connection.disconnect()
                                }
                                val json = JSONObject(builder.toString())
                                label = 1
                                if ((arg3 as w50.e_2).invoke(json, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }
                            connection.disconnect()
                            label = 2
                            // If this callback throws after a resume, branch 2 catches it, so
                            // onFailure is called a second time with that exception's message.
                            if (onFailure.invoke("Bad response code: $responseCode", this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        } catch (cause: Exception) {
                            failure = cause
                        }
                    }
                    // Covers failures that arrive after the JSON handler or the bad-code report
                    // resumes.
                    1, 2 -> {
                        try {
                            result.getOrThrow()
                            return Unit
                        } catch (cause: Exception) {
                            failure = cause
                        }
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The message falls back to toString when the exception has no message.
                label = 3
                if (onFailure.invoke(failure.message ?: failure.toString(), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // When the PageSelection in arg1 is null, returns at once with no callback. Otherwise
            // it suspends on b0.e_2.c for arg2 toward 1.0f, then calls the function currently held
            // in arg4 with the selection's index.
            11 -> {
                val selection = arg1 as PageSelection?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (selection == null) return Unit
                        // arg3 must be a non-null TweenAnimation. A null animation throws
                        // NoWhenBranchMatchedException before label changes. Its durationMillis
                        // and easing feed b0.f_2.w.
                        val animatable = arg2 as b0.e_2
                        val spec = when (val animation = arg3 as TweenAnimation?) {
                            is TweenAnimation -> b0.f_2.w(animation.durationMillis, 0, animation.easing, 2)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        label = 1
                        if (b0.e_2.c(animatable, 1.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ((arg4 as MutableState<*>).value as (Int) -> Any?).invoke(selection!!.index)
                return Unit
            }
            // Collects the view model's events into a HomeEventCollector built from arg2 to arg4.
            // The first step always reports COROUTINE_SUSPENDED and ignores the collect call's own
            // result.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = arg1 as HomeViewModel
                        val collector = HomeEventCollector(
                            arg2 as () -> Any?,
                            arg3 as () -> Any?,
                            arg4 as (Any?) -> Any?,
                            9,
                        )
                        label = 1
                        callSuspend { viewModel.events.collect(collector) }
                        return COROUTINE_SUSPENDED
                    }
                    // Any resume either rethrows a failure or throws KotlinNothingValueException,
                    // so this body never returns normally.
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Uses the invocation scope from arg1 with the transition state in arg2 and the target
            // in arg3. The state's field c decides which of two suspending paths runs. Both resume
            // into the same final check.
            13 -> {
                val target = arg3
                val transitionState = arg2 as b0.e1_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg1 as CoroutineScope
                        val currentState = transitionState.c
                        val fraction = transitionState.i
                        // When the value differs from the target and field e is non-null, suspends
                        // on b0.s0_2.a with field l and a b0.y0_2 built from e, this state and the
                        // target. With e null, the body returns without suspending.
                        if (currentState.value != target) {
                            label = 1
                            val transition = transitionState.e
                            if (transition != null &&
                                b0.s0_2.a(
                                    transitionState.l,
                                    b0.y0_2(transition, transitionState, target, null),
                                    this,
                                ) === COROUTINE_SUSPENDED
                            ) return COROUTINE_SUSPENDED
                        } else {
                            // Integer division by 1,000,000, so a value of 300,000,000 in arg4's
                            // field l gives 300.
                            val durationMillis = ((arg4 as b0.a2_2).l.value as Number).toLong() / 1000000
                            val initialValue = fraction.floatValue
                            // Scales that duration by the current fraction: for example, 0.5 times
                            // 300 gives 150. b0.f_2.f then runs from the current fraction to 0.0f,
                            // passing values to the a00.d_2 callback.
                            val spec = b0.f_2.w((fraction.floatValue * durationMillis).toInt(), 0, null, 6)
                            val onFrame = a00.d_2(scope, transitionState, target, 26)
                            label = 2
                            if (b0.f_2.f(initialValue, 0.0f, spec, onFrame, this, 4) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Calls the suspending action in arg1 with the PaywallEvent in arg2. Success or
                // failure, it then resets the arg4 flag and the uiState purchasing flag to false.
                val uiState = arg3 as PaywallUiState
                val inProgress = arg4 as MutableState<Boolean>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val action = arg1 as (Any?, Any?) -> Any?
                            label = 1
                            if (action.invoke(arg2 as PaywallEvent, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (cause: Throwable) {
                            // On failure both flags are cleared before the exception is rethrown,
                            // so the UI never stays marked as purchasing. The same holds for a
                            // failure delivered on resume.
                            inProgress.value = false
                            uiState.update(isPurchasing = false)
                            throw cause
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (cause: Throwable) {
                            inProgress.value = false
                            uiState.update(isPurchasing = false)
                            throw cause
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached on success, whether the action finished at once or after a resume.
                inProgress.value = false
                uiState.update(isPurchasing = false)
                return Unit
            }
        }
    }
}

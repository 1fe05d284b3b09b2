/*
 * Runs the bodies of many two-parameter suspend lambdas from one class, choosing the body by
 * caseIndex. A caller builds a template through one of the constructors, which spreads the
 * captured values over the four untyped slots. invoke then has create copy those slots into a new
 * instance tied to the given completion, placing the lambda's parameter in the slot that body
 * reads, and starts it with invokeSuspend(Unit). Inside a body, every suspending call is preceded
 * by saving the locals still needed into receiver, argument, extra or holder and setting label, so
 * a resume with the call's result re-enters at the matching branch. Because capture and suspension
 * share the same slots, a body may overwrite a captured value once it has read it, so only fresh
 * instances from create are run.
 */
package ui

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.View
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * One coroutine body class shared by several suspend lambdas; [caseIndex] selects the body,
 * [label] is the resume point and the four slots hold captured values and suspended locals.
 */
class SuspendLambda : s20.j_2, (Any?, Any?) -> Any? {
    /**
     * Fixed for the life of an instance and carried over by create, so the body chosen at
     * construction is the one invoke runs. create turns any value outside 0..28 into 29, which the
     * last branch of invokeSuspend handles.
     */
    val caseIndex: Int
    /**
     * Holds the lambda's parameter for bodies 1, 4 and 8, set by create. Other bodies use it for
     * captured values or, while suspended, for a saved job, lock, iterator or state.
     */
    var receiver: Any? = null
    /**
     * create stores the lambda's parameter here for bodies 6, 12, 15 and 27. Several bodies clear
     * it to null before their last suspension, once nothing after that call reads it.
     */
    var argument: Any? = null
    /**
     * create stores the lambda's parameter here for bodies 13, 14 and 16. Body 13 rewrites it with
     * the same scope before each suspension so every resume branch can cast it back.
     */
    var extra: Any? = null
    /**
     * Mostly a captured block, state holder or callback that the body reads at its end. Body 17
     * replaces it with the items state while suspended and clears it before the second load.
     */
    var holder: Any? = null
    /**
     * Starts at 0 on every instance made by create. A body sets it just before a suspending call,
     * even one that then returns at once, so the next resume, and any fall-through code reading
     * label, sees the new step. A value no branch expects takes the error path with the 'resume
     * before invoke' message and makes invokeSuspend return null.
     */
    var label: Int = 0

    /**
     * Template for body 25. The slots chosen here must match both the casts in create's case 25
     * and the reads in body 25: webView in receiver, the forward flag in holder, the pending flag
     * in argument and the drag value in extra.
     */
    constructor(
        webView: l0.v?,
        canGoForwardState: k1.y0_2?,
        pendingState: k1.y0_2?,
        dragState: k1.d1_2?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 25
        receiver = webView
        holder = canGoForwardState
        argument = pendingState
        extra = dragState
    }

    /**
     * Template for body 8. receiver stays empty here; create fills it with the pointer scope
     * passed as the lambda's parameter.
     */
    constructor(
        onEvent: ((Any?) -> Any?)?,
        pointerState: c1.b_2?,
        pointerNode: c1.n_2?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 8
        argument = onEvent
        extra = pointerState
        holder = pointerNode
    }

    /**
     * Template for body 1. The AtomicReference is shared by all runs made from this template,
     * which is how a new run finds and cancels the job of the run before it.
     */
    constructor(
        factory: ((Any?) -> Any?)?,
        current: AtomicReference<Any?>?,
        block: ((Any?, Any?) -> Any?)?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 1
        argument = factory
        extra = current
        holder = block
    }

    /**
     * Template for body 4; receiver is filled later by create with the scope passed to the lambda.
     */
    constructor(
        lifecycle: androidx.lifecycle.r_2?,
        minState: androidx.lifecycle.q?,
        block: ((Any?, Any?) -> Any?)?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 4
        argument = lifecycle
        extra = minState
        holder = block
    }

    /**
     * Template for body 3. receiver and argument start empty; body 3 moves the mutex and block
     * into them when it suspends on the lock.
     */
    constructor(
        mutex: b60.d_2?,
        block: ((Any?, Any?) -> Any?)?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 3
        extra = mutex
        holder = block
    }

    /**
     * Template for body 5. target goes to receiver and is compared with the animatable's current
     * value; the spec state goes to holder and the finish callback state to extra.
     */
    constructor(
        target: Any?,
        animatable: b0.e_2?,
        animationSpecState: k1.y0_2?,
        onFinishedState: k1.y0_2?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 5
        receiver = target
        argument = animatable
        holder = animationSpecState
        extra = onFinishedState
    }

    /**
     * General form used by create for bodies 0, 2, 7, 9, 10, 11, 18, 19, 20, 22, 23, 26 and 28:
     * all four slots and caseIndex are copied unchanged.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        extra: Any?,
        holder: Any?,
        completion: q20.e_2?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
        this.extra = extra
        this.holder = holder
    }

    /**
     * Used for bodies 21 and 29. create picks this overload by casting the third value to String?,
     * which binds it to argument; extra comes second here, so callers pass receiver, extra,
     * argument, holder in that order.
     */
    constructor(
        receiver: Any?,
        extra: Any?,
        argument: String?,
        holder: Any?,
        completion: q20.e_2?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.extra = extra
        this.argument = argument
        this.holder = holder
    }

    /**
     * Used for bodies 12 and 27, where argument is left empty for create to fill with the lambda's
     * parameter.
     */
    constructor(
        extra: Any?,
        holder: Any?,
        completion: q20.e_2?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.holder = holder
    }

    /**
     * Template for body 6; create later puts the scope passed to the lambda into argument.
     */
    constructor(
        transitionState: k1.y0_2?,
        transition: b0.j0_2?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 6
        holder = transitionState
        extra = transition
    }

    /**
     * Template for body 17. holder starts empty and is only used as a save slot while the body is
     * suspended.
     */
    constructor(
        bitmapState: k1.y0_2?,
        itemsState: k1.y0_2?,
        context: Context?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 17
        receiver = bitmapState
        argument = itemsState
        extra = context
    }

    /**
     * caseIndex comes first here to tell this form apart from the other overloads. Used for bodies
     * 13, 14, 16 and 24, which capture only holder; for 13, 14 and 16 create then sets extra to
     * the lambda's parameter.
     */
    constructor(
        caseIndex: Int,
        holder: Any?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.holder = holder
    }

    /**
     * Template for body 15: the downstream collector in extra and the producer block in holder.
     */
    constructor(
        collector: v50.j_2?,
        block: ((Any?, Any?) -> Any?)?,
        completion: q20.e_2?,
    ) : super(2, completion) {
        caseIndex = 15
        extra = collector
        holder = block
    }

    /**
     * Makes the single-use instance for one run. Captured slots are copied from the template, and
     * the parameter value goes to receiver for bodies 1, 4 and 8, to argument for 6, 12, 15 and
     * 27, and to extra for 13, 14 and 16; all other bodies ignore it. The template's own label and
     * slots stay as they are, so every call to invoke starts a new run at label 0.
     */
    override fun create(value: Any?, completion: q20.e_2): q20.e_2 {
        return when (caseIndex) {
            0 -> SuspendLambda(receiver, argument, extra, holder, completion, 0)
            // Rebuilt through the typed constructor, which resets caseIndex to 1; the scope passed
            // to the lambda is then stored in receiver.
            1 -> SuspendLambda(
                argument as ((Any?) -> Any?)?,
                extra as AtomicReference<Any?>?,
                holder as ((Any?, Any?) -> Any?)?,
                completion,
            ).also { it.receiver = value }
            2 -> SuspendLambda(receiver, argument, extra, holder, completion, 2)
            // Body 3 ignores value; the mutex and block are all it needs.
            3 -> SuspendLambda(extra as b60.d_2?, holder as ((Any?, Any?) -> Any?)?, completion)
            4 -> SuspendLambda(
                argument as androidx.lifecycle.r_2?,
                extra as androidx.lifecycle.q?,
                holder as ((Any?, Any?) -> Any?)?,
                completion,
            ).also { it.receiver = value }
            // The constructor takes the spec state before the finish state, and files them into
            // holder and extra, so the slots come back where body 5 reads them.
            5 -> SuspendLambda(receiver, argument as b0.e_2?, holder as k1.y0_2?, extra as k1.y0_2?, completion)
            // The scope passed to the lambda goes to argument, where body 6 reads it at label 0.
            6 -> SuspendLambda(holder as k1.y0_2?, extra as b0.j0_2?, completion).also { it.argument = value }
            7 -> SuspendLambda(receiver, argument, extra, holder, completion, 7)
            8 -> SuspendLambda(
                argument as ((Any?) -> Any?)?,
                extra as c1.b_2?,
                holder as c1.n_2?,
                completion,
            ).also { it.receiver = value }
            9 -> SuspendLambda(receiver, argument, extra, holder, completion, 9)
            10 -> SuspendLambda(receiver, argument, extra, holder, completion, 10)
            11 -> SuspendLambda(receiver, argument, extra, holder, completion, 11)
            // For body 12 the parameter becomes the collector read from argument at label 0.
            12 -> SuspendLambda(extra, holder, completion, 12).also { it.argument = value }
            // For bodies 13, 14 and 16 the parameter goes to extra, read there as a scope or
            // collector.
            13 -> SuspendLambda(13, holder, completion).also { it.extra = value }
            14 -> SuspendLambda(14, holder, completion).also { it.extra = value }
            15 -> SuspendLambda(extra as v50.j_2?, holder as ((Any?, Any?) -> Any?)?, completion)
                .also { it.argument = value }
            16 -> SuspendLambda(16, holder, completion).also { it.extra = value }
            17 -> SuspendLambda(receiver as k1.y0_2?, argument as k1.y0_2?, extra as Context?, completion)
            18 -> SuspendLambda(receiver, argument, extra, holder, completion, 18)
            19 -> SuspendLambda(receiver, argument, extra, holder, completion, 19)
            20 -> SuspendLambda(receiver, argument, extra, holder, completion, 20)
            // extra is passed second because the String overload takes it in that position; the
            // cast to String? is what selects that overload.
            21 -> SuspendLambda(receiver, extra, argument as String?, holder, completion, 21)
            22 -> SuspendLambda(receiver, argument, extra, holder, completion, 22)
            23 -> SuspendLambda(receiver, argument, extra, holder, completion, 23)
            // Body 24 only needs holder, so value and the other slots are dropped.
            24 -> SuspendLambda(24, holder, completion)
            // Each cast here undoes the slot choice of the body-25 constructor; changing one side
            // without the other would swap the states.
            25 -> SuspendLambda(
                receiver as l0.v?,
                holder as k1.y0_2?,
                argument as k1.y0_2?,
                extra as k1.d1_2?,
                completion,
            )
            26 -> SuspendLambda(receiver, argument, extra, holder, completion, 26)
            27 -> SuspendLambda(extra, holder, completion, 27).also { it.argument = value }
            28 -> SuspendLambda(receiver, argument, extra, holder, completion, 28)
            else -> SuspendLambda(receiver, extra, argument as String?, holder, completion, 29)
        }
    }

    /**
     * p2 is the completion passed to create, and p1 the lambda's parameter. The fresh instance is
     * started with Unit as the result for its first step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invokeSuspend runs on the new instance, so the template's label is never advanced.
        val lambda = create(p1, p2 as q20.e_2) as SuspendLambda
        return when (caseIndex) {
            // These bodies never complete normally.
            6, 8, 20, 26 -> {
                lambda.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            // Whatever body 28 returns is discarded and the call yields Unit.
            28 -> {
                lambda.invokeSuspend(Unit)
                Unit
            }
            else -> lambda.invokeSuspend(Unit)
        }
    }

    /**
     * Performs one step of the body selected by caseIndex. It returns COROUTINE_SUSPENDED when a
     * call suspended, and is later called again with that call's result; otherwise it returns the
     * body's final value, or null on an unexpected label.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            // Copies the text in argument to the clipboard under the label "code", then runs two
            // completion steps on extra and holder.
            0 -> {
                try {
                    // label 1 is set just before the clipboard call; both paths then run the same
                    // completion steps.
                    if (label != 0) {
                        if (label != 1) {
                            la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        m20.a_2.g(result)
                    } else {
                        m20.a_2.g(result)
                        val clip = ClipData.newPlainText("code", argument as String?)
                        label = 1
                        (receiver as a3.i_2).a.a().setPrimaryClip(clip)
                    }
                    (extra as p2.c_2).a(0)
                    (holder as k1.y0_2).value = true
                    // The result is Unit both on success and when access is refused.
                    Unit
                } catch (ex: SecurityException) {
                    // A SecurityException from the copy is logged and the body still ends with
                    // Unit; the two steps after the copy are skipped in that case, so holder's
                    // value is not set to true.
                    ClipboardCopy.logger.b("Clipboard access denied due to user restrictions: " + ex.message)
                    Unit
                }
            }
            // Each run swaps its own entry into the shared reference, cancels and waits for the
            // entry it replaced, then runs block on its own entry. Runs on the same reference
            // therefore take over from one another instead of overlapping.
            1 -> {
                // Shared with every run made from the same template.
                val current = extra as AtomicReference<Any?>
                val job: a2.t_2
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val scope = receiver as s50.b0_2
                        // The new entry is built from the scope's context and the factory's output
                        // for that scope. Its field a is what a later run cancels and joins; its
                        // field b is what block receives.
                        job = a2.t_2(s50.d0_2.t(scope.I()), (argument as (Any?) -> Any?).invoke(scope))
                        // getAndSet is atomic, so when two runs start together each sees a
                        // different previous entry and neither is lost.
                        val previous = current.getAndSet(job) as a2.t_2?
                        if (previous != null) {
                            val previousJob = previous.a
                            // Saved so the label 1 branch can restore job after the join resumes.
                            receiver = job
                            label = 1
                            previousJob.cancel(null)
                            // With no previous entry the body goes straight on to run block
                            // without suspending.
                            if (previousJob.join(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        job = receiver as a2.t_2
                        m20.a_2.g(result)
                    }
                    // label 2 means block itself suspended; its value arrives as result and is
                    // checked in the try below.
                    2 -> job = receiver as a2.t_2
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Failures of block, both immediate and on resume, go through the catch so the
                // slot can be released before rethrowing.
                val value = try {
                    if (label == 2) {
                        m20.a_2.g(result)
                        result
                    } else {
                        receiver = job
                        label = 2
                        // label 2 is set before the call so that, if block suspends, its eventual
                        // result comes back to the label 2 branch.
                        val invoked = (holder as (Any?, Any?) -> Any?).invoke(job.b, this)
                        if (invoked === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        invoked
                    }
                } catch (t: Throwable) {
                    // compareAndSet fails when another run already swapped in its own entry; the
                    // loop then ends because the slot no longer holds job, leaving that other
                    // run's entry in place.
                    while (!current.compareAndSet(job, null) && current.get() === job) {
                    }
                    throw t
                }
                // Clear the slot only if it still holds this job.
                while (!current.compareAndSet(job, null) && current.get() === job) {
                }
                // The body's result is block's result.
                value
            }
            // Waits on the recomposer and then removes observer from the owner's lifecycle,
            // whether the wait ends normally or by a throwable.
            2 -> {
                val observer = holder as a3.u3
                val owner = extra as androidx.lifecycle.y_2
                val recomposer = argument as k1.t1_2
                if (label == 0) {
                    m20.a_2.g(result)
                    // receiver holds an ObjectRef captured by the caller; when its element is set,
                    // its b field is filled from the recomposer before waiting.
                    val pendingState = (receiver as Ref.ObjectRef<*>).element as a3.s2_2?
                    if (pendingState != null) {
                        pendingState.b = s50.d0_2.c(recomposer.y_3)
                    }
                } else if (label != 1) {
                    la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 0) {
                        label = 1
                        // label 1 is set before the call so a suspended wait resumes in the else
                        // branch below, still inside the try.
                        if (recomposer.M(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        m20.a_2.g(result)
                    }
                } catch (t: Throwable) {
                    owner.lifecycle.d(observer)
                    throw t
                }
                // Same removal as in the catch, so the observer is detached on both exits.
                owner.lifecycle.d(observer)
                Unit
            }
            // Acquires the mutex, runs the block under it and releases it. From the moment the
            // lock is held, each exit path, including throwables, ends with f(null) on the mutex.
            3 -> {
                // label 1 resumes after acquiring the lock, label 2 after the block finished.
                val lock: b60.a_2
                if (label == 2) {
                    lock = receiver as b60.a_2
                    try {
                        m20.a_2.g(result)
                    } catch (t: Throwable) {
                        (lock as b60.d_2).f(null)
                        throw t
                    }
                } else {
                    val block: Any?
                    if (label == 0) {
                        m20.a_2.g(result)
                        val mutex = extra as b60.d_2
                        val action = holder
                        // The mutex and block are saved before suspending on the lock so the label
                        // 1 branch can recover them.
                        receiver = mutex
                        argument = action
                        label = 1
                        if (mutex.d(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        lock = mutex
                        block = action
                    } else if (label == 1) {
                        block = argument
                        lock = receiver as b60.a_2
                        m20.a_2.g(result)
                    } else {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // argument is cleared before running the wrapped block, so only receiver
                        // keeps the lock while the block is in progress.
                        val scoped = a3.t0_2(5, block, null)
                        receiver = lock
                        argument = null
                        label = 2
                        if (s50.d0_2.m(scoped, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (t: Throwable) {
                        (lock as b60.d_2).f(null)
                        throw t
                    }
                }
                (lock as b60.d_2).f(null)
                Unit
            }
            // Builds one p0_2 from the lifecycle, the minimum state, the scope and block, and
            // awaits it through s50.d0_2.M with x50.n_2.a.f; the body's result is Unit once that
            // call returns.
            4 -> {
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val scope = receiver as s50.b0_2
                        val dispatcher = x50.n_2.a.f
                        val whenStateBlock = androidx.lifecycle.p0_2(
                            argument as androidx.lifecycle.r_2?,
                            extra as androidx.lifecycle.q?,
                            scope,
                            holder as ((Any?, Any?) -> Any?)?,
                            null,
                        )
                        // Set before the call so a suspended wait resumes at the label 1 branch,
                        // which just returns Unit.
                        label = 1
                        if (s50.d0_2.M(dispatcher, whenStateBlock, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        m20.a_2.g(result)
                        Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Animates the animatable towards the target in receiver with the current spec, then
            // calls the finish callback with animatable.d().
            5 -> {
                val animatable = argument as b0.e_2
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        // When the target already equals the current value, the body ends without
                        // animating and the finish callback is not called.
                        if (receiver == animatable.e.value) {
                            return Unit
                        }
                        // The spec is read once when the animation starts; later changes to
                        // holder's value do not affect this run.
                        val spec = (holder as k1.y0_2).value as b0.l_2?
                        label = 1
                        if (b0.e_2.c(animatable, receiver, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> m20.a_2.g(result)
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The callback is read only after the animation returns, so the latest value of
                // the state is used; a null callback is skipped.
                val onFinished = (extra as k1.y0_2).value as ((Any?) -> Any?)?
                onFinished?.invoke(animatable.d())
                Unit
            }
            // Runs frame after frame and never returns normally. A Float ref starting at 1.0 is
            // handed to each frame callback, and after every frame the body checks whether it has
            // dropped to 0.
            6 -> {
                val durationScale: Ref.FloatRef
                val scope: s50.b0_2
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        scope = argument as s50.b0_2
                        // A new ref for this run; it is saved in receiver at each suspension so
                        // resumes keep using the same object.
                        durationScale = Ref.FloatRef()
                        durationScale.element = 1.0f
                    }
                    // The frame suspension inside the loop resumes here rather than inside the
                    // loop, so this branch repeats the loop's after-frame check before falling
                    // into the loop again.
                    1 -> {
                        durationScale = receiver as Ref.FloatRef
                        scope = argument as s50.b0_2
                        m20.a_2.g(result)
                        if (durationScale.element == 0.0f) {
                            val scaleFlow = k1.p_2.E(androidx.lifecycle.x0_2(scope, 3))
                            val positiveScale = b0.i0_2(2, null)
                            argument = scope
                            receiver = durationScale
                            label = 2
                            // On return from the wait, control falls into the loop and requests
                            // the next frame.
                            if (v50.a1_2.o(scaleFlow, positiveScale, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    2 -> {
                        durationScale = receiver as Ref.FloatRef
                        scope = argument as s50.b0_2
                        m20.a_2.g(result)
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every iteration builds a new frame callback from the transition state, the
                // transition, the scale ref and the scope.
                while (true) {
                    val onFrame = b0.a_2(holder as k1.y0_2?, extra as b0.j0_2?, durationScale, scope, 1)
                    // scope, durationScale and label 1 are saved before the frame call so the
                    // label 1 branch can rebuild its locals.
                    argument = scope
                    receiver = durationScale
                    label = 1
                    if (context.get(a3.g2_2.a) != null) {
                        com.google.gson.internal.a_2.b()
                        break
                    }
                    if (k1.p_2.v(context).a(onFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // While animations are disabled, wait until the scale becomes positive again.
                    if (durationScale.element == 0.0f) {
                        val scaleFlow = k1.p_2.E(androidx.lifecycle.x0_2(scope, 3))
                        val positiveScale = b0.i0_2(2, null)
                        argument = scope
                        receiver = durationScale
                        label = 2
                        if (v50.a1_2.o(scaleFlow, positiveScale, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                null
            }
            // Tries handler.Q for the captured item and, when that does not report success, falls
            // back to handler.U.
            7 -> {
                val request = holder as vr.d0_2
                val handler = receiver as bu.r_2
                val handled: Any?
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val item = extra as xt.p_2?
                        val payload = item?.d
                        // Q is attempted only when the item's payload d and the request's target d
                        // are both non-null; otherwise handled is false without suspending.
                        val target = request.d
                        // label becomes 1 even when Q is skipped; nothing reads it afterwards on
                        // that path.
                        label = 1
                        handled = if (payload != null && target != null) {
                            handler.Q(payload, target, request, item, this)
                        } else {
                            false
                        }
                        if (handled === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A suspended Q delivers its answer here as result.
                    1 -> {
                        m20.a_2.g(result)
                        handled = result
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The fallback also receives the Context captured in argument and the item, which
                // may be null.
                if (!(handled as Boolean)) {
                    handler.U(request, argument as Context?, extra as xt.p_2?)
                }
                Unit
            }
            // Builds a gesture from the pointer scope passed to the lambda and the three captured
            // values, and awaits it through s50.d0_2.m.
            8 -> {
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val pointerScope = receiver as a3.u0_2
                        val gesture = b0.x0_2(
                            pointerScope,
                            argument as ((Any?) -> Any?)?,
                            extra as c1.b_2?,
                            holder as c1.n_2?,
                            null,
                            4,
                        )
                        label = 1
                        if (s50.d0_2.m(gesture, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> m20.a_2.g(result)
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                qo.o_2.h()
                null
            }
            // Produces a cd.c_2 for view by running the capture on the thread of the view's
            // looper.
            9 -> {
                val rules = extra as m20.k_2?
                val logger = argument as ld.b_2
                val view = receiver as View
                val captured: Any?
                if (label == 0) {
                    // The view's handler looper is preferred, with the main looper as fallback. If
                    // neither is available, the message is logged and the result is null.
                    m20.a_2.g(result)
                    var looper = view.handler?.looper
                    if (looper == null) {
                        looper = Looper.getMainLooper()
                        if (looper == null) {
                            logger.d("Unable to get main looper")
                            return null
                        }
                    }
                    // Already on that looper's thread: the capture runs directly and its result is
                    // returned without suspending.
                    if (looper.thread == Thread.currentThread()) {
                        return cd.b_2.a(view, rules, holder as List<*>?, logger)
                    }
                    // From another thread, the same inputs are wrapped in a task and awaited with
                    // x50.n_2.a; the result returns through the label 1 branch.
                    val task = cd.a_2(view, rules, holder as List<*>?, argument as ld.b_2?, null, 0)
                    label = 1
                    captured = s50.d0_2.M(x50.n_2.a, task, this)
                    if (captured === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m20.a_2.g(result)
                    captured = result
                }
                // Both paths end in the same cast, and the value may be null.
                captured as cd.c_2?
            }
            // Appends the audio bytes in argument to the session in receiver and answers the
            // method result exactly once: success(null) on completion, or error "APPEND_FAILED"
            // after logging and reporting the Exception.
            10 -> {
                val errorReporter = holder as e.t_2
                val methodResult = extra as fw.j_2
                when (label) {
                    0 -> m20.a_2.g(result)
                    // At label 1 the resume step is done inside the try, so anything it raises is
                    // handled like a failure of the append itself.
                    1 -> {}
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (label == 0) {
                        val session = receiver as e.e_2
                        val audio = argument as ByteArray?
                        label = 1
                        if (session.c.appendAudioData(audio, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        m20.a_2.g(result)
                    }
                    // Reached both when the append returns at once and when it resumes at label 1.
                    methodResult.success(null)
                    Unit
                } catch (ex: Exception) {
                    Log.e("GenAvatars", "appendAudioData failed: " + ex.localizedMessage, ex)
                    errorReporter.j(e.b_2.AUDIO_PROCESSING_FAILED, "appendAudioData", ex)
                    methodResult.error("APPEND_FAILED", "Failed to append audio data: " + ex.localizedMessage, null)
                    Unit
                }
            }
            // Same shape as body 10 for registerReactions: success(null) on completion, or error
            // "REGISTER_FAILED" with the Exception reported through holder; nothing is written to
            // the log here.
            11 -> {
                val methodResult = extra as fw.j_2
                when (label) {
                    0 -> m20.a_2.g(result)
                    1 -> {}
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A non-map argument makes the cast throw inside the try, which is answered as a
                // registration failure.
                try {
                    if (label == 0) {
                        val session = receiver as e.e_2
                        val reactions = argument
                        label = 1
                        if (session.c.registerReactions(reactions as Map<*, *>?, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        m20.a_2.g(result)
                    }
                    methodResult.success(null)
                    Unit
                } catch (ex: Exception) {
                    (holder as e.t_2).j(e.b_2.REACTION_SETUP_FAILED, "registerReactions", ex)
                    methodResult.error("REGISTER_FAILED", "Failed to register reactions: " + ex.localizedMessage, null)
                    Unit
                }
            }
            // Emits null to the collector first, then collects upstream through a forwarder that
            // shares the latest ref with holder and the collector.
            12 -> {
                val latest: Ref.ObjectRef<Any?>
                val collector: v50.j_2
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        collector = argument as v50.j_2
                        // latest starts null for this run; the forwarder built below gets the same
                        // ref.
                        latest = Ref.ObjectRef()
                        latest.element = null
                        argument = collector
                        receiver = latest
                        label = 1
                        if (collector.emit(null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        latest = receiver as Ref.ObjectRef<Any?>
                        collector = argument as v50.j_2
                        m20.a_2.g(result)
                    }
                    // label 2 means upstream collection finished; the run ends with Unit.
                    2 -> {
                        m20.a_2.g(result)
                        return Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // upstream is captured in extra and is only collected after the first emit.
                val upstream = extra as v50.w_2
                val forwarder = a0.b0_2(latest, holder as ea.o0_2?, collector, 2)
                // argument and receiver are cleared before the final suspension because nothing
                // after collect reads them.
                argument = null
                receiver = null
                label = 2
                if (upstream.collect(forwarder, this) !== COROUTINE_SUSPENDED) {
                    Unit
                } else {
                    COROUTINE_SUSPENDED
                }
            }
            // Starts collection of a paging source once: launches three jobs in scope, awaits
            // pagingData.f, then reads the refresh entry under the state lock and calls ea.h1_2.d
            // when that entry is not an ea.v.
            13 -> {
                val pagingData = holder as ea.h1_2
                val lock: b60.d_2
                val state: ea.i1_2
                val scope: ea.f2_2
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        scope = extra as ea.f2_2
                        // The flag is flipped from false to true atomically, so a second
                        // collection from the same data fails with the quoted message and a null
                        // result.
                        if (!pagingData.f.compareAndSet(false, true)) {
                            la.d_2.s("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                            return null
                        }
                        // Each launch gets the shared pagingData; the second and third also share
                        // the channel made next, linking one job's output to the other's input.
                        s50.d0_2.B(scope, null, null, du.j0_2(pagingData, scope, null, 11), 3)
                        val channel = vl.z_2.a(0, 6, null)
                        s50.d0_2.B(scope, null, null, du.j0_2(pagingData, channel, null, 12), 3)
                        s50.d0_2.B(scope, null, null, a0.c0_2(channel, pagingData, null, 13), 3)
                        extra = scope
                        receiver = null
                        argument = null
                        label = 2
                        if (pagingData.f(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Same lock step as the label 2 branch, used when the await did not
                        // suspend.
                        state = pagingData.h
                        lock = state.a
                        extra = scope
                        receiver = state
                        argument = lock
                        label = 3
                        if (lock.d(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        val pending = argument as ea.i1_2
                        if (receiver as ea.i1_2? != null) {
                            com.google.gson.internal.a_2.b()
                            return null
                        }
                        m20.a_2.g(result)
                        try {
                            pending.b.a(null)
                        } catch (t: Throwable) {
                            throw NullPointerException()
                        }
                        throw NullPointerException()
                    }
                    2 -> {
                        scope = extra as ea.f2_2
                        m20.a_2.g(result)
                        state = pagingData.h
                        lock = state.a
                        extra = scope
                        receiver = state
                        argument = lock
                        label = 3
                        if (lock.d(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    3 -> {
                        lock = argument as b60.d_2
                        state = receiver as ea.i1_2
                        scope = extra as ea.f2_2
                        m20.a_2.g(result)
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The read happens while holding the lock, and finally releases it even when the
                // read throws.
                val refreshState = try {
                    state.b.i.y(ea.z_2.REFRESH)
                } finally {
                    lock.f(null)
                }
                // This check runs after the lock is released.
                if (refreshState !is ea.v) {
                    ea.h1_2.d(pagingData, scope)
                }
                Unit
            }
            // Takes a snapshot of the paging state under its lock and emits it, wrapped in
            // ea.g0_2, to the collector passed to the lambda.
            14 -> {
                val collector: v50.j_2
                val lock: b60.d_2
                val state: ea.i1_2
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        collector = extra as v50.j_2
                        // state, lock and collector are saved before acquiring the lock so the
                        // label 1 branch can restore them.
                        state = (holder as ea.h1_2).h
                        lock = state.a
                        extra = state
                        receiver = lock
                        argument = collector
                        label = 1
                        if (lock.d(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        collector = argument as v50.j_2
                        lock = receiver as b60.d_2
                        state = extra as ea.i1_2
                        m20.a_2.g(result)
                    }
                    2 -> {
                        m20.a_2.g(result)
                        return Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The lock is released in finally, before the emit, so the collector never runs
                // while holding it.
                val snapshot = try {
                    state.b.i.U()
                } finally {
                    lock.f(null)
                }
                val event = ea.g0_2(snapshot, null)
                // All slots are cleared before emitting because only Unit remains to be returned.
                extra = null
                receiver = null
                argument = null
                label = 2
                if (collector.emit(event, this) !== COROUTINE_SUSPENDED) {
                    Unit
                } else {
                    COROUTINE_SUSPENDED
                }
            }
            // Launches a producer in the scope that writes into a new channel, and forwards each
            // element it receives to the collector in extra.
            15 -> {
                val iterator: u50.c_2
                val job: s50.g1_2
                var hasNext: Any?
                if (label == 1) {
                    // label 1 resumes with the answer to hasNext, label 2 after an emit, which
                    // then asks for the next element.
                    iterator = receiver as u50.c_2
                    job = argument as s50.g1_2
                    m20.a_2.g(result)
                    hasNext = result
                } else {
                    if (label == 0) {
                        m20.a_2.g(result)
                        val scope = argument as s50.b0_2
                        val channel = vl.z_2.a(0, 6, null)
                        // The producer job is kept so it can be cancelled once the channel reports
                        // no more elements.
                        job = s50.d0_2.B(scope, null, null, du.j0_2(channel, holder as ((Any?, Any?) -> Any?)?, null), 3)
                        iterator = u50.c_2(channel)
                    } else if (label == 2) {
                        iterator = receiver as u50.c_2
                        job = argument as s50.g1_2
                        m20.a_2.g(result)
                    } else {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // job and iterator are saved before every suspension, because the loop's state
                    // lives only in these slots.
                    argument = job
                    receiver = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Forward every element of the channel until it is closed, then cancel the producer.
                do {
                    // A false hasNext ends the run with Unit after cancelling the producer.
                    if (!(hasNext as Boolean)) {
                        job.cancel(null)
                        return Unit
                    }
                    // The element is taken only after hasNext reported true.
                    val next = iterator.c()
                    val collector = extra as v50.j_2
                    argument = job
                    receiver = iterator
                    label = 2
                    // If emit suspends, the loop is left with label 2 already saved and the body
                    // returns COROUTINE_SUSPENDED; the resume then asks for the next element.
                    if (collector.emit(next, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    argument = job
                    receiver = iterator
                    label = 1
                    hasNext = iterator.b(this)
                } while (hasNext !== COROUTINE_SUSPENDED)
                // Reached only when emit or hasNext suspended.
                COROUTINE_SUSPENDED
            }
            // Takes requests from the controller's f one at a time and passes each, with the spec
            // in controller.a, to f0.h3_2.c, looping while s50.d0_2.x holds for the scope's
            // context.
            16 -> {
                val controller = holder as f0.h3_2
                // Only labels 0, 1 and 2 are valid; any other value takes the error path.
                if (label != 0 && label != 1 && label != 2) {
                    la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    m20.a_2.g(result)
                }
                val scope = extra as s50.b0_2
                // controller.g is set to null on both the normal exit and a throwable from inside
                // the loop.
                try {
                    // label 1 resumes with a request that was received after suspending; spec and
                    // target were saved before that receive, so they are the values read in that
                    // iteration.
                    if (label == 1) {
                        val spec = argument as f0.s2_2
                        val target = receiver as f0.h3_2
                        m20.a_2.g(result)
                        val request = result as f0.f3_2
                        extra = scope
                        receiver = null
                        argument = null
                        label = 2
                        if (f0.h3_2.c(target, spec, request, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 2) {
                        m20.a_2.g(result)
                    }
                    // Checked before every receive, so a request is never taken once the check
                    // fails.
                    while (s50.d0_2.x(scope.I())) {
                        val spec = controller.a
                        val requests = controller.f
                        extra = scope
                        receiver = controller
                        argument = spec
                        label = 1
                        // scope, controller and spec are saved first so the label 1 branch can
                        // hand the request to f0.h3_2.c.
                        val received = requests.f(this)
                        if (received === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        extra = scope
                        receiver = null
                        argument = null
                        label = 2
                        if (f0.h3_2.c(controller, spec, received as f0.f3_2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (t: Throwable) {
                    controller.g = null
                    throw t
                }
                controller.g = null
                Unit
            }
            // Computes the item list from the current bitmap and stores it; when the bitmap is
            // still null it then loads one from the Context and stores that too.
            17 -> {
                val bitmapState = receiver as k1.y0_2
                val itemsState: k1.y0_2
                val items: Any?
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        // The bitmap is read once here; items are built from that value under
                        // s50.o0_2.a, with the items state saved in holder meanwhile.
                        itemsState = argument as k1.y0_2
                        val bitmap = bitmapState.value as Bitmap?
                        holder = itemsState
                        label = 1
                        items = s50.d0_2.M(s50.o0_2.a, ai.h_2(15, bitmap, null), this)
                        if (items === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        itemsState = holder as k1.y0_2
                        m20.a_2.g(result)
                        items = result
                    }
                    // label 2 resumes with the loaded bitmap and ends after storing it.
                    2 -> {
                        m20.a_2.g(result)
                        bitmapState.value = result as Bitmap?
                        return Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Items are stored before the bitmap check, so they are set even when a bitmap is
                // loaded afterwards.
                itemsState.value = items as List<*>?
                if (bitmapState.value as Bitmap? != null) {
                    return Unit
                }
                // No bitmap yet: load a default one from the context.
                val loader = ei.b_2(2, extra as Context?, null)
                // holder is cleared because only bitmapState and the loader's result are used
                // after this.
                holder = null
                label = 2
                val bitmap = s50.d0_2.M(s50.o0_2.a, loader, this)
                if (bitmap === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                bitmapState.value = bitmap as Bitmap?
                Unit
            }
            // Collects the flow k1.p_2.E makes from g1.i2_2 over the list state, using a d0.c0_2
            // collector built from the list state and the three captured values; the run ends with
            // Unit once collect returns.
            18 -> {
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val listState = receiver as l0.v
                        label = 1
                        val collected = k1.p_2.E(g1.i2_2(listState, 0)).collect(
                            d0.c0_2(
                                listState,
                                argument as ((Any?) -> Any?)?,
                                extra as i1.z_2?,
                                holder as g30.f_2?,
                                1,
                            ),
                            this,
                        )
                        if (collected === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        m20.a_2.g(result)
                        Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Converts the captured Rect to x3.k_2, awaits g3.c_2.a with the scroll-capture
            // session, and gives the converted result to the Rect consumer in holder.
            19 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val scrollCapture = receiver as g3.c_2
                        val session = argument as ScrollCaptureSession?
                        val rect = extra as Rect
                        // The four edges are copied in left, top, right, bottom order.
                        val bounds = x3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        // A null session is passed on as it is; the cast to ScrollCaptureSession?
                        // allows it.
                        captured = g3.c_2.a(scrollCapture, session, bounds, this)
                        if (captured === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        m20.a_2.g(result)
                        captured = result
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (holder as Consumer<Rect>).accept(h2.f0_2.F(captured as x3.k_2))
                // The consumer is called only after the capture returns, on either label.
                Unit
            }
            // Builds a collector from argument, extra and holder and starts collecting events.a of
            // the object in receiver.
            20 -> {
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val events = (receiver as m10.n_2).o
                        val collector = a0.b0_2(argument as y9.v?, extra as s50.b0_2?, holder as k1.y0_2?, 4)
                        label = 1
                        events.a.collect(collector, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        m20.a_2.g(result)
                        qo.o_2.h()
                        null
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Waits for client.f().l, then writes the app version from argument and the app build
            // from holder into the store; an Exception anywhere in the writes is turned into a
            // message on client.f().f() and the run still ends with Unit.
            21 -> {
                val store = extra as jd.g_2
                val client = receiver as id.e_2
                // Only labels 0 to 3 are accepted; 0 and 1 belong to the wait, 2 and 3 to the
                // writes.
                if (label == 0) {
                    m20.a_2.g(result)
                    val startup = client.f().l
                    label = 1
                    if (startup.o(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    m20.a_2.g(result)
                } else if (label != 2 && label != 3) {
                    la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Both writes are inside the try, so a failure in either one reaches the same
                // handler.
                try {
                    if (label == 3) {
                        m20.a_2.g(result)
                        return Unit
                    }
                    // label 2 is set before the version write and label 3 before the build write,
                    // so the resume branches at the top match the write in progress.
                    if (label == 2) {
                        m20.a_2.g(result)
                    } else {
                        label = 2
                        store.f(od.g_2.APP_VERSION, argument as String?)
                    }
                    label = 3
                    store.f(od.g_2.APP_BUILD, holder as String?)
                    Unit
                } catch (ex: Exception) {
                    // The message includes the exception's text; nothing is rethrown.
                    client.f().f().d("Failed to persist app version/build: $ex")
                    Unit
                }
            }
            // Calls jz.v.e with the conversation from the screen state, the captured g1.t8_2 and
            // Context, and a callback built from holder; the run ends with Unit once that call
            // returns.
            22 -> {
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val conversation = (receiver as hz.v0_2).d
                        // The callback wraps holder with tag 8.
                        val callback = jz.d_2(holder as cz.w_2?, 8)
                        label = 1
                        if (jz.v.e(conversation, argument as g1.t8_2?, extra as Context?, callback, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        m20.a_2.g(result)
                        Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Scrolls the list either to the new-messages divider or to just past the last read
            // item, then passes the list's resulting last visible index to holder.
            23 -> {
                val screen = receiver as hz.y0_2
                val listState = argument as l0.v
                if (label == 0) {
                    m20.a_2.g(result)
                    val state = screen as hz.v0_2
                    // dividerIndex counts items before the first one for which p50.t_2.F accepts
                    // the key "new_messages_row", and becomes -1 if no item does. Example: keys a,
                    // b, new_messages_row give 2.
                    val iterator = state.b.iterator()
                    var dividerIndex = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            dividerIndex = -1
                            break
                        }
                        if (p50.t_2.F((iterator.next() as hz.p0_2).key, "new_messages_row", false)) {
                            break
                        }
                        dividerIndex++
                    }
                    // lastReadIndex comes from state.f; lastVisibleIndex is the index of the item
                    // n20.m_2.h0 returns from the visible items list, or 0 when that is null.
                    val lastReadIndex = (state.f as hz.e1_2).a.b
                    val lastVisible = n20.m_2.h0(listState.j().k as List<*>) as l0.n_2?
                    val lastVisibleIndex = if (lastVisible != null) lastVisible.a else 0
                    // The offset is converted through q0 from jz.v.a and passed negated as the
                    // scroll offset.
                    val offset = (extra as x3.c_2).q0(jz.v.a)
                    // The divider wins only when it lies after the last read item. Example:
                    // divider at 7 and lastReadIndex 5 scroll to 7; with no divider (-1) the
                    // comparison fails for any lastReadIndex of -1 or more.
                    if (dividerIndex > lastReadIndex) {
                        label = 1
                        if (listState.f(dividerIndex, -offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // One past the larger of the two indexes. Example: lastReadIndex 5 and
                        // lastVisibleIndex 8 give 9.
                        val targetIndex = Math.max(lastReadIndex, lastVisibleIndex) + 1
                        label = 2
                        if (listState.f(targetIndex, -offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m20.a_2.g(result)
                }
                // Read again after scrolling, so holder gets the position the list ended at rather
                // than the one before.
                val lastVisible = n20.m_2.h0(listState.j().k as List<*>) as l0.n_2?
                val index = if (lastVisible != null) lastVisible.a else 0
                (holder as (Any?) -> Any?).invoke(index)
                Unit
            }
            // Sets vm.m, checks vl.k5_2.j(vm.c) and the current state, waits via
            // s50.d0_2.n(2000L), fetches more items through vm.H, and writes a new ky.d_2 built
            // from the earlier items and the fetched ones.
            24 -> {
                val vm = holder as ky.v
                val stateFlow = vm.i
                var target: v50.s0_2 = stateFlow
                val existing: List<*>
                val curState: ky.d_2
                // Starts as result because at label 2 the fetch's value arrives that way.
                var fetched: Any? = result
                // label 2 resumes after the fetch with the target flow, the state and its earlier
                // items restored from the slots.
                if (label == 2) {
                    existing = extra as List<*>
                    curState = argument as ky.d_2
                    target = receiver as v50.s0_2
                    m20.a_2.g(result)
                } else {
                    val current: ky.j_2
                    if (label == 0) {
                        m20.a_2.g(result)
                        // Set first, before any early return, so it is true even when nothing is
                        // fetched.
                        vm.m = true
                        // The run ends with Unit when the check on vm.c fails, when the state is
                        // not a ky.d_2, or when its list already holds a ky.b_2.
                        if (!vl.k5_2.j(vm.c)) {
                            return Unit
                        }
                        val state = stateFlow.value as ky.j_2
                        if (state !is ky.d_2) {
                            return Unit
                        }
                        // A list already holding a ky.b_2 entry is left unchanged, so repeated
                        // runs do not append a second one.
                        if (state.a.any { it is ky.b_2 }) {
                            return Unit
                        }
                        receiver = state
                        label = 1
                        // The state read before waiting is saved in receiver and used after the
                        // wait; stateFlow is not read again.
                        if (s50.d0_2.n(2000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        current = state
                    } else if (label == 1) {
                        current = receiver as ky.j_2
                        m20.a_2.g(result)
                    } else {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The cast holds because only a ky.d_2 got past the checks at label 0.
                    curState = current as ky.d_2
                    existing = curState.a
                    receiver = target
                    argument = curState
                    extra = existing
                    label = 2
                    // target, state and earlier items are saved first so the label 2 branch can
                    // combine and publish.
                    fetched = vm.H(this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The combined list comes from n20.m_2.n0 applied to the earlier items and the
                // fetched value, and is written to the flow through l(null, ...).
                val combined = n20.m_2.n0(existing, fetched)
                (target as v50.l1_2).l(null, ky.d_2(combined))
                Unit
            }
            // Scrolls the web view back by the current drag value when going forward is possible,
            // no action is pending and the drag value is positive; otherwise it ends with Unit at
            // once.
            25 -> {
                val dragState = extra as k1.d1_2
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val canGoForwardState = holder as k1.y0_2
                        val canGoForward = canGoForwardState.value as oz.a_2
                        // All three conditions must hold. Example: forward allowed, pending false
                        // and a drag value of 40 scroll by -40.
                        if (canGoForward.d && !((argument as k1.y0_2).value as Boolean) && dragState.h() > 0f) {
                            val webView = receiver as l0.v
                            label = 1
                            // The spec is built by b0.f_2.v from 0f, 0f and null with flag 7.
                            if (f0.d3_2.c(webView, -dragState.h(), b0.f_2.v(0f, 0f, null, 7), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        Unit
                    }
                    1 -> {
                        m20.a_2.g(result)
                        Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Runs forever and publishes a progress value computed from the total overflow in
            // holder while the drag value in argument is positive.
            26 -> {
                // Time of the last publish; 0 means nothing was published yet.
                val lastTime = extra as k1.f1_2
                if (label != 0 && label != 1) {
                    la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                m20.a_2.g(result)
                // Publishes a progress value at most every 150 ms while there is overflow.
                while (true) {
                    // The clock is read once per iteration and used both for the interval check
                    // and as the published time.
                    val now = System.currentTimeMillis()
                    val dragState = argument as k1.d1_2
                    // The first publish happens as soon as the drag value turns positive, since
                    // lastTime is 0.
                    if (dragState.h() > 0f && (lastTime.h() == 0L || now - lastTime.h() >= 150L)) {
                        val totalOverflow = (holder as k1.d1_2).h()
                        // progress = x/(0.2+x)*1.6 with x the squared overflow, capped at 1.
                        // Examples: overflow 0.5 gives 0.25/0.45*1.6 ≈ 0.889; overflow 1 gives
                        // about 1.333, capped to 1; overflow 0 gives 0.
                        val x = totalOverflow * totalOverflow
                        val progress = (x / (0.2f + x) * 1.6f).coerceAtMost(1f)
                        ((receiver as lz.h0_2).a(lz.i0_2(0f, progress, now)))
                        // Updated only when a value is published, so a quiet period does not delay
                        // the next publish.
                        lastTime.i(now)
                    }
                    // label 1 is set before each wait; resume at label 1 continues with the next
                    // iteration.
                    label = 1
                    if (s50.d0_2.n(150L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // Opens the source with the Context under z50.d_2.c, reads a list from the opened
            // descriptor on the same context, and stores either the list in an m00.n_2 or the
            // empty state in the captured holder.
            27 -> {
                val loadedHolder = argument as k1.m1_2
                // The same empty value is stored for both open failures and read failures.
                val emptyState = m00.l_2.a
                val file: n00.c_2
                // Starts as result because the open or the read may deliver its value by resume.
                var loaded: Any? = result
                // label 2 resumes the read with the opened file restored from receiver; the open
                // step is skipped.
                if (label == 2) {
                    file = receiver as n00.c_2
                } else {
                    if (label == 0) {
                        m20.a_2.g(result)
                        val context = extra as Context?
                        val source = holder as k00.j_2?
                        argument = loadedHolder
                        label = 1
                        // The open result decides the path: an n00.c_2 goes on to reading, while
                        // n00.b_2 and n00.a_2 store the empty state and end with Unit.
                        loaded = s50.d0_2.M(z50.d_2.c, ar.a_2(source, context, null, 7), this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 1) {
                        m20.a_2.g(result)
                    } else {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    when (val opened = loaded as n00.d_2) {
                        is n00.c_2 -> file = opened
                        is n00.b_2 -> {
                            loadedHolder.value = emptyState
                            return Unit
                        }
                        is n00.a_2 -> {
                            loadedHolder.value = emptyState
                            return Unit
                        }
                        else -> {
                            uc.h_2.d()
                            return null
                        }
                    }
                }
                // From here on the opened file is owned by this run, and the descriptor is closed
                // and the temporary file, when present, deleted on every exit.
                try {
                    try {
                        if (label == 2) {
                            m20.a_2.g(result)
                            loaded = result
                        } else {
                            val descriptor = file.a
                            argument = loadedHolder
                            receiver = file
                            label = 2
                            // The descriptor in file.a is read with ai.h_2 tag 18; file is saved
                            // in receiver so the label 2 branch can release it.
                            loaded = s50.d0_2.M(z50.d_2.c, ai.h_2(18, descriptor, null), this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // A null list is passed on to m00.n_2 as it is.
                        loadedHolder.value = m00.n_2(loaded as List<*>?)
                    } catch (ex: Exception) {
                        // A failed read stores the empty state instead of ending the run with a
                        // throwable; cleanup still follows below.
                        loadedHolder.value = emptyState
                    }
                } catch (t: Throwable) {
                    // Any throwable not handled by the inner catch still releases the file before
                    // being rethrown.
                    file.a.close()
                    file.b?.delete()
                    throw t
                }
                // The descriptor and any temporary copy are released once reading is over.
                file.a.close()
                file.b?.delete()
                Unit
            }
            // Loads a class by the name in argument, checks that it is a subtype of m6.a_2 and
            // creates an instance with its no-argument constructor.
            28 -> {
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val className = argument as String?
                        label = 1
                        // The type check uses the Class of m6.a_2, so any subclass or implementor
                        // passes.
                        val callbackType = m6.a_2::class.java
                        // Class.forName throws ClassNotFoundException for an unknown name and
                        // needs a non-null name.
                        val loadedClass = Class.forName(className)
                        // A class that is not a subtype ends with the quoted message and a null
                        // result without being instantiated.
                        if (callbackType.isAssignableFrom(loadedClass)) {
                            // getDeclaredConstructor() needs a no-argument constructor; without
                            // one it throws NoSuchMethodException.
                            val callback = loadedClass.getDeclaredConstructor().newInstance()
                            l6.q.s(callback)
                            throw NullPointerException()
                        }
                        la.d_2.s("Provided class must implement ActionCallback.")
                        null
                    }
                    1 -> {
                        m20.a_2.g(result)
                        Unit
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                // Loads bytes for the key from the repository with the captured request, and hands
                // a non-null result to holder.
                val bytes: Any?
                when (label) {
                    0 -> {
                        m20.a_2.g(result)
                        val repository = receiver as mr.g0_2
                        val request = extra as mr.k0_2?
                        val key = argument as String?
                        label = 1
                        // The static helper receives the repository itself as its first argument,
                        // along with request and key.
                        bytes = mr.g0_2.d(repository, request, key, this)
                        if (bytes === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        m20.a_2.g(result)
                        bytes = result
                    }
                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The body's result is whatever holder returns for the bytes, or null when no
                // bytes were loaded.
                val data = bytes as ByteArray?
                if (data != null) {
                    (holder as (Any?) -> Any?).invoke(data)
                } else {
                    null
                }
            }
        }
    }
}

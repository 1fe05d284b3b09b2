/*
 * Runs one of thirty suspend bodies, picked by kind, against a single captured target, through one
 * SuspendLambda subclass. create makes a fresh instance bound to a new completion. invoke makes
 * that instance and starts it by calling invokeSuspend with a Unit success. Inside invokeSuspend,
 * most kinds set state to 1 just before their one suspending call, so a later resume enters the
 * branch that finishes the body. Kind 7 also uses label 2 and loops without end. Kinds 24 and 28
 * never suspend: they use state as a target item index and reposition a list's scroll state in one
 * synchronous pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.intercom.ui

import app.intercom.ui.k0_2
import app.coroutine.r2_2
import app.coroutine.v3_2
import android.util.Log
import app.dispatch2.e1_2
import app.dispatch2.g2_2
import app.coroutine2.o1_2
import d0.v1_2
import f0.d3_2
import f0.l1_2
import f0.m2_2
import f0.p1_2
import f0.x1_2
import g1.b6_2
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import k1.t1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs
 * against [target], and [state] holds the resume label (or the item index for kinds 24 and 28).
 */
class DispatchingSuspendLambda private constructor(
    val kind: Int,
    val target: Any?,
    var state: Int,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 9, which wraps a suspend block given as a function of its continuation; the
     * label starts at 0, so the first invokeSuspend takes the entry branch.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<*>?) : this(9, block, 0, completion)

    /**
     * General constructor for kinds whose state is only a resume label; it starts at 0.
     */
    constructor(kind: Int, target: Any?, completion: Continuation<*>?) : this(kind, target, 0, completion)

    /**
     * Used for kinds 24 and 28. Here state carries the target item index rather than a label, and
     * those bodies never change it.
     */
    constructor(scrollableState: m2_2, index: Int, completion: Continuation<*>?, kind: Int) : this(kind, scrollableState, index, completion)

    /**
     * Each branch casts target to the type its body expects, so a wrong target fails here with a
     * ClassCastException before any body runs. The value argument is ignored, and every copy
     * except 24 and 28 restarts at label 0. Any kind outside 0 to 28 falls to the last branch and
     * becomes kind 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // The target is passed on as it is; only the cast checks it.
        0 -> DispatchingSuspendLambda(0, this.target as k1.y0_2<Any?>, completion)
        1 -> DispatchingSuspendLambda(1, this.target as e1_2, completion)
        2 -> DispatchingSuspendLambda(2, this.target as IntercomSurveyActivity, completion)
        3 -> DispatchingSuspendLambda(3, this.target as bi.u_2, completion)
        4 -> DispatchingSuspendLambda(4, this.target as v1_2, completion)
        5 -> DispatchingSuspendLambda(5, this.target as d0.d0_2, completion)
        6 -> DispatchingSuspendLambda(6, this.target as d0.i0_2, completion)
        7 -> DispatchingSuspendLambda(7, this.target as d0.c1_2, completion)
        8 -> DispatchingSuspendLambda(8, this.target as app.messaging.ChatRealtimeController, completion)
        // The block constructor sets kind 9 itself, so no kind is passed.
        9 -> DispatchingSuspendLambda(this.target as Function1<Continuation<Any?>, Any?>, completion)
        10 -> DispatchingSuspendLambda(10, this.target as l1_2, completion)
        11 -> DispatchingSuspendLambda(11, this.target as fc.k_2, completion)
        12 -> DispatchingSuspendLambda(12, this.target as g1.x0_2, completion)
        13 -> DispatchingSuspendLambda(13, this.target as f2.v, completion)
        14 -> DispatchingSuspendLambda(14, this.target as b6_2, completion)
        15 -> DispatchingSuspendLambda(15, this.target as b0.e_2, completion)
        16 -> DispatchingSuspendLambda(16, this.target as du.e0_2, completion)
        17 -> DispatchingSuspendLambda(17, this.target as hy.o_2, completion)
        18 -> DispatchingSuspendLambda(18, this.target as q0.c_2, completion)
        19 -> DispatchingSuspendLambda(19, this.target as ka.a_2, completion)
        20 -> DispatchingSuspendLambda(20, this.target as ky.v, completion)
        21 -> DispatchingSuspendLambda(21, this.target as l10.u_2, completion)
        22 -> DispatchingSuspendLambda(22, this.target as t1_2, completion)
        23 -> DispatchingSuspendLambda(23, this.target as l6.y_2, completion)
        // Copies the index held in state, so the new instance scrolls to the same item, for
        // example index 7 stays 7.
        24 -> DispatchingSuspendLambda(this.target as m0.v, this.state, completion, 24)
        25 -> DispatchingSuspendLambda(25, this.target as m10.n_2, completion)
        26 -> DispatchingSuspendLambda(26, this.target as mr.r_2, completion)
        27 -> DispatchingSuspendLambda(27, this.target as ll.d_2, completion)
        // Same index hand-off as kind 24, for the o0.v owner.
        28 -> DispatchingSuspendLambda(this.target as o0.v, this.state, completion, 28)
        else -> DispatchingSuspendLambda(29, this.target as o3.j_2, completion)
    }

    /**
     * Each call builds a new instance through create and starts it once. Kinds 2, 7 and 25 report
     * COROUTINE_SUSPENDED whatever the body returned. Kinds 24 and 28 report Unit. All other kinds
     * pass the body's own result through.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = when (kind) {
        // Kind 2 collects a flow and always reports suspension; the caller learns of completion
        // only through the completion continuation.
        2 -> (create(scope as CoroutineScope, completion as Continuation<*>) as DispatchingSuspendLambda)
            .invokeSuspend(Result.success(Unit))
            .let { COROUTINE_SUSPENDED }
        // Kind 7 loops without end and kind 25 collects a flow, so both always report suspension
        // to the caller.
        7, 25 -> (create(scope as CoroutineScope, completion as Continuation<*>) as DispatchingSuspendLambda)
            .invokeSuspend(Result.success(Unit))
            .let { COROUTINE_SUSPENDED }
        // The scope is cast to x1_2 rather than CoroutineScope for these two kinds. Both finish
        // synchronously, so Unit is returned.
        24, 28 -> (create(scope as x1_2, completion as Continuation<*>) as DispatchingSuspendLambda)
            .invokeSuspend(Result.success(Unit))
            .let { Unit }
        else -> (create(scope as CoroutineScope, completion as Continuation<*>) as DispatchingSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches on kind, then on the label in state. Label 0 is the entry, and every entry calls
     * throwOnFailure first. Label 1, and label 2 for kind 7, call throwOnFailure again, so a
     * failure delivered by the awaited call is rethrown rather than ignored. Any other label is
     * handled by la.d_2.s with the resume-before-invoke message and gives null.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val k = kind
        // This is the value a body returns when its awaited call finished without suspending.
        val RESULT_UNIT = Unit
        val t = target
        return when (k) {
            // If the boolean in the target is false, the body returns at once. If it is true, the
            // body awaits s50.d0_2.n with k0_2.e and then stores false. Traced: value true leads
            // to the wait and then value false; value false makes no change.
            0 -> {
                val targetValue = t as k1.y0_2<Any?>
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        // The cast throws if the stored value is not a Boolean.
                        if (targetValue.value as Boolean) {
                            // The label is set before the call, so a suspended call resumes into
                            // branch 1 and still clears the flag.
                            state = 1
                            if (s50.d0_2.n(k0_2.e, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            return RESULT_UNIT
                        }
                        // Reached only when the call returned at once. Clearing the flag here
                        // matches branch 1, so both paths end the same way.
                        targetValue.value = false
                    }

                    1 -> {
                        result.throwOnFailure()
                        targetValue.value = false
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                RESULT_UNIT
            }

            // Awaits e1_2.C0 on the target; a non-suspended result is discarded for Unit.
            1 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if (e1_2.C0(t as e1_2, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Collects the activity's event flow with an r2_2 collector. On resume it calls
            // qo.o_2.h() and returns null instead of Unit.
            2 -> {
                val activity = t as IntercomSurveyActivity
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = activity.A().events
                        val collector = r2_2(activity, 1)
                        state = 1
                        // The call's return value is ignored. The body reports suspension even if
                        // collection ended at once, so finishing depends on this continuation
                        // being resumed.
                        v50.z0_2.l(flow, collector, this)
                        COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        qo.o_2.h()
                        null
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Awaits T on the bi.u_2 target; the result is replaced by Unit.
            3 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if ((t as bi.u_2).T(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Passes the negation of receiver.a.h() to d3_2.k. For example, if h() gives 120, the
            // argument is -120.
            4 -> {
                val receiver = t as v1_2
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if (d3_2.k(receiver, 0 - receiver.a.h(), this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Three empty reference holders are created on each run and shared by the d0.c0_2
            // collector across all emissions of source.o.a.
            5 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val firstRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        val secondRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        val thirdRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        val source = t as d0.d0_2
                        val flow = source.o.a
                        val collector = d0.c0_2(firstRef, secondRef, thirdRef, source, 0)
                        state = 1
                        // As in kind 2, the call's result is not checked; the body always reports
                        // suspension and finishes at label 1.
                        v50.a1_2.i(flow, collector, this)
                        COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Awaits vl.n_2.b on the target with null as its second argument.
            6 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if (vl.n_2.b(t as d0.i0_2, null, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // The local state below is the target; the resume label is always read and written as
            // this.state. The body has no normal return: it leaves only by suspending, throwing,
            // or hitting an unknown label.
            7 -> {
                val state = t as d0.c1_2
                // This labelled loop runs at most once. It finishes whatever step was pending at
                // resume, and label 1 jumps straight to the repeating loop.
                d0@ while (true) {
                    when (this.state) {
                        0 -> result.throwOnFailure()
                        1 -> {
                            result.throwOnFailure()
                            break@d0
                        }

                        // Resuming at label 2 means the awaited k1.p_2 call finished, so f is
                        // called on t, the same step taken after that call returns at once.
                        2 -> {
                            result.throwOnFailure()
                            (state.t as o1_2?)?.f()
                        }

                        else -> {
                            la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The first wait on y.f uses label 1. After it, control moves into the
                    // repeating loop.
                    state.y?.let { statefullComposable ->
                        this.state = 1
                        if (statefullComposable.f(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    break@d0
                }
                // Each round first awaits the k1.p_2 call and calls t.f() if t is set, then awaits
                // y.f if y is set. Both fields are read again every round, so a change made
                // between waits takes effect on the next round.
                while (true) {
                    if (state.t != null) {
                        this.state = 2
                        // A fresh g2_2(14) is built for each round and wrapped in k1.r0_2 for the
                        // call on the current context.
                        val recompositionContext = g2_2(14)
                        if (k1.p_2.v(context).a(k1.r0_2(recompositionContext, 0), this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        (state.t as o1_2?)?.f()
                    }
                    state.y?.let { statefullComposable ->
                        this.state = 1
                        if (statefullComposable.f(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }

            // Wraps the controller's stateFlow with v50.r_2, pairs it with an r2_2 collector, and
            // passes both to rt.t_2 to build the block that runs in the scope coroutine.
            8 -> {
                val owner = t as app.messaging.ChatRealtimeController
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val source = owner.stateFlow
                        val flow = v50.r_2(source, null)
                        val collector = r2_2(owner, 3)
                        state = 1
                        val block = rt.t_2(flow, collector, null)
                        // The collection runs in a scope coroutine whose completion is this lambda.
                        // Label 1 is reached when that coroutine finishes.
                        val coroutine = ScopeCoroutine(context, this as Continuation<Any?>)
                        // The body suspends only if vl.f0_2.h reports suspension; otherwise it
                        // finishes at once with Unit.
                        if (vl.f0_2.h(coroutine, true, coroutine, block) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Calls the wrapped block with this instance as its continuation, so the block's own
            // resume comes back to label 1.
            9 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if ((t as Function1<Continuation<Any?>, Any?>).invoke(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Returns what s50.d0_2.m returns without replacing it by Unit. That is either the
            // suspension marker or the immediate value.
            10 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = (t as l1_2).g
                        state = 1
                        // The call is built from du.j0_2 with code 21 and the owner's g field.
                        s50.d0_2.m(du.j0_2(21, channel, null), this)
                    }

                    // On resume, the delivered value becomes the body's result; throwOnFailure has
                    // already ruled out a failure.
                    1 -> {
                        result.throwOnFailure()
                        result.getOrNull()
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Turns a snapshot-derived flow into a mapLatest chain. mapLatest cancels a transform
            // still running when a newer value arrives, so only the latest value reaches the
            // ea.p0_2 collector.
            11 -> {
                val viewModel = t as fc.k_2
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val snapshot = k1.p_2.E(androidx.lifecycle.x0_2(viewModel, 22))
                        val transform = du.j0_2(27, viewModel, null)
                        val constant = v50.g0_2.a
                        val collect = snapshot.mapLatest(transform as suspend (Any?) -> Any?)
                        state = 1
                        if (v50.a1_2.i(collect, ea.p0_2(viewModel, 1), this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // If owner.r is set, owner.q.d(1) runs before anything is read from the model. The
            // body then awaits s50.d0_2.m on a v3_2 built with PreventUserInput, the model's read
            // observer, and a g1.l_2 built from the model, a snapshot id and owner.t.
            12 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = t as g1.x0_2
                        if (owner.r) {
                            owner.q.d(1)
                        }
                        val model = owner.q
                        val spec = owner.t
                        state = 1

                        val level = model.a.e()
                        // Picks the parent id by nesting level. For example, a level of 0 from
                        // model.a.e() uses model.d, and a level of 2 uses model.e.
                        val parentSnapshotId = if (level == 0) model.d else model.e
                        val snapshotId = model.h(parentSnapshotId)
                        val readObserver = model.g
                        val currentSnapshot = g1.l_2(model, snapshotId, spec, null, 1)

                        // The label was set to 1 before these reads, so a suspended call resumes
                        // into the branch that returns Unit.
                        return if (s50.d0_2.m(v3_2(d0.e1_2.PreventUserInput, readObserver, currentSnapshot, null), this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        return RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // A null owner returns Unit at once without waiting. Otherwise the body awaits
            // s50.d0_2.n with 300L and then calls f2.v.a on the owner.
            13 -> {
                val owner = t as f2.v?
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        if (owner == null) return RESULT_UNIT
                        state = 1
                        if (s50.d0_2.n(300L, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached by an immediate return from the wait or by a resume at label 1. In both
                // cases the owner is the non-null target checked at entry.
                f2.v.a(owner)
                RESULT_UNIT
            }

            // Calls b0.e_2.c on the e field of the b6_2 target, with 0.0f, two nulls and 14.
            14 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if (b0.e_2.c((t as b6_2).e, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // The same b0.e_2.c call as kind 14, but applied to the target itself.
            15 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if (b0.e_2.c(t as b0.e_2, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Invokes the du.e0_2 target with this instance as continuation; a non-suspended
            // result is discarded for Unit.
            16 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if ((t as du.e0_2).invoke(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Collects owner.i.r through a FlowTransform, with code 18, around an r2_2 collector.
            // The result is not checked, so the body always reports suspension.
            17 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = t as hy.o_2
                        val flow = owner.i.r
                        val collector = r2_2(owner, 9)
                        state = 1
                        v50.a1_2.i(flow, app.countdown.FlowTransform(collector, 18), this)
                        COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Awaits a on the q0.c_2 target with a null first argument.
            18 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if ((t as q0.c_2).a(null, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Like kind 10, returns the result of delegate.e directly. On resume it returns the
            // delivered value rather than Unit.
            19 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val delegate = (t as ka.a_2).a
                        state = 1
                        delegate.e(this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        result.getOrNull()
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Same shape as kind 17, using the owner's g.r flow, a ky.k_2 collector and
            // FlowTransform code 19.
            20 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = t as ky.v
                        val flow = owner.g.r
                        val collector = ky.k_2(owner, 1)
                        state = 1
                        v50.a1_2.i(flow, app.countdown.FlowTransform(collector, 19), this)
                        COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Wraps an r2_2 collector in cz.v with code 13 and the owner, then in FlowTransform
            // with code 22. Unlike kinds 17 and 20, it checks the call's result and may finish at
            // once with Unit.
            21 -> {
                val owner = t as l10.u_2
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val events = owner.e.realTimeEvents()
                        val collector = r2_2(owner, 10)
                        state = 1
                        val handler = cz.v(13, collector, owner)
                        if (v50.a1_2.i(events, app.countdown.FlowTransform(handler, 22), this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Awaits M on the t1_2 target.
            22 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if ((t as t1_2).M(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // A throw from l6.y_2.a, or a failure delivered on resume, is logged under the
            // GlanceRemoteViewService tag instead of propagating. The entry throwOnFailure is
            // outside the try, so a failure passed in at start still throws.
            23 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val y = t as l6.y_2
                        try {
                            state = 1
                            if (l6.y_2.a(y, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                        } catch (e: Throwable) {
                            Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                        }
                    }

                    1 -> {
                        try {
                            result.throwOnFailure()
                            RESULT_UNIT
                        } catch (e: Throwable) {
                            Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
                        }
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Runs in one pass with no label. If the current first index or its offset differs
            // from the target, the tracker is reset: e() is called, b is cleared and c is set to
            // -1. For example, target 5 with current index 5 and offset 12 resets the tracker,
            // while index 5 with offset 0 keeps it.
            24 -> {
                result.throwOnFailure()
                val owner = t as m0.v
                val targetIndex = state
                val position = owner.d
                if (position.b.h() != targetIndex || position.c.h() != 0) {
                    val tracker = owner.m
                    tracker.e()
                    tracker.b = null
                    tracker.c = -1
                    val ignored = owner.a
                }
                // The position is moved to the target index with offset 0 whether or not the
                // tracker was reset. e is then cleared and, if present, j.l() is called.
                position.a(targetIndex, 0)
                position.e = null
                val remeasurement = owner.j
                remeasurement?.l()
                RESULT_UNIT
            }

            25 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = t as m10.n_2
                        val flow = owner.k
                        val collector = r2_2(owner, 11)
                        state = 1
                        v50.a1_2.i(flow, collector, this)
                        COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        qo.o_2.h()
                        null
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            26 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        mr.r_2.a(t as mr.r_2, this)
                        COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            27 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = (t as ll.d_2).c as b0.m_2
                        val spec = b0.f_2.v(0.0f, 400.0f, 0.5f, 1)
                        state = 1
                        if (b0.f_2.j(animatable, 0.0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            // Runs in one pass and compares the current first index and offset states with the
            // target. It looks for the target among the visible items. If the target is found and
            // the position changes, it keeps the item's layout offset. Otherwise it rebuilds the
            // index array from the target with zero offsets. Either way it finishes with
            // owner.h?.l().
            28 -> {
                result.throwOnFailure()
                val owner = t as o0.v
                val targetIndex = state
                val position = owner.c
                val firstIndexState = position.d as k1.e1_2
                val offsetState = position.f as k1.e1_2
                val changed = !(firstIndexState.h() == targetIndex && offsetState.h() == 0)
                if (changed) {
                    val tracker = owner.t
                    tracker.e()
                    tracker.b = null
                    tracker.c = -1
                }
                val value = owner.d.value as o0.n_2
                val defaultInfo = o0.p_2.a
                // The visible items are expected in ascending order of a, because both the range
                // check and the binary search rely on it.
                val visibleItems = value.m as List<o0.q>
                val item: o0.q? = if (visibleItems.isEmpty()) {
                    null
                } else {
                    val firstIndex = visibleItems.first().a
                    val lastIndex = visibleItems.last().a
                    // Targets outside the index range spanned by the first and last items
                    // skip the search and go to the fallback below.
                    if (targetIndex <= lastIndex && firstIndex <= targetIndex) {
                        val items = visibleItems

                        val elementCount = items.size
                        java.util.Objects.checkFromToIndex(0, elementCount, items.size)

                        // Binary search for the visible item with the target index.
                        var high = elementCount - 1
                        var low = 0
                        var index: Int
                        while (true) {
                            if (low > high) {
                                // A miss gives a negative insertion point, which getOrNull maps to
                                // null. For indices 3, 4, 6 and target 5, the search narrows to
                                // low 2 and high 1 and ends with -3, so the fallback branch runs.
                                index = -(low + 1)
                                break
                            }
                            // ushr halves the sum as an unsigned value, so a sum that overflows
                            // Int still gives a valid midpoint.
                            index = (low + high) ushr 1
                            val comparison = items[index].a - targetIndex
                            if (comparison < 0) {
                                low = index + 1
                            } else {
                                if (comparison <= 0) {
                                    break
                                }
                                high = index - 1
                            }
                        }
                        visibleItems.getOrNull(index)
                    } else {
                        null
                    }
                }
                // The fallback also runs when the item is found but the position is already at the
                // target with zero offset, since changed is then false.
                if (item != null && changed) {
                    val u = value.u
                    val offsets = value.b
                    val content = item.t
                    // item.t packs two 32-bit values. A Vertical list uses the low half and any
                    // other orientation uses the high half. For example, 0x0000000A00000014 gives
                    // 20 when vertical and 10 otherwise.
                    val offset = (if (u == p1_2.Vertical) content and 0xFFFFFFFFL else content shr 32).toInt()
                    // Each stored offset is shifted by the item's offset. For example, offsets 0
                    // and 100 with offset 20 become 20 and 120.
                    val result = IntArray(offsets.size)
                    var j = 0
                    while (j < result.size) {
                        result[j] = offsets[j] + offset
                        j++
                    }
                    position.e = result
                    // The offset state is recomputed from the unchanged index array c and the
                    // shifted offsets.
                    offsetState.i(fd.h_2.d(position.c as IntArray, result))
                } else {
                    // position.b maps the target index and the current number of entries in c to a
                    // new index array. That array replaces c, and its paired offsets are all zero.
                    val indices = (position.b as a4.w_2).invoke(targetIndex, (position.c as IntArray).size) as IntArray
                    val zeros = IntArray(indices.size) { 0 }
                    position.c = indices
                    firstIndexState.i(fd.h_2.c(indices))
                    position.e = zeros
                    offsetState.i(fd.h_2.d(indices, zeros))
                    (position.h as n0.p0_2).a(targetIndex)
                    position.g = null
                }
                // Called on both branches once the position state has been updated.
                owner.h?.l()
                RESULT_UNIT
            }

            else -> {
                // Kind 29, and any kind that create mapped to it, awaits a on the o3.j_2 target.
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val j = t as o3.j_2
                        state = 1
                        if (j.a(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else RESULT_UNIT
                    }

                    1 -> {
                        result.throwOnFailure()
                        RESULT_UNIT
                    }

                    else -> {
                        la.d_2.s("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}

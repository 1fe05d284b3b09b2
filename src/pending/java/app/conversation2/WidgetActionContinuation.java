/*
 * One suspend-lambda class carries nine small actions, chosen by kind: five predicates on the
 * payload, a string step, a Paging verbose log, a buffer reset and a remote-config error log.
 * invoke casts the value to the type for its kind, create copies it into a fresh instance of the
 * same kind, and invokeSuspend runs the action at once without suspending. Because kind is fixed
 * per instance, a given object always performs the same action.
 */
package app.conversation2;

import android.os.Build;
import android.util.Log;

import app.chat.state.ConversationClientState;

import app.billing2.h0_2;

import k1.r1_2;

import app.result2.Unit;

import v50.c1_2;

import w5.d1_2;
import w5.i0_2;

public final class WidgetActionContinuation extends s20.SuspendLambda implements a30.Function2 {
    /**
     * create sets payload just after construction and invokeSuspend reads it; on an instance built
     * directly it stays null.
     */
    public Object payload;
    /**
     * Ranges over 0 to 8; create turns any value outside 0 to 7 into 8.
     */
    public final int kind;

    public WidgetActionContinuation(int arity, q20.Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Branches differ only in the kind they pass on, so the copy keeps this instance's kind and an
     * arity of 2.
     */
    @Override
    public final q20.Continuation create(Object payload, q20.Continuation completion) {
        switch (kind) {
            case 0: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 0);
                continuation.payload = payload;
                return continuation;
            }
            case 1: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 1);
                continuation.payload = payload;
                return continuation;
            }
            case 2: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 2);
                continuation.payload = payload;
                return continuation;
            }
            case 3: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 3);
                continuation.payload = payload;
                return continuation;
            }
            case 4: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 4);
                continuation.payload = payload;
                return continuation;
            }
            case 5: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 5);
                continuation.payload = payload;
                return continuation;
            }
            case 6: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 6);
                continuation.payload = payload;
                return continuation;
            }
            case 7: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 7);
                continuation.payload = payload;
                return continuation;
            }
            // Kind 8 and any other value outside 0 to 7, negatives included, land here and become
            // 8.
            default: {
                WidgetActionContinuation continuation = new WidgetActionContinuation(2, completion, 8);
                continuation.payload = payload;
                return continuation;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each branch casts value to the payload type for its kind; a wrong type throws
        // ClassCastException before any work runs.
        switch (this.kind) {
            case 0:
                return ((WidgetActionContinuation) create((String) value, (q20.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((WidgetActionContinuation) create((n20.w_2) value, (q20.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Kinds 2, 5 and the default discard what invokeSuspend returns and hand back Unit;
            // their actions return Unit anyway.
            case 2: {
                WidgetActionContinuation continuation = (WidgetActionContinuation) create((h0_2) value, (q20.Continuation) completion);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((WidgetActionContinuation) create((r1_2) value, (q20.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((WidgetActionContinuation) create((ConversationClientState) value, (q20.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                WidgetActionContinuation continuation = (WidgetActionContinuation) create((b6.b_2) value, (q20.Continuation) completion);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 6:
                return ((WidgetActionContinuation) create((c1_2) value, (q20.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((WidgetActionContinuation) create((d1_2) value, (q20.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: {
                WidgetActionContinuation continuation = (WidgetActionContinuation) create((String) value, (q20.Continuation) completion);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean defaultValue = false;
        // Every branch first rethrows a failed result and then reads payload; the predicate
        // branches return a boxed Boolean.
        switch (kind) {
            case 0:
                app.result2.ResultKt.throwOnFailure(result);
                // Passes the string payload to p50.m_2.q0 and returns the text form of what comes
                // back.
                return p50.m_2.q0((String) this.payload).toString();
            case 1:
                app.result2.ResultKt.throwOnFailure(result);
                // True when payload is non-null; defaultValue is always false, so each ternary
                // reduces to its condition.
                return (n20.w_2) this.payload != null ? true : defaultValue;
            case 2: {
                app.result2.ResultKt.throwOnFailure(result);
                h0_2 delta = (h0_2) this.payload;
                // Level 2 is Log.VERBOSE, so the line is written only when verbose logging is
                // enabled for the Paging tag and Build.ID is non-null.
                if (Build.ID != null && Log.isLoggable("Paging", 2) ? true : defaultValue) {
                    Log.v("Paging", "Sent " + delta, null);
                }
                return unit;
            }
            case 3:
                app.result2.ResultKt.throwOnFailure(result);
                // True only for the ShutDown constant, matched by reference.
                return (r1_2) this.payload == r1_2.ShutDown ? true : defaultValue;
            case 4:
                app.result2.ResultKt.throwOnFailure(result);
                // A null payload throws NullPointerException here instead of returning false.
                return ((ConversationClientState) this.payload).conversationId != null ? true : defaultValue;
            case 5: {
                app.result2.ResultKt.throwOnFailure(result);
                b6.b_2 buffer = (b6.b_2) this.payload;
                // Calls b on the payload first, then clears its field a.
                buffer.b();
                buffer.a.clear();
                return unit;
            }
            case 6:
                app.result2.ResultKt.throwOnFailure(result);
                // True for every value except c1_2.START, null included.
                return (c1_2) this.payload != c1_2.START ? true : defaultValue;
            case 7:
                app.result2.ResultKt.throwOnFailure(result);
                // True unless payload is an i0_2; null is not an instance of anything, so it also
                // yields true.
                return !((d1_2) this.payload instanceof i0_2);
            default:
                app.result2.ResultKt.throwOnFailure(result);
                // Passes the fixed message, the payload string and the text FirebaseSessions to
                // ja.StringUtils.logError, then returns Unit.
                ja.StringUtils.logError("Error failed to fetch the remote configs: ", (String) this.payload, "FirebaseSessions");
                return unit;
        }
    }
}

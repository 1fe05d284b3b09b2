/*
 * Three-argument suspend lambda that yields its first argument, an ErrorKind, when the Boolean
 * second argument is true and null otherwise; each invoke runs in a fresh instance.
 */
package app.conversation2;

import app.messaging.ErrorKind;

import kotlin.Unit;

public final class StreakFlagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public ErrorKind tutor;
    public boolean showStreak;

    @Override
    public final Object invoke(Object tutor, Object showStreak, Object completion) {
        ErrorKind errorKind = (ErrorKind) tutor;
        boolean flag = (Boolean) showStreak;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // A fresh instance per call keeps the two stored fields from being shared between calls.
        StreakFlagContinuation flagContinuation = new StreakFlagContinuation(3, continuation);
        flagContinuation.tutor = errorKind;
        flagContinuation.showStreak = flag;
        return flagContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any field is read.
        kotlin.ResultKt.throwOnFailure(result);
        ErrorKind tutor = this.tutor;
        if (showStreak) {
            return tutor;
        }
        return null;
    }

    public StreakFlagContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}

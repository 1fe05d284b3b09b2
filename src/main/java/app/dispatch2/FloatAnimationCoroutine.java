/*
 * Suspend lambda that takes a float and reports whether it is positive. invoke builds a fresh
 * instance through create, which stores the float in that instance. It then runs invokeSuspend on
 * the new instance right away.
 */
package app.dispatch2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FloatAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        // Each call works on its own instance made by create, so invoke never changes this
        // instance's value field.
        return ((FloatAnimationCoroutine) create(Float.valueOf(floatValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = false;
        // The comparison is strict, so 0.0f, -0.0f and NaN all give false.
        if (this.value > 0.0f) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public FloatAnimationCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FloatAnimationCoroutine floatAnimationCoroutine = new FloatAnimationCoroutine(2, continuation);
        floatAnimationCoroutine.value = ((Number) obj).floatValue();
        return floatAnimationCoroutine;
    }
}

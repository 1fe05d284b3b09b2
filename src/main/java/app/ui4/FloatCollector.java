/*
 * Turns a three-argument suspend callback whose middle argument is a number into a plain call of
 * onValue with that number as a Float. Each invoke builds a new FloatCollector bound to the
 * caller's continuation and stores the number in its value field. It then runs the body directly
 * and returns Unit.
 */
package app.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FloatCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 onValue;
    public float value;

    public FloatCollector(Function1 onValue, Continuation continuation) {
        super(3, continuation);
        this.onValue = onValue;
    }

    @Override
    public final Object invoke(Object scopeObject, Object valueObject, Object continuationObject) {
        // valueObject must be a Number or the cast throws; an Integer 3, for example, reaches
        // onValue as 3.0f.
        float floatValue = ((Number) valueObject).floatValue();
        Continuation continuation = (Continuation) continuationObject;
        FloatCollector floatCollector = new FloatCollector(this.onValue, continuation);
        floatCollector.value = floatValue;
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it is run at once.
        floatCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before onValue is called.
        ResultKt.throwOnFailure(result);
        float f = this.value;
        this.onValue.invoke(Float.valueOf(f));
        return Unit.INSTANCE;
    }
}

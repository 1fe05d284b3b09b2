package app.countdown;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds emit's label and result across a suspension of FlowTransform.emit.
 */
public final class EmitContinuation extends ContinuationImpl {
    /** Result passed in on resumption. */
    public Object result;
    /** State machine label. */
    public int label;

    public final FlowTransform transform;

    /**
     * Creates a continuation for {@code emit}.
     *
     * @param transform    enclosing transform
     * @param continuation original continuation
     */
    public EmitContinuation(FlowTransform transform, Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    /**
     * Resumes {@code emit} with the given result.
     *
     * @param obj result from the previous step
     * @return the result of {@code emit}
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes emit treat this call as a resumption of this continuation
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}

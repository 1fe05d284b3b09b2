/*
 * Resumes DetailHolder.firstStep: invokeSuspend keeps the result, sets the label's top bit to mark
 * a resumption rather than a fresh call, and re-enters firstStep with this object.
 */
package app.config2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final DetailHolder owner;
    public int resumeLabel;

    public FirstStepContinuation(DetailHolder owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel = 0x80000000 | resumeLabel;
        return DetailHolder.firstStep(owner, this);
    }
}

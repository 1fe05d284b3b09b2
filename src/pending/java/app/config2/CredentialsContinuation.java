/*
 * Saves the state of CredentialsLoader.load across a suspension. On resume, invokeSuspend stores
 * the result and sets the label's top bit to mark a resumption rather than a fresh call. It then
 * calls load again with this object.
 */
package app.config2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialsContinuation extends ContinuationImpl {
    public Object resumeValue;
    public Object resumeSecond;
    public Object resumeInput;
    public final CredentialsLoader owner;
    public int resumeLabel;

    public CredentialsContinuation(CredentialsLoader owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeInput = obj;
        this.resumeLabel = 0x80000000 | resumeLabel;
        return CredentialsLoader.load(owner, null, this);
    }
}

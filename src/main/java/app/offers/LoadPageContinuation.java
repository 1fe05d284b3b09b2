/*
 * Carries a suspended PaywallController.loadPage call: owner and request persist across a
 * suspension, and invokeSuspend stores the resumed value, then re-enters the static loadPage with
 * parent and this continuation.
 */
package app.offers;

import app.focus.FunctionReferenceAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadPageContinuation extends ContinuationImpl {
    public PaywallController owner;
    public FunctionReferenceAdapter request;
    public Object result;
    public int state;
    public final PaywallController parent;

    public LoadPageContinuation(PaywallController parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object out) {
        this.result = out;
        // The sign bit flags a resumption; the lower bits of state stay as they were.
        this.state |= Integer.MIN_VALUE;
        return PaywallController.loadPage(this.parent, this);
    }
}

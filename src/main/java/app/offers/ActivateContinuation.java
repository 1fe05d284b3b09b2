/*
 * Carries a suspended WidgetSelector.findMatchingItem call: token and state survive a suspension,
 * and on resumption invokeSuspend stores the delivered value in result, sets the sign bit of state
 * and calls findMatchingItem again with this object.
 */
package app.offers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.purchases.WidgetSelector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivateContinuation extends ContinuationImpl {
    public String token;
    public int state;
    public final WidgetSelector parent;
    public Object result;

    public ActivateContinuation(WidgetSelector parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object out) {
        this.result = out;
        this.state |= Integer.MIN_VALUE;
        return this.parent.findMatchingItem(null, null, this);
    }
}

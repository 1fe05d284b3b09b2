/*
 * Resumes ScrollHelper.scroll after a suspension. invokeSuspend records the incoming result in
 * now, sets the top bit of label, and re-enters scroll with this continuation.
 */
package app.picker;

import app.util5.ScrollHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerContinuation extends ContinuationImpl {
    public u2.j0_2 viewModel;
    public long allowSameStart;
    public float position;
    public float offset;
    public Object now;
    public int label;

    public PickerContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.now = result;
        this.label |= 0x80000000;
        return ScrollHelper.scroll(null, 0L, 0.0F, this);
    }
}

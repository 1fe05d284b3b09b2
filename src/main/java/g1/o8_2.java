/*
 * Ends a pending wait held in q8's continuation b. Tag 0 resumes it with Dismissed and returns
 * TRUE. Any other tag resumes it with ActionPerformed and returns Unit.
 */
package g1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class o8_2 implements Function0 {
    public final int a;
    public final q8 b;

    public o8_2(q8 state, int i) {
        this.a = i;
        this.b = state;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                kotlinx.coroutines.CancellableContinuation continuation = this.b.b;
                // isActive is checked first so that a wait already resumed or cancelled is not
                // resumed a second time.
                if (continuation.isActive()) {
                    continuation.resumeWith(b9_2.Dismissed);
                }
                return Boolean.TRUE;
            default:
                kotlinx.coroutines.CancellableContinuation continuation2 = this.b.b;
                if (continuation2.isActive()) {
                    continuation2.resumeWith(b9_2.ActionPerformed);
                }
                return Unit.INSTANCE;
        }
    }
}

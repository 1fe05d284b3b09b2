// Stand-in for kotlinx.coroutines' builders under their short name (s50.d0_2): B starts block in scope (default context
// and start when null are passed); m (coroutineScope), n (delay) and M (withContext) take the continuation by hand, as
// the decompiled state machines pass it; j cancels a context, t its job, w a completion handler on a job.
package s50;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d0_2 {
    private d0_2() {
    }

    /** j: cancels the context's job (cancel(context, cause)). */
    public static void j(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** t: the context's job (throws when it has none). */
    public static Job t(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** w: runs handler when the job completes, or already when it starts cancelling if onCancelling. */
    @SuppressWarnings("deprecation")
    public static kotlinx.coroutines.DisposableHandle w(Job job, boolean onCancelling, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static Job B(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object m(Function2 block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, (kotlin.coroutines.Continuation) continuation);
    }

    public static Object n(long timeMillis, Object continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, (kotlin.coroutines.Continuation) continuation);
    }

    public static Object M(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }
}

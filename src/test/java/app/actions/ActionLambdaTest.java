package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.concurrent.Completer;
import app.concurrent.ListenableFutureImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

@RunWith(RobolectricTestRunner.class)
public class ActionLambdaTest {

    @Test
    public void deferredOutcomeCompletesTheFuture() throws Exception {
        Completer completer = new Completer();
        ListenableFutureImpl future = new ListenableFutureImpl(completer);
        completer.future = future;
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        deferred.complete("value");
        new ActionLambda(10, completer, deferred).invoke(null);
        assertEquals("value", future.get());
        assertTrue(completer.attemptedSetting);
        assertEquals(null, completer.future);

        // A cancellation cancels the future in place of failing it.
        Completer second = new Completer();
        ListenableFutureImpl cancelled = new ListenableFutureImpl(second);
        second.future = cancelled;
        new ActionLambda(10, second, deferred).invoke(new CancellationException());
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void checksWrapTheResolvedStyleByKind() {
        nt.l0_2 factory = new nt.l0_2(null, null);
        nt.e0_2 context = new nt.e0_2(null, null, null, null);
        Object wrapped = ((ju.z_2) new ActionLambda(20, new ks.l6_2("child"), factory).invoke(context)).getA();
        assertTrue(wrapped instanceof nt.n0_2);
        wrapped = ((ju.z_2) new ActionLambda(20, new ks.p6_2("child"), factory).invoke(context)).getA();
        assertTrue(wrapped instanceof nt.o0_2);
    }
}

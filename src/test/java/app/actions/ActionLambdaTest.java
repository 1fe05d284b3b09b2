package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.concurrent.Completer;
import app.concurrent.ListenableFutureImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

@RunWith(RobolectricTestRunner.class)
public class ActionLambdaTest {

    @Test
    public void activityResultGoesToTheLoginClientOnlyWhenOk() {
        a0_2 fragment = new a0_2();
        h6.b0_2 activity = Robolectric.buildActivity(h6.b0_2.class).create().get();
        Intent data = new Intent("done");
        new ActionLambda(0, fragment, activity).invoke(new m.a_2(Activity.RESULT_OK, data));
        assertEquals(1, fragment.client.results.size());
        assertEquals(hi.t_2.i, (int) fragment.client.results.get(0).getFirst());
        assertSame(data, fragment.client.results.get(0).getThird());
        assertFalse(activity.isFinishing());
        // A cancelled result finishes the activity and reaches no handler.
        new ActionLambda(0, fragment, activity).invoke(new m.a_2(Activity.RESULT_CANCELED, null));
        assertEquals(1, fragment.client.results.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pieceLookupPrefersOverridesAndFallsBackOutsideTheArray() {
        g40.e_2 first = new g40.e_2();
        Object override = "override";
        g40.q overrides = new g40.q(new Object[] {null, override});
        g40.e_2[] pieces = {first, new g40.e_2()};
        assertSame(first, new ActionLambda(2, overrides, pieces).invoke(0));
        assertSame(override, new ActionLambda(2, overrides, pieces).invoke(1));
        assertSame(g40.e_2.e, new ActionLambda(2, null, pieces).invoke(5));
    }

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
    public void onlyAGeneratedSessionIdIsStored() {
        je.a_2 store = new je.a_2();
        List<UUID> seen = new ArrayList<>();
        ge.d_2 callback = seen::add;
        new ActionLambda(new j_2(), store, callback).invoke(null);
        assertEquals(1, seen.size());
        assertTrue(store.ids.containsKey(seen.get(0)));
        UUID given = UUID.randomUUID();
        new ActionLambda(new j_2(), store, callback).invoke(given);
        assertEquals(given, seen.get(1));
        assertEquals(1, store.ids.size());
    }

    @Test
    public void storeErrorEndsInThePurchaseCallback() {
        app.logging.model.i3_2 purchases = new app.logging.model.i3_2();
        List<Object> got = new ArrayList<>();
        hs.a_2 callback = got::add;
        app.logging.model.g2_2 error = new app.logging.model.g2_2();
        new ActionLambda(29, purchases, callback).invoke(error);
        assertEquals(1, got.size());
        assertSame(error, got.get(0));
    }

    @Test
    public void customerInfoGoesToTheCallbackAndNoneResetsTheState() {
        app.logging.model.i3_2 purchases = new app.logging.model.i3_2();
        k8.c_2 callback = new k8.c_2();
        new ActionLambda(28, callback, purchases).invoke(new app.logging.model.g2_2());
        assertNotNull(callback.result);
        new ActionLambda(28, callback, purchases).invoke(null);
        // The reset keeps no purchase callbacks and fetches the current customer info again.
        assertTrue(purchases.v.a().b.isEmpty());
        assertEquals(rq.i_2.FETCH_CURRENT, purchases.h.calls.get(0)[1]);
        assertEquals(1, purchases.H.calls.size());
    }

    @Test
    public void offlineInfoFailureHandsTheOriginalErrorOn() {
        ea.c0_2 manager = new ea.c0_2();
        List<Object> seen = new ArrayList<>();
        gr.i_2 listener = seen::add;
        manager.c = listener;
        lr.a_2 callback = seen::add;
        app.logging.model.g2_2 error = new app.logging.model.g2_2();
        new ActionLambda(13, manager, callback).invoke(error);
        assertEquals(2, seen.size());
        assertSame(error, seen.get(0));
        assertSame(error, seen.get(1));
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

    @Test
    public void newAppUserIdIsKeptAndPassedOn() {
        app.logging.model.i3_2 purchases = new app.logging.model.i3_2();
        ll.d_2 listener = model -> "";
        new ActionLambda(27, purchases, listener).invoke("user-2");
        assertEquals("user-2", purchases.L0);
    }
}

/*
 * Suspend lambda that writes a shutdown record (a fingerprint, an expiry and a reason) into a
 * preferences editor under the keys ShutdownStore defines. The three values are fixed at
 * construction. create makes a copy bound to a given editor, and invoke runs that copy at once. It
 * never suspends, so invokeSuspend completes in one pass.
 */
package app.intercom;

import kotlin.jvm.functions.Function2;


import b6.b_2;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShutdownStatePersister extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final long expiry;
    public final String fingerprint;
    public final String reason;

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance bound to the given preferences and runs it at once with Unit as
        // the resume value.
        return ((ShutdownStatePersister)this.create((b_2)object, (Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows when resumed with a failure result, so nothing is written in that case.
        kotlin.ResultKt.throwOnFailure(object);
        b_2 preferences = (b_2)this.editor;
        preferences.e(ShutdownStore.FINGERPRINT_KEY, this.fingerprint);
        preferences.e(ShutdownStore.EXPIRY_KEY, new Long(this.expiry));
        preferences.e(ShutdownStore.REASON_KEY, this.reason);
        return kotlin.Unit.INSTANCE;
    }

    public ShutdownStatePersister(String string, long l, String string2, Continuation continuation2) {
        super(2, continuation2);
        this.fingerprint = string;
        this.expiry = l;
        this.reason = string2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        String fingerprint = this.fingerprint;
        long l = this.expiry;
        String reason = this.reason;
        ShutdownStatePersister persister = new ShutdownStatePersister(fingerprint, l, reason, continuation2);
        // The editor is only set here, after construction, so create must run before invokeSuspend
        // or the writes there would call e on a null editor.
        persister.editor = object;
        return persister;
    }
}

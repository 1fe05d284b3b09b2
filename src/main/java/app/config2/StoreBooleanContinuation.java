/*
 * Is a two-argument suspend lambda that stores flag under a preferences key: kind 0 selects the
 * push-notifications-banner-dismissed key, and any other kind selects the push-enabled key. invoke
 * first calls create, which builds a new instance carrying the same flag and keeps the
 * MutablePreferences as receiver. It then runs invokeSuspend on that instance, which writes the
 * value and finishes without suspending.
 */
package app.config2;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Writes a boolean flag into the preferences; kind picks the key it goes to.
public final class StoreBooleanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final int kind;

    public StoreBooleanContinuation(boolean value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = value;
    }

    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so on an instance not made
     * by create it is null and the set fails.
     */
    public Object receiver;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                StoreBooleanContinuation c = new StoreBooleanContinuation(this.flag, continuation, 0);
                c.receiver = obj;
                return c;
            }
            case 1: {
                StoreBooleanContinuation c = new StoreBooleanContinuation(this.flag, continuation, 1);
                c.receiver = obj;
                return c;
            }
            default: {
                // Any kind other than 0 produces a copy of kind 1, which invokeSuspend handles the
                // same as every nonzero kind.
                StoreBooleanContinuation c = new StoreBooleanContinuation(this.flag, continuation, 1);
                c.receiver = obj;
                return c;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                StoreBooleanContinuation cont = (StoreBooleanContinuation) this.create((MutablePreferences) p1, (Continuation) p2);
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                StoreBooleanContinuation cont = (StoreBooleanContinuation) this.create((MutablePreferences) p1, (Continuation) p2);
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                StoreBooleanContinuation cont = (StoreBooleanContinuation) this.create((MutablePreferences) p1, (Continuation) p2);
                return cont.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (kind == 0) {
            // Rethrows if the resumed value is a failed Result. invoke passes Unit, so the write
            // goes ahead.
            ResultKt.throwOnFailure(obj);
            ((MutablePreferences)this.receiver).set(AppConfigRepository.pushNotificationsBannerDismissedKey, flag);
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(obj);
            ((MutablePreferences)this.receiver).set(DetailHolder.pushEnabledKey, flag);
            return Unit.INSTANCE;
        }
    }
}

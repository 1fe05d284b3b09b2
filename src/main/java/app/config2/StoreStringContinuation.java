/*
 * Is a two-argument suspend lambda that writes value into a MutablePreferences. Kind 0 stores it
 * as is under the session id key, and kinds 1 and 2 store it through ValueCodec.encode under the
 * device id key. Any other kind stores the encoded value as the push token and sets push-enabled
 * to false. invoke calls create to get a fresh instance whose receiver is the preferences, then
 * runs invokeSuspend on it, which completes without suspending.
 */
package app.config2;

import kotlin.jvm.functions.Function2;

import core.ValueCodec;
import kotlin.ResultKt;
import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Writes a string value into the preferences; kind picks the key it goes to.
public final class StoreStringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String value;

    public StoreStringContinuation(String value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Holds the MutablePreferences given to create; only copies made by create have it set.
     */
    public Object receiver;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                StoreStringContinuation c = new StoreStringContinuation(this.value, continuation, 0);
                c.receiver = obj;
                return (Continuation) c;
            }
            case 1: {
                StoreStringContinuation c = new StoreStringContinuation(this.value, continuation, 1);
                c.receiver = obj;
                return (Continuation) c;
            }
            case 2: {
                StoreStringContinuation c = new StoreStringContinuation(this.value, continuation, 2);
                c.receiver = obj;
                return (Continuation) c;
            }
            default:
                // Kinds outside 0..2 become kind 3 here, which invokeSuspend reaches through its
                // default branch.
                StoreStringContinuation c = new StoreStringContinuation(this.value, continuation, 3);
                c.receiver = obj;
                return (Continuation) c;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ((StoreStringContinuation) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend((Object) Unit.INSTANCE);
            case 1:
                return ((StoreStringContinuation) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend((Object) Unit.INSTANCE);
            case 2:
                return ((StoreStringContinuation) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend((Object) Unit.INSTANCE);
            default:
                return ((StoreStringContinuation) this.create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend((Object) Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 is the only branch that stores the value without ValueCodec.encode.
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences)this.receiver).set(AppConfigRepository.sessionIdKey, value);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences)this.receiver).set(DeviceKeys.deviceIdKey, ValueCodec.encode(value));
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences)this.receiver).set(DeviceKeys.deviceIdKey, ValueCodec.encode(value));
                return Unit.INSTANCE;
            default:
                // A failed Result is rethrown before either write, so in that case neither the
                // token nor the push-enabled flag changes.
                ResultKt.throwOnFailure(obj);
                ((MutablePreferences)this.receiver).set(DetailHolder.pushTokenKey, ValueCodec.encode(value));
                ((MutablePreferences)this.receiver).set(DetailHolder.pushEnabledKey, false);
                return Unit.INSTANCE;
        }
    }
}

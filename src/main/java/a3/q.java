package a3;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * A reference to a no-argument method of a receiver (kotlin's bound function reference): calling it calls the named
 * method on the receiver; the kind tells the call sites apart.
 */
public final class q implements Function0<Object> {
    public final Object receiver;
    private final Class<?> owner;
    private final String name;
    private final int kind;

    public q(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Method method = owner.getMethod(name);
            method.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + name + " (reference kind " + kind + ")", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.util5;

import consumers.Consumer2;
import failures.Failures;
import registry.Registrations;

public final class ThrowingHandlerChain implements Consumer2 {
    public static final ThrowingHandlerChain INSTANCE = new ThrowingHandlerChain();

    static {
        // Binds EventRecord four times, nested, with FieldPosition(1) innermost and indices 2, 3,
        // 4 outward.
        Registrations.register(Registrations.bind(EventRecord.class,
                Registrations.withIndex(Registrations.bind(EventRecord.class,
                        Registrations.withIndex(Registrations.bind(EventRecord.class,
                                Registrations.withIndex(Registrations.bind(EventRecord.class, new FieldPosition(1)), 2)), 3)), 4)));
    }

    @Override // consumers.Consumer2
    public final void accept(Object obj, Object obj2) {
        // Always throws a failure built from the first argument. The second is never read.
        throw Failures.fail(obj);
    }
}

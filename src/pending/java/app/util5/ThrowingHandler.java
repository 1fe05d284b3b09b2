package app.util5;

import consumers.Consumer2;
import failures.Failures;
import registry.Registrations;

public final class ThrowingHandler implements Consumer2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        // Binds EventRecord twice, with FieldPosition(1) inside index 2.
        Registrations.register(Registrations.bind(EventRecord.class,
                Registrations.withIndex(Registrations.bind(EventRecord.class, new FieldPosition(1)), 2)));
    }

    @Override // consumers.Consumer2
    public final void accept(Object obj, Object obj2) {
        // Always throws a failure built from obj. obj2 is never read.
        throw Failures.fail(obj);
    }
}

package app.util5;

import consumers.Consumer2;
import registry.ClassRegistry;
import strings.StringUtils;

public final class RethrowingConsumer implements Consumer2 {

    public static final RethrowingConsumer INSTANCE;


    static {
        INSTANCE = new RethrowingConsumer();

        ClassRegistry.finish(ClassRegistry.register(ClientInfoPrivate.class, ClassRegistry.wrap(ClassRegistry.register(ClientInfoPrivate.class, ClassRegistry.wrap(ClassRegistry.register(ClientInfoPrivate.class, new FieldPosition(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object first, final Object second) {
        // This always throws, built from the first argument. The second argument is ignored.
        throw StringUtils.asThrowable(first);
    }
}

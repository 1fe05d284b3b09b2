package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strutil.StringUtils;

public final class OneLevelChain implements Consumer2 {
  public static final OneLevelChain INSTANCE = new OneLevelChain();

  static {
    Class<EventRecord> recordClass1 = EventRecord.class;
    // Runs once during class initialization, after INSTANCE exists, with a single link numbered 2.
    ClassRegistry.register(ClassRegistry.bind(EventRecord.class, ClassRegistry.link(ClassRegistry.bind(recordClass1, new ChainStep(1)), 2)));
  }

  @Override
  public final void accept(Object value, Object consumer) {
    // accept always throws.
    throw StringUtils.unsupported(value);
  }
}

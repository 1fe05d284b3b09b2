package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strutil.StringUtils;

public final class FourLevelChain implements Consumer2 {
  public static final FourLevelChain INSTANCE = new FourLevelChain();

  static {
    Class<EventRecord> recordClass1 = EventRecord.class;
    Class<EventRecord> recordClass2 = EventRecord.class;
    Class<EventRecord> recordClass3 = EventRecord.class;
    Class<EventRecord> recordClass4 = EventRecord.class;
    // Runs once during class initialization, after INSTANCE exists. Binds of recordClass1 to
    // recordClass4 wrap ChainStep(1), with links numbered 2 to 5 from the innermost out.
    ClassRegistry.register(ClassRegistry.bind(EventRecord.class, ClassRegistry.link(ClassRegistry.bind(recordClass4, ClassRegistry.link(ClassRegistry.bind(recordClass3, ClassRegistry.link(ClassRegistry.bind(recordClass2, ClassRegistry.link(ClassRegistry.bind(recordClass1, new ChainStep(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void accept(Object value, Object consumer) {
    // accept never returns normally; every call throws.
    throw StringUtils.unsupported(value);
  }
}

package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strutil.StringUtils;

public final class SixLevelChain implements Consumer2 {
  public static final SixLevelChain INSTANCE = new SixLevelChain();

  static {
    Class<EventRecord> recordClass1 = EventRecord.class;
    Class<EventRecord> recordClass2 = EventRecord.class;
    Class<EventRecord> recordClass3 = EventRecord.class;
    Class<EventRecord> recordClass4 = EventRecord.class;
    Class<EventRecord> recordClass5 = EventRecord.class;
    Class<EventRecord> recordClass6 = EventRecord.class;
    // Runs once during class initialization, after INSTANCE exists. Binds of recordClass1 to
    // recordClass6 wrap ChainStep(1), each followed by a link numbered 2 to 7, and the outermost
    // bind uses EventRecord.class.
    ClassRegistry.register(ClassRegistry.bind(EventRecord.class, ClassRegistry.link(ClassRegistry.bind(recordClass6, ClassRegistry.link(ClassRegistry.bind(recordClass5, ClassRegistry.link(ClassRegistry.bind(recordClass4, ClassRegistry.link(ClassRegistry.bind(recordClass3, ClassRegistry.link(ClassRegistry.bind(recordClass2, ClassRegistry.link(ClassRegistry.bind(recordClass1, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void accept(Object value, Object consumer) {
    // accept never returns normally; every call throws.
    throw StringUtils.unsupported(value);
  }
}

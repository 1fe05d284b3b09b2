package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class SixLevelChain implements Consumer2 {
  public static final SixLevelChain INSTANCE = new SixLevelChain();

  static {
    Class<Annotation2> recordClass1 = Annotation2.class;
    Class<Annotation2> recordClass2 = Annotation2.class;
    Class<Annotation2> recordClass3 = Annotation2.class;
    Class<Annotation2> recordClass4 = Annotation2.class;
    Class<Annotation2> recordClass5 = Annotation2.class;
    Class<Annotation2> recordClass6 = Annotation2.class;
    // Runs once during class initialization, after INSTANCE exists. Binds of recordClass1 to
    // recordClass6 wrap ChainStep(1), each followed by a link numbered 2 to 7, and the outermost
    // bind uses Annotation2.class.
    ClassRegistry.register(ClassRegistry.bind(Annotation2.class, ClassRegistry.link(ClassRegistry.bind(recordClass6, ClassRegistry.link(ClassRegistry.bind(recordClass5, ClassRegistry.link(ClassRegistry.bind(recordClass4, ClassRegistry.link(ClassRegistry.bind(recordClass3, ClassRegistry.link(ClassRegistry.bind(recordClass2, ClassRegistry.link(ClassRegistry.bind(recordClass1, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void accept(Object value, Object consumer) {
    // accept never returns normally; every call throws.
    throw StringUtils.unsupported(value);
  }
}

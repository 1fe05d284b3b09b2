/*
 * A singleton Consumer2 whose accept always throws. Loading the class registers a bind-and-link
 * structure four binds deep with ClassRegistry.
 */
package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class FourLevelChain implements Consumer2 {
  public static final FourLevelChain INSTANCE = new FourLevelChain();

  static {
    Class<Annotation2> recordClass1 = Annotation2.class;
    Class<Annotation2> recordClass2 = Annotation2.class;
    Class<Annotation2> recordClass3 = Annotation2.class;
    Class<Annotation2> recordClass4 = Annotation2.class;
    // The innermost bind ties ChainStep(1) to recordClass1. Each link, numbered 2 to 5, wraps the
    // previous bind, and the outermost bind uses Annotation2.class.
    ClassRegistry.register(ClassRegistry.bind(Annotation2.class, ClassRegistry.link(ClassRegistry.bind(recordClass4, ClassRegistry.link(ClassRegistry.bind(recordClass3, ClassRegistry.link(ClassRegistry.bind(recordClass2, ClassRegistry.link(ClassRegistry.bind(recordClass1, new ChainStep(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void accept(Object value, Object consumer) {
    throw StringUtils.unsupported(value);
  }
}

/*
 * A singleton Consumer2 whose accept always throws. Class loading registers a single link numbered
 * 2 around ChainStep(1), which is bound twice to Annotation2.class.
 */
package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class OneLevelChain implements Consumer2 {
  public static final OneLevelChain INSTANCE = new OneLevelChain();

  static {
    Class<Annotation2> recordClass1 = Annotation2.class;
    ClassRegistry.register(ClassRegistry.bind(Annotation2.class, ClassRegistry.link(ClassRegistry.bind(recordClass1, new ChainStep(1)), 2)));
  }

  @Override
  public final void accept(Object value, Object consumer) {
    throw StringUtils.unsupported(value);
  }
}

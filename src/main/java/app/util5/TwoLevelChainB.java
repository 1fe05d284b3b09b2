/*
 * A singleton Consumer2 whose accept always throws. Class loading registers the same two-bind
 * structure with ClassRegistry as TwoLevelChain does.
 */
package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class TwoLevelChainB implements Consumer2 {
  public static final TwoLevelChainB INSTANCE = new TwoLevelChainB();

  static {
    Class<Annotation2> recordClass1 = Annotation2.class;
    Class<Annotation2> recordClass2 = Annotation2.class;
    // Binds of ChainStep(1) to recordClass1 and then recordClass2 are wrapped by links 2 and 3,
    // and the outermost bind uses Annotation2.class.
    ClassRegistry.register(ClassRegistry.bind(Annotation2.class, ClassRegistry.link(ClassRegistry.bind(recordClass2, ClassRegistry.link(ClassRegistry.bind(recordClass1, new ChainStep(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object value, Object consumer) {
    throw StringUtils.unsupported(value);
  }
}

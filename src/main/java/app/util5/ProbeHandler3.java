package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class ProbeHandler3 implements Consumer2 {

  public static final ProbeHandler3 INSTANCE = new ProbeHandler3();

  /**
   * Always throws what StringUtils.toThrowable builds from value; extra is ignored.
   */
  @Override
  public final void accept(final Object value, final Object extra) {
    throw StringUtils.toThrowable(value);
  }

  static {
    // Innermost first: Annotation2 is registered with ChainStep(1), then each result is wrapped
    // with orders 2 to 5 and registered again before the final seal. This runs once at class
    // initialisation, after INSTANCE is created.
    ClassRegistry.seal(
      ClassRegistry.register(
        Annotation2.class,
        ClassRegistry.withOrder(
          ClassRegistry.register(
            Annotation2.class,
            ClassRegistry.withOrder(
              ClassRegistry.register(
                Annotation2.class,
                ClassRegistry.withOrder(
                  ClassRegistry.register(
                    Annotation2.class,
                    ClassRegistry.withOrder(
                      ClassRegistry.register(
                        Annotation2.class,
                        new ChainStep(
                          1
                        )
                      ),
                      2
                    )
                  ),
                  3
                )
              ),
              4
            )
          ),
          5
        )
      )
    );
  }
}

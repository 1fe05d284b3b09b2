package app.util5;

import app.consumers.Consumer2;
import app.registry.ClassRegistry;
import app.strings.StringUtils;

public final class ProbeHandler2 implements Consumer2 {

  public static final ProbeHandler2 INSTANCE = new ProbeHandler2();

  /**
   * Always throws what StringUtils.toThrowable builds from value; extra is ignored.
   */
  @Override
  public final void accept(final Object value, final Object extra) {
    throw StringUtils.toThrowable(value);
  }

  static {
    // Registers Annotation2 three times, ordered 1 to 3 from the inside out, then seals. This runs
    // once, after INSTANCE is created.
    ClassRegistry.seal(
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
      )
    );
  }
}

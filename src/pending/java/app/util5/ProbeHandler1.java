package app.util5;

import callback.Consumer2;
import registry.ClassRegistry;
import text.StringUtils;

public final class ProbeHandler1 implements Consumer2 {

  public static final ProbeHandler1 INSTANCE = new ProbeHandler1();

  /**
   * Always throws what StringUtils.toThrowable builds from value; extra is ignored.
   */
  @Override
  public final void accept(final Object value, final Object extra) {
    throw StringUtils.toThrowable(value);
  }

  static {
    // Registers EventRecord three times, ordered 1 to 3 from the inside out, then seals. This runs
    // once, after INSTANCE is created.
    ClassRegistry.seal(
      ClassRegistry.register(
        EventRecord.class,
        ClassRegistry.withOrder(
          ClassRegistry.register(
            EventRecord.class,
            ClassRegistry.withOrder(
              ClassRegistry.register(
                EventRecord.class,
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

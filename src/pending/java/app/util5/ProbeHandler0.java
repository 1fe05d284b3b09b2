package app.util5;

import callback.Consumer2;
import registry.ClassRegistry;
import text.StringUtils;

public final class ProbeHandler0 implements Consumer2 {

  public static final ProbeHandler0 INSTANCE = new ProbeHandler0();

  /**
   * Always throws what StringUtils.toThrowable builds from value; extra is ignored.
   */
  @Override
  public final void accept(final Object value, final Object extra) {
    throw StringUtils.toThrowable(value);
  }

  static {
    // Innermost first: EventRecord is registered with ChainStep(1), then each result is wrapped
    // with orders 2 to 5 and registered again before the final seal. This runs once at class
    // initialisation, after INSTANCE is created.
    ClassRegistry.seal(
      ClassRegistry.register(
        EventRecord.class,
        ClassRegistry.withOrder(
          ClassRegistry.register(
            EventRecord.class,
            ClassRegistry.withOrder(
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

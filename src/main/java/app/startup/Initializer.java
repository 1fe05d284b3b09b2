package app.startup;

import android.content.Context;

import java.util.List;

/**
 * An interface that initializes a library. Initializers are run by {@link AppInitializer}.
 */
public interface Initializer {
  /**
   * Initializes the component and returns the created instance.
   *
   * @param context to be used to initialize components.
   * @return a new instance of the object.
   */
  Object create(Context context);

  /**
   * @return the classes implementing {@link Initializer} that
   * must be initialized before {@code this} {@link Initializer}
   */
  List getDependencies();
}

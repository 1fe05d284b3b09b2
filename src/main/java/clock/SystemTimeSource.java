package clock;

import timing.Divider;

/** Reads the wall clock directly via {@link System#currentTimeMillis()}. */
public final class SystemTimeSource extends Divider {

  /**
   * Wall-clock milliseconds; the value can jump when the system clock is adjusted.
   */
  @Override
  public final long now() {
    // System.currentTimeMillis: Returns the number of milliseconds since January 1, 1970,
    // midnight UTC.
    return System.currentTimeMillis();
  }
}

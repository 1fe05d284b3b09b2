/*
 * Builds a table from Lifecycle.Event ordinals to case numbers for switch statements: ON_STOP is
 * 1, ON_START is 2, ON_RESUME is 3 and every other event is 0.
 */
package support;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {

  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] map = new int[Lifecycle.Event.values().length];
    // A constant missing at runtime throws NoSuchFieldError, and catching it leaves that slot at 0
    // rather than failing class initialisation.
    try {
      map[Lifecycle.Event.ON_STOP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[Lifecycle.Event.ON_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
  }

}

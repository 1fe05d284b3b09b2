/*
 * Table from NavigationAction ordinals to switch case numbers: BACK is 1, CLOSE is 2 and others
 * are 0, while a constant missing at runtime leaves its slot at 0.
 */
package support;

import navigation.NavigationAction;

public abstract class NavigationActionSwitchMap {

  public static final int[] $SwitchMap$navigation$NavigationAction;

  static {
    int[] map = new int[NavigationAction.values().length];
    try {
      map[NavigationAction.BACK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[NavigationAction.CLOSE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$navigation$NavigationAction = map;
  }

}

/*
 * Table from TargetKind ordinals to switch case numbers: CURRENT is 1, SPECIFIC is 2 and any other
 * constant stays 0, while a constant missing at runtime is skipped.
 */
package support;

import target.TargetKind;

public abstract class TargetKindSwitchMap {

  public static final int[] $SwitchMap$target$TargetKind;

  static {
    int[] map = new int[TargetKind.values().length];
    try {
      map[TargetKind.CURRENT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[TargetKind.SPECIFIC.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$target$TargetKind = map;
  }

}

// Stand-in for Material 3's motion scheme tokens (obfuscated name j1.x_2, AAR-only): which spring a motion uses.
package j1;

public enum x_2 {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects
}

// Stand-in for the Flutter engine's AccessibilityBridge.Action (obfuscated name f_2): semantics actions.
package io.flutter.view;

public enum f_2 {
    TAP,
    LONG_PRESS,
    SCROLL_LEFT,
    SCROLL_RIGHT,
    SCROLL_UP,
    SCROLL_DOWN,
    SHOW_ON_SCREEN
}

// Stand-in for the Flutter engine's AccessibilityBridge: no accessibility tree is built here.
package io.flutter.view;

public class m_2 {
}

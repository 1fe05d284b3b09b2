// Stand-in for the Flutter engine's text-editing plug-in listener type (obfuscated name io.flutter.plugin.editing.a_2):
// a marker here, no Dart text input runs.
package io.flutter.plugin.editing;

public interface a_2 {
}

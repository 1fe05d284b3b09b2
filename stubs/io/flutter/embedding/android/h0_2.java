// Stand-in for the Flutter engine's KeyboardManager.ViewDelegate (obfuscated name h0_2): the view key events go to.
package io.flutter.embedding.android;

public interface h0_2 {
}

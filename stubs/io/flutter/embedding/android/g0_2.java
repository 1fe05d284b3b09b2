// Stand-in for the Flutter engine's KeyboardManager.Responder (obfuscated name g0_2): b hands it a key event and the
// callback it answers through.
package io.flutter.embedding.android;

import android.view.KeyEvent;

public interface g0_2 {
    void b(KeyEvent event, ae.x0_2 callback);
}

// Stand-in for the Flutter engine's platform views controller under the name the code calls (e = the attached FlutterJNI).
package io.flutter.plugin.platform;

import io.flutter.embedding.engine.FlutterJNI;

public class r_2 {
    /** Null until an engine is attached. */
    public FlutterJNI e;
}

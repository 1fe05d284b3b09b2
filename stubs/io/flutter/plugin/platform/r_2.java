// Stand-in for the Flutter engine's platform views controller under the name the code calls (e = the attached FlutterJNI):
// no Dart side asks for platform views here, so none are made.
package io.flutter.plugin.platform;

import android.view.View;

import fw.CreationRequest;
import fw.TouchEvent;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.m_2;

import java.util.HashMap;
import java.util.Map;

public class r_2 {
    /** The views channel calls this controller takes: create (c), direction (f), touch (h), dispose (p), clear focus (r). */
    public final class Channel {
        public void c(CreationRequest request) {
        }

        public void f(int viewId, int direction) {
        }

        public void h(TouchEvent touch) {
        }

        public void p(int viewId) {
            views.remove(viewId);
        }

        public void r(int viewId) {
        }
    }

    /** Null until an engine is attached. */
    public FlutterJNI e;
    public final Channel q = new Channel();
    public final s_2.BridgeHolder h = new s_2.BridgeHolder();
    private final Map<Integer, View> views = new HashMap<>();

    public View i(int viewId) {
        return views.get(viewId);
    }

    /** Detaches the accessibility bridge. */
    public void q() {
        h.a = null;
    }
}

// Stand-in for the Flutter engine's PlatformViewsController (virtual display and hybrid views): no Dart side asks for
// platform views here, so none are made; the views channel handler (w) keeps only what it is told.
package io.flutter.plugin.platform;

import android.view.View;

import app.events.Completion;

import fw.CreationRequest;
import fw.ResizeRequest;
import fw.TouchEvent;
import fw.ViewsHandler;

import io.flutter.view.m_2;

import java.util.HashMap;
import java.util.Map;

public class s_2 {
    /** The accessibility bridge (a) while one is attached. */
    public static final class BridgeHolder {
        public m_2 a;
    }

    public final class Channel implements ViewsHandler {
        public final s_2 b = s_2.this;

        @Override
        public void b(boolean synchronizeToNativeViewHierarchy) {
            r = synchronizeToNativeViewHierarchy;
        }

        @Override
        public void e(ResizeRequest request, Completion onComplete) {
            if (onComplete != null) onComplete.done((int) request.width, (int) request.height);
        }

        @Override
        public void f(int viewId, int direction) {
        }

        @Override
        public void h(TouchEvent touch) {
        }

        @Override
        public void j(CreationRequest request) {
        }

        @Override
        public void k(CreationRequest request) {
        }

        @Override
        public void n(int viewId, double top, double left) {
        }

        @Override
        public void p(int viewId) {
            views.remove(viewId);
        }

        @Override
        public void r(int viewId) {
        }

        /** No texture is made without an engine. */
        @Override
        public long s(CreationRequest request) {
            return -1L;
        }
    }

    public final Channel w = new Channel();
    public final BridgeHolder i = new BridgeHolder();
    public boolean r;
    protected final Map<Integer, View> views = new HashMap<>();

    public View i(int viewId) {
        return views.get(viewId);
    }

    /** Whether the view is shown through a virtual display; none is. */
    public boolean o(int viewId) {
        return false;
    }

    /** Detaches the accessibility bridge. */
    public void q() {
        i.a = null;
    }
}

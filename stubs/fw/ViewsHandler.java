// Stand-in for the Flutter engine's platform views channel handler: the calls Dart makes about platform views.
package fw;

import app.events.Completion;

public interface ViewsHandler {
    void b(boolean synchronizeToNativeViewHierarchy);

    void e(ResizeRequest request, Completion onComplete);

    void f(int viewId, int direction);

    void h(TouchEvent touch);

    void j(CreationRequest request);

    void k(CreationRequest request);

    void n(int viewId, double top, double left);

    void p(int viewId);

    void r(int viewId);

    long s(CreationRequest request);
}

// Stand-in for the Flutter engine's platform views handler: what the platform_views channel asks of the controller.
package platformviews;

import plugin.ViewCreationRequest;
import plugin.ViewTouchEvent;

public abstract class PlatformViewsHandler {
    /** The controller this handler belongs to. */
    public Object b;

    /** Creates a view. */
    public abstract void c(ViewCreationRequest request);

    /** Clears focus from a view. */
    public abstract void p(int viewId);

    /** Passes a touch to a view. */
    public abstract void h(ViewTouchEvent touch);

    /** Sets a view's layout direction. */
    public abstract void f(int viewId, int direction);

    /** Disposes of a view. */
    public abstract void r(int viewId);
}

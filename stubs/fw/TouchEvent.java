// Stand-in for the Flutter engine's platform view touch (from the platform views channel).
package fw;

public final class TouchEvent {
    public final int viewId;

    public TouchEvent(int viewId) {
        this.viewId = viewId;
    }
}

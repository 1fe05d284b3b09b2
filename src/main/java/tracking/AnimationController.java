package tracking;

/** What runs an animated item: dismissWith ends it with the callback it was driven with (ActionInvoker kind 2). */
public interface AnimationController {
    void dismissWith(animation.AnimationCallback callback, boolean animate);
}

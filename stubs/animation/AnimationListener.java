// Stand-in for Compose animation's frame listener under the name animation.AnimationListener (AAR-only): told of each
// update of an animation state with its spec and value.
package animation;

public interface AnimationListener {
    void onUpdate(app.dispatch2.PaywallAnimationState state, Object spec, Object value);
}

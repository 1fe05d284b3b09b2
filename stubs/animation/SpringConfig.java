// Stand-in for Compose animation's SpringSpec under the name animation.SpringConfig (AAR-only): damping ratio,
// stiffness and visibility threshold, kept as given; nothing is animated.
package animation;

public final class SpringConfig {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

// Stand-in for Compose animation's DecayAnimationSpec under the name animation.DecaySpec (AAR-only): describes how a
// fling slows down; nothing is animated.
package animation;

public final class DecaySpec {
    public final String name;

    public DecaySpec(String name) {
        this.name = name;
    }
}

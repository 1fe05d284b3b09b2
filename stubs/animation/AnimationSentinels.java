// Stand-in for Compose animation's unset-value marker under the name animation.AnimationSentinels (AAR-only).
package animation;

public final class AnimationSentinels {
    /** Marks a value not given (as a visibility threshold). */
    public static final Object UNSET = new Object();

    private AnimationSentinels() {
    }
}

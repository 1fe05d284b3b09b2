package reflect;

/** Default values of the navigation animations. */
public final class AnimationDefaults {
    /** The fraction an animation starts from when none is given. */
    public static final float DEFAULT_VALUE = 0f;

    private AnimationDefaults() {
    }
}

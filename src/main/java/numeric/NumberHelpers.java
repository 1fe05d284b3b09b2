package numeric;

/** Small arithmetic steps that data classes' hashCode and the face-box interpolation share. */
public final class NumberHelpers {
    private NumberHelpers() {
    }

    /** Adds the boolean's hash to hash, then multiplies by multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Adds the float's hash to hash, then multiplies by multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** (to - from) * fraction + base: with base equal to from, the point fraction of the way from from to to. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}

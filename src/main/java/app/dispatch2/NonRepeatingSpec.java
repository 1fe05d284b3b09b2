/*
 * Spec that always reports itself as finite; subtypes still supply value, velocity and duration.
 */
package app.dispatch2;

public interface NonRepeatingSpec extends VectorizedAnimationSpec {
    @Override
    public default boolean isInfinite() {
        return false;
    }
}

/*
 * Builds a vectorized animation spec for values handled by the given converter.
 */
package app.dispatch2;

public interface SpecFactory {
    VectorizedAnimationSpec createSpec(TwoWayConverter converter);
}

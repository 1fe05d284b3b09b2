/*
 * A contract of two float functions: dragDelta takes two floats and toAnchor takes one, each
 * returning a float.
 */
package ui.layout.align;

public interface DragMath {
    float dragDelta(float value, float other);

    float toAnchor(float value);
}

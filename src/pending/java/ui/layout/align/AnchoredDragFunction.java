/*
 * A single-method contract taking an x1_2, two Float values, an a30.l_2 block and a
 * FlingContinuation, and returning an Object.
 */
package ui.layout.align;

import app.coroutine3.x1_2;

public interface AnchoredDragFunction {
    Object anchoredDrag(x1_2 param, Float pointerId, Float target, a30.l_2 block, FlingContinuation continuation);
}

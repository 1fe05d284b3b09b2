/*
 * Holds one shared ComposableLambda wrapping ArticleSlotFunction.slot0, built at class load.
 */
package app.graphics;

import u1.ComposableLambda;

public abstract class CircleStyle {

    public static final ComposableLambda STYLE = new ComposableLambda(
            ArticleSlotFunction.slot0, false, -1707838296);

}

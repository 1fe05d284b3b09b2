/*
 * Holds one shared ComposableLambda wrapping ArticleSlotFunction.slot1, built once at class load.
 */
package app.graphics;

import u1.ComposableLambda;

public abstract class SquareStyle {

    public static final ComposableLambda STYLE =
            new ComposableLambda(
                    ArticleSlotFunction.slot1, false, -1546388104);
}

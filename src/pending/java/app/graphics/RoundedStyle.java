/*
 * Holds one shared ComposableLambda wrapping ArticleSlotFunction.slot2, built once at class load.
 */
package app.graphics;

import u1.ComposableLambda;

public abstract class RoundedStyle {

    public static final ComposableLambda STYLE =
            new ComposableLambda(
                    ArticleSlotFunction.slot2, false, -1635769501);
}

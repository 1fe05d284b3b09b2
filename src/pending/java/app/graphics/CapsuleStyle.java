/*
 * Holds one shared ComposableLambda wrapping ArticleSlotFunction.slot3, built once at class load.
 */
package app.graphics;

import u1.ComposableLambda;

public abstract class CapsuleStyle {

    public static final ComposableLambda STYLE =
            new ComposableLambda(
                    ArticleSlotFunction.slot3, false, -1653557890);
}

/*
 * Holds one shared composable wrapping PreviewLambda under a fixed key.
 */
package help.ui;

import u1.ComposableLambda;

public abstract class PreviewComposable {
    public static final ComposableLambda previewLambda = new ComposableLambda(PreviewLambda.INSTANCE, false, -814790165);
}

package app.paywall3;

import app.runtime.ComposableLambda;

/**
 * A composable lambda built once from the empty content body.
 */
public abstract class OutlineStyles {
    public static final ComposableLambda outline = new ComposableLambda(ContentLambda2.emptyContent, false, 135206562);
}

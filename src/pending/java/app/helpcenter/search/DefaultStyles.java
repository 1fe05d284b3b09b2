/*
 * Holds three shared composable lambdas, one per StyleContent singleton, built once when the class
 * is first initialized.
 */
package app.helpcenter.search;

import u1.ComposableLambda;

public abstract class DefaultStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        // Each lambda pairs its StyleContent with false and a fixed integer key that differs from
        // field to field.
        StyleContent primaryContent = StyleContent.primary;
        primaryStyle = new ComposableLambda(primaryContent, false, -456122237);
        StyleContent secondaryContent = StyleContent.secondary;
        secondaryStyle = new ComposableLambda(secondaryContent, false, 202432040);
        StyleContent tertiaryContent = StyleContent.tertiary;
        tertiaryStyle = new ComposableLambda(tertiaryContent, false, -420729176);
    }
}

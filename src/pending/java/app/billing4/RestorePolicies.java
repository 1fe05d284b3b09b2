/*
 * Holds two shared KeyedLambda constants that the static initializer builds once when the class
 * loads. One comes from the content LayoutLambda instance and one from the preview instance, each
 * with its own fixed key and the same false flag.
 */
package app.billing4;

import ui.KeyedLambda;

public abstract class RestorePolicies {
    public static final KeyedLambda defaultPolicy;
    public static final KeyedLambda fallbackPolicy;

    static {
        LayoutLambda layoutLambda = LayoutLambda.contentInstance;
        defaultPolicy = new KeyedLambda(layoutLambda, false, 375690679);
        LayoutLambda layoutLambda2 = LayoutLambda.previewInstance;
        fallbackPolicy = new KeyedLambda(layoutLambda2, false, 246978940);
    }
}

/*
 * Two ComposableLambda constants that wrap shared lambda bodies, each with its own fixed integer
 * key and a false flag.
 */
package app.paywall3;

import app.runtime.ComposableLambda;

public abstract class BorderStyles {
    public static final ComposableLambda defaultBorder = new ComposableLambda(OkDialogLambda.INSTANCE, false, 1324687321);
    public static final ComposableLambda thinBorder = new ComposableLambda(ContentLambda2.errorContent, false, -1820821153);
}

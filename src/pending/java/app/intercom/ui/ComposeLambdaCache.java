/*
 * Builds two static u1.c_2 wrappers around the progress and reload ReloadableContentLambda
 * singletons, each with its own fixed integer key.
 */
package app.intercom.ui;

public abstract class ComposeLambdaCache {
    /**
     * Reading ReloadableContentLambda.PROGRESS_LAMBDA here initializes that class before this
     * field is set.
     */
    public static final u1.c_2 PROGRESS_COMPOSABLE = new u1.c_2(ReloadableContentLambda.PROGRESS_LAMBDA, false, -1974725621);
    public static final u1.c_2 RELOAD_COMPOSABLE = new u1.c_2(ReloadableContentLambda.RELOAD_LAMBDA, false, -323165503);

    static {
        DetailHolder holder = DetailHolder.INSTANCE;
        // Created like the others but not stored
        new u1.c_2(holder, false, -2127457534);
    }
}

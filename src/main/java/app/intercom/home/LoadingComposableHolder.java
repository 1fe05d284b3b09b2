/*
 * Holds one shared ComposableLambda that wraps the LoadingContentComposable singleton under a
 * fixed key.
 */
package app.intercom.home;

import u1.ComposableLambda;

public abstract class LoadingComposableHolder {
    public static final ComposableLambda loadingComposable = new ComposableLambda(LoadingContentComposable.INSTANCE, false, -613291133);
}

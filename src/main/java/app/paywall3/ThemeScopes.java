/*
 * Holds one shared Dispatcher, built from FadeSpecProvider's default spec when the class loads.
 */
package app.paywall3;

import app.result2.Dispatcher;

public abstract class ThemeScopes {
    public static final Dispatcher scope = new Dispatcher(FadeSpecProvider.defaultSpec);
}

/*
 * Composable body for the root activity, with two modes picked by kind. Kind 0 renders the tab
 * content from the activity's launch intent. Any other kind reads the color settings and wraps a
 * remembered kind-0 instance in themed content. Both modes skip to the group end when the low two
 * bits of the changed flags equal 2 and the composer is skipping.
 */
package app.intercom.root;

import kotlin.jvm.functions.Function2;

import android.content.Intent;

import app.intercom.screens.Tab;

import app.config2.ColorSettings;

import app.messaging3.AppServices;

import kotlin.Unit;

import app.util5.PreferencesFileResolver;

import io.intercom.android.sdk.m5.IntercomRootActivity;

import runtime.Composer;

import u1.ComposableLambdaFactory;

public final class RootContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the inner tab content; every other value selects the themed wrapper.
     */
    public final int kind;
    public final IntercomRootActivity activity;

    public RootContentLambda(IntercomRootActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    IntercomRootActivity intercomRootActivity = this.activity;
                    Intent intent = intercomRootActivity.getIntent();
                    // A null intent throws here before any content is emitted.
                    intent.getClass();
                    Tab.Content(intent, intercomRootActivity, $composer, 0);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer $composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !$composer2.getSkipping()) {
                    // Settings are read again on each run that is not skipped and null-checked
                    // before use. The inner lambda below is remembered under a fixed key, so
                    // recompositions reuse it.
                    Object config = AppServices.get().colorSettings.get();
                    config.getClass();
                    // wraps the root content (kind 0) in the themed container
                    PreferencesFileResolver.ThemedContent((ColorSettings) config, ComposableLambdaFactory.rememberComposableLambda(-1535408283, new RootContentLambda(this.activity, 0), $composer2), $composer2, 48);
                    break;
                } else {
                    $composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Receives Flutter host-activity lifecycle callbacks: first attachment, final detachment, and the
 * detach and reattach pair around configuration changes.
 */
package app.activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public interface ActivityListener {
    void onAttachedToActivity(ActivityPluginBinding activityBinding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityBinding);
}

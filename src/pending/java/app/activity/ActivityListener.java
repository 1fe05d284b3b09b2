package app.activity;

/**
 * Callbacks for gaining and losing an activity binding. A configuration change has its own detach
 * and reattach pair instead of a full detach.
 */
public interface ActivityListener {
    void onAttachedToActivity(ActivityBinding activityBinding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding activityBinding);
}

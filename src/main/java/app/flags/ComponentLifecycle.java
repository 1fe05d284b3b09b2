/*
 * Declares a component's setup calls: initialize with a Context, and attach to an SdkInstance with
 * a Context.
 */
package app.flags;

import android.content.Context;

import androidx.annotation.NonNull;

import core.SdkInstance;

public interface ComponentLifecycle {
    void initialize(@NonNull Context context);

    void attach(@NonNull SdkInstance sdkInstance, @NonNull Context context);
}

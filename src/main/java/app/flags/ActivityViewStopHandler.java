/*
 * Reports activity resumes to the analyzer core of the SDK instance and defers view-stop work when
 * an activity stops. onActivityResumed finds the activity's name and looks up the core for the
 * inherited instance. A missing instance is reported to the user audience; otherwise the activity
 * is tracked with empty properties. Any exception goes to the maintainer and telemetry audiences.
 * onActivityStopped hands a TaskRunner to a lazily created scheduled executor with a delay of 200.
 */
package app.flags;

import analyzer.AnalyzerCore;
import analyzer.AnalyzerCoreRegistry;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import app.dispatch8.TaskRunner;
import app.util5.AppUtils;
import app.util5.ComposeUtils2;

import ee.b_2;
import core.Logger2;
import core.Loggers;

import factories.InitializerLambda;


import messages.ResumeLogMessages;


import sdk.InstanceHandle;

public final class ActivityViewStopHandler extends ServiceConnectionListener implements LifecycleComponent {
    public final FlagValueProvider flagProvider;
    /**
     * Created by InitializerLambda on first access, so no executor exists until the first activity
     * stop.
     */
    public final kotlin.Lazy delayedExecutor;

    public ActivityViewStopHandler() {

        super();

        this.flagProvider = new FlagValueProvider(0);

        InitializerLambda factory = new InitializerLambda(this, 7);

        this.delayedExecutor = kotlin.LazyKt.lazy(factory);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        Object o1 = other != null ? other.getClass() : null;

        // Exact class match, so only another ActivityViewStopHandler can be equal.
        if (!ActivityViewStopHandler.class.equals(o1)) {
            return false;
        }

        ActivityViewStopHandler that = (ActivityViewStopHandler) other;
        return flagProvider.equals(that.flagProvider);
    }

    @Override
    public int hashCode() {
        // Uses only constants, so all instances share one hash, which stays consistent with equals
        // comparing flagProvider.
        int result = Boolean.hashCode(false);
        result = 31 * result + FlagValueProvider.class.hashCode();

        return result;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger2 logger = getLogger();

        try {
            String name = activity.getClass().getCanonicalName();

            // getCanonicalName returns null for anonymous and local classes, so the simple name is
            // used instead.
            if (name == null) {
                name = activity.getClass().getSimpleName();
            }

            String finalName = name;

            java.util.Map bundle = kotlin.collections.MapsKt.emptyMap();

            InstanceHandle sdkInstance = instance;

            AnalyzerCore analyzerCore;
            if (sdkInstance != null) {
                analyzerCore = AnalyzerCoreRegistry.forInstance(sdkInstance);
            } else {
                Logger2.Companion.getClass();

                ComposeUtils2.reportError(
                        Loggers.DEFAULT,
                        3,
                        b_2.USER,
                        LogMessages.MISSING_INSTANCE, null, false);

                analyzerCore = null;
            }

            // Without a core nothing is tracked; the missing instance has already been reported
            // above.
            if (analyzerCore == null) return;

            analyzerCore.trackActivity(activity, finalName, bundle);

        } catch (Exception exception) {
            List audiences =
                    kotlin.collections.CollectionsKt.listOf(
                            new b_2[]{b_2.MAINTAINER, b_2.TELEMETRY});

            ComposeUtils2.reportErrors(
                    logger, 5, audiences, ResumeLogMessages.RESUME_FAILED, exception, null);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Runs the TaskRunner for this activity after a delay of 200 through scheduleSafely,
        // passing the handler's logger.
        AppUtils.INSTANCE.scheduleSafely(
                (ScheduledExecutorService) delayedExecutor.getValue(),
                "Delayed view stop",
                200,
                getLogger(),
                new TaskRunner(28, this, activity)
        );
    }
}

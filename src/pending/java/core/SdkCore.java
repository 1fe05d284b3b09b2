/*
 * Process-wide holder of a name-keyed registry of SdkInstance objects and an internal EventWriter.
 * lookupInstance resolves a name under the registry's lock, defaulting to _dd.sdk_core.default and
 * falling back to NoopInstance after logging to the USER audience; getDefault wraps that default
 * lookup in a CoreWrapper.
 */
package core;

import app.actions.EventWriter;
import config.Settings2;
import app.util4.MultiHolder;
import app.util5.ComposeUtils2;
import app.coroutine.BillingLambda;
import app.tasks3.NoopInstance;
import sdk.Audience;
import sdk.SdkInstance;
import wrapper.CoreWrapper;

/**
 * Static entry point for SDK core instances.
 */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();

    public static final MultiHolder registry = new MultiHolder(Settings2.INSTANCE);

    public static final EventWriter internalLogger = new EventWriter();

    public static int level2 = Integer.MAX_VALUE;

    public static CoreWrapper getDefault() {
        return new CoreWrapper(lookupInstance(null));
    }

    /**
     * Returns the instance registered under the given name (or the default name),
     * falling back to a no-op instance after reporting a user error.
     */
    public static final SdkInstance lookupInstance(String instanceName) {
        MultiHolder multiHolder = registry;
        SdkInstance instance;

        synchronized (multiHolder) {
            if (instanceName == null) {
                instanceName = "_dd.sdk_core.default";
            }
            instance = multiHolder.getTracker(instanceName);
            if (instance == null) {
                // The stack trace is captured at lookup time and handed, with the name, to the
                // logged message object, so the log can point at the caller that asked for an
                // unregistered name.
                Throwable trace = new Throwable().fillInStackTrace();
                ComposeUtils2.log(
                    Settings2.INSTANCE,
                    4,
                    Audience.USER,
                    new BillingLambda(27, instanceName, trace),
                    null,
                    false,
                    56);
                instance = NoopInstance.INSTANCE;
            }
        }
        return instance;
    }
}

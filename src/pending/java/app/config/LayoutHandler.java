package app.config;

import app.continuation.SuspendLambda;

/**
 * Resolves against a LayoutHost, resuming through the given continuation.
 */
public interface LayoutHandler {
    Object resolve(LayoutHost host, SuspendLambda continuation);
}

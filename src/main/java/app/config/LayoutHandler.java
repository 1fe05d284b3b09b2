/*
 * Resolves a LayoutHost, taking a coroutine Continuation for asynchronous completion.
 */
package app.config;

import kotlin.coroutines.Continuation;

public interface LayoutHandler {
    Object resolve(LayoutHost host, Continuation continuation);
}

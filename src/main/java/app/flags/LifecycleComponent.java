/*
 * Adds no methods to ComponentLifecycle; ActivityViewStopHandler implements it.
 */
package app.flags;

public interface LifecycleComponent extends ComponentLifecycle {
}

/*
 * Implements Callback with no members of its own, adding no behavior.
 */
package app.model;

public final class EmptyCallback implements Callback {
}

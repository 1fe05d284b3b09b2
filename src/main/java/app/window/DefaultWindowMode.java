/*
 * Concrete WindowState whose instance serves as WindowState.DEFAULT.
 */
package app.window;

public final class DefaultWindowMode extends WindowState {
}

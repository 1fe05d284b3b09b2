/*
 * WindowState subclass exposing one shared INSTANCE.
 */
package app.window;

public final class DefaultWindowState extends WindowState {

    public static final DefaultWindowState INSTANCE = new DefaultWindowState();
}

/*
 * Base for window states; DEFAULT holds a shared DefaultWindowMode instance.
 */
package app.window;

public abstract class WindowState {

    public static final DefaultWindowMode DEFAULT = new DefaultWindowMode();
}

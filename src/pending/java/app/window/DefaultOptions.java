/*
 * Holds NONE, built by a_2.d from i_2.NONE and WindowDefaults.INSTANCE.
 */
package app.window;

import app.result2.a_2;
import app.result2.i_2;

public abstract class DefaultOptions {

    public static final Object NONE = a_2.d(i_2.NONE, WindowDefaults.INSTANCE);
}

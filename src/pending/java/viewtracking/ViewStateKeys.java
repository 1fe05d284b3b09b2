/*
 * Holds three static key objects, each created once at class initialization from a_2.d with
 * i_2.NONE and its own EventType.
 */
package viewtracking;

import app.result2.a_2;
import app.result2.i_2;

public final class ViewStateKeys {
    public static final Object tagFirst = a_2.d(i_2.NONE, EventType.FIRST_KEY_INIT);
    public static final Object tagSecond = a_2.d(i_2.NONE, EventType.SECOND_KEY_INIT);
    public static final Object tagThird = a_2.d(i_2.NONE, EventType.THIRD_KEY_INIT);
}

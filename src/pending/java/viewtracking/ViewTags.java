/*
 * An abstract holder of two static tag objects, built at class load from a_2.d with other
 * EventType values.
 */
package viewtracking;

import app.result2.a_2;
import app.result2.i_2;

public abstract class ViewTags {
    public static final Object tagPrimary = a_2.d(i_2.NONE, EventType.PRIMARY_TAG_INIT);
    public static final Object tagSecondary = a_2.d(i_2.NONE, EventType.SECONDARY_TAG_INIT);
}

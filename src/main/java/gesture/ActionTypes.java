/*
 * Builds once, when the class loads, a set holding the four action types TAP, SWIPE, CLICK and
 * BACK.
 */
package gesture;

import java.util.Set;

import app.model.ActionType;

public final class ActionTypes {

    public static final Set actionTypes;

    static {
        ActionType click = ActionType.CLICK;
        ActionType back = ActionType.BACK;
        actionTypes = kotlin.collections.ArraysKt.toSet(new ActionType[]{ActionType.TAP, ActionType.SWIPE, click, back});
    }
}

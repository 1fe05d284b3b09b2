/*
 * Wraps one of three deferred calls that share a modifier, a boolean and four object slots. The
 * constructor used fixes kind, and invoke casts the slots back and forwards them with the
 * composer. Kind 0 goes to BlockComposable.render, kind 1 to g1.s_2.b and kind 2 to
 * UiHelpers.callControls. The changedFlags parameter of every constructor is ignored; invoke
 * passes a fixed constant through k1.p_2.F instead.
 */
package app.intercom.ui;

import app.intercom.ui2.BlockStyle;
import app.util5.UiHelpers;

import java.util.List;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final a2.q modifier;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0: first holds the EventRecord and second the BlockStyle. Third and fourth hold the two
     * Function1 callbacks, in the order invoke passes them after the flag.
     */
    public DispatchLambda(a2.q modifier, EventRecord participant, BlockStyle participants, boolean showPermission, kotlin.jvm.functions.Function1 onCount, kotlin.jvm.functions.Function1 onEdit, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = participant;
        this.second = participants;
        this.flag = showPermission;
        this.third = onCount;
        this.fourth = onEdit;
    }

    /**
     * Kind 1: first and second become the first two arguments of g1.s_2.b, followed by modifier
     * and enabled, then third and fourth.
     */
    public DispatchLambda(u1.c_2 icon, kotlin.jvm.functions.Function0 label, a2.q modifier, boolean enabled, g1.s5 semantics, j0.q1_2 interactionSource, int changedFlags) {
        this.kind = 1;
        this.first = icon;
        this.second = label;
        this.modifier = modifier;
        this.flag = enabled;
        this.third = semantics;
        this.fourth = interactionSource;
    }

    /**
     * Kind 2: first must be a List, and the three Function0 values fill second to fourth in the
     * order callControls receives them.
     */
    public DispatchLambda(a2.q modifier, List items, boolean active, kotlin.jvm.functions.Function0 thumbnailContent, kotlin.jvm.functions.Function0 ctaContent, kotlin.jvm.functions.Function0 contentPadding, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = items;
        this.flag = active;
        this.second = thumbnailContent;
        this.third = ctaContent;
        this.fourth = contentPadding;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any kind other than 0 or 1 takes the default branch, and only the third constructor sets
        // such a kind (2).
        switch (this.kind) {
            case 0: {
                EventRecord record = (EventRecord) this.first;
                BlockStyle style = (BlockStyle) this.second;
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) this.fourth;
                k1.g0_2 composition = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                // Kind 0 passes the constant 1 through k1.p_2.F and the other kinds pass 7, so no
                // constructor's changedFlags ever reaches the call.
                int changedFlags = k1.p_2.F(1);
                BlockComposable.render(this.modifier, record, style, this.flag, function, function2, composition, changedFlags);
                break;
            }
            case 1: {
                u1.c_2 label = (u1.c_2) this.first;
                kotlin.jvm.functions.Function0 shortText = (kotlin.jvm.functions.Function0) this.second;
                g1.s5 modifier = (g1.s5) this.third;
                j0.q1_2 flag = (j0.q1_2) this.fourth;
                k1.g0_2 icon = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                int changedFlags = k1.p_2.F(7);
                g1.s_2.b(label, shortText, this.modifier, this.flag, modifier, flag, icon, changedFlags);
                break;
            }
            default: {
                List items = (List) this.first;
                kotlin.jvm.functions.Function0 thumbnailContent = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 ctaContent = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 contentPadding = (kotlin.jvm.functions.Function0) this.fourth;
                k1.g0_2 portrait = (k1.g0_2) composer;
                ((Integer) flags).getClass();
                int changedFlags = k1.p_2.F(7);
                UiHelpers.callControls(this.modifier, items, this.flag, thumbnailContent, ctaContent, contentPadding, portrait, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Packs the arguments of one of two composable calls into shared untyped fields and replays that
 * call when invoked with a composer. The constructor chosen sets kind, and invoke casts each field
 * back to the type that constructor stored there. Both constructors and both switch branches must
 * therefore agree on which field holds what. Kind 0 forwards thirteen values to SlotLayout.place,
 * and kind 1 forwards thirteen values to mz.l_2.b.
 */
package app.ui4;

import io.intercom.android.sdk.models.Part;

import java.util.List;

public final class ComposableBlockContent implements a30.p_2 {
    public final Object BoxLayoutConfig_arg;
    public final Object BoxSizeNode_arg;
    public final Object BoxSizeNode_arg_2;
    public final int changed;
    public final int changedHigh;
    public final boolean enabled;
    public final Object function2;
    public final Object function2_2;
    public final Object function2_3;
    public final Object function2_4;
    public final Object function2_5;
    public final m20.d_2 function2_6;
    public final int kind;
    public final Object layoutMetrics_arg;
    public final Object extra_arg;
    public final Object last_arg;

    /**
     * Kind 0 stores the body slot in BoxSizeNode_arg_2, the box size node in BoxSizeNode_arg, the
     * trailing slot in extra_arg and the padding in last_arg. The field names do not describe what
     * each kind keeps.
     */
    public ComposableBlockContent(a30.p_2 firstSlot, a30.p_2 secondSlot, a30.q bodySlot, a30.p_2 thirdSlot, a30.p_2 fourthSlot, a30.p_2 fifthSlot, a30.p_2 sixthSlot, boolean enabled, AttachedAlignment layoutMetrics, i1.e1_2 boxLayoutConfig, u1.c_2 boxSizeNode, a30.p_2 trailingSlot, j0.q1_2 padding, int changed, int changedHigh) {
        this.kind = 0;
        this.function2 = firstSlot;
        this.function2_2 = secondSlot;
        this.BoxSizeNode_arg_2 = bodySlot;
        this.function2_3 = thirdSlot;
        this.function2_4 = fourthSlot;
        this.function2_5 = fifthSlot;
        this.function2_6 = sixthSlot;
        this.enabled = enabled;
        this.layoutMetrics_arg = layoutMetrics;
        this.BoxLayoutConfig_arg = boxLayoutConfig;
        this.BoxSizeNode_arg = boxSizeNode;
        this.extra_arg = trailingSlot;
        this.last_arg = padding;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    /**
     * Kind 1 reuses the same fields with other types, for example actions in BoxSizeNode_arg_2 and
     * inputRules in extra_arg. A field read with the other kind's cast fails with
     * ClassCastException.
     */
    public ComposableBlockContent(Part part, hz.i1_2 conversationState, boolean enabled, a2.q modifier, String text, hz.f2_2 uiState, a30.l_2 sentBy, List inputRules, List actions, a30.l_2 searchBoxTyped, hz.b2_2 events, mz.f0_2 options, a30.l_2 onLinkClicked, int changed, int changedHigh) {
        this.kind = 1;
        this.function2 = part;
        this.function2_2 = conversationState;
        this.enabled = enabled;
        this.function2_3 = modifier;
        this.function2_4 = text;
        this.function2_5 = uiState;
        this.function2_6 = sentBy;
        this.extra_arg = inputRules;
        this.BoxSizeNode_arg_2 = actions;
        this.layoutMetrics_arg = searchBoxTyped;
        this.BoxLayoutConfig_arg = events;
        this.BoxSizeNode_arg = options;
        this.last_arg = onLinkClicked;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch only type-checks changedArg and ignores its value; the stored changed and
        // changedHigh are what reach the call.
        switch (this.kind) {
            case 0:
                a30.p_2 firstSlot = (a30.p_2) this.function2;
                a30.p_2 secondSlot = (a30.p_2) this.function2_2;
                a30.q bodySlot = (a30.q) this.BoxSizeNode_arg_2;
                a30.p_2 thirdSlot = (a30.p_2) this.function2_3;
                a30.p_2 fourthSlot = (a30.p_2) this.function2_4;
                a30.p_2 fifthSlot = (a30.p_2) this.function2_5;
                a30.p_2 sixthSlot = (a30.p_2) this.function2_6;
                AttachedAlignment layoutMetrics = (AttachedAlignment) this.layoutMetrics_arg;
                i1.e1_2 boxLayoutConfig = (i1.e1_2) this.BoxLayoutConfig_arg;
                u1.c_2 boxSizeNode = (u1.c_2) this.BoxSizeNode_arg;
                a30.p_2 trailingSlot = (a30.p_2) this.extra_arg;
                j0.q1_2 padding = (j0.q1_2) this.last_arg;
                k1.g0_2 composer = (k1.g0_2) composerArg;
                ((Integer) changedArg).getClass();
                // The value handed to F always has bit 0 set, whatever changed was captured.
                int changed = k1.p_2.F(this.changed | 1);
                int changed1 = k1.p_2.F(this.changedHigh);
                SlotLayout.place(firstSlot, secondSlot, bodySlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, this.enabled, layoutMetrics, boxLayoutConfig, boxSizeNode, trailingSlot, padding, composer, changed, changed1);
                return m20.a0_2.a;
            default:
                Part part = (Part) this.function2;
                hz.i1_2 conversationState = (hz.i1_2) this.function2_2;
                a2.q modifier = (a2.q) this.function2_3;
                // The String in function2_4 is the text argument of the kind 1 constructor, and it
                // goes to mz.l_2.b in fifth position.
                String allUserInputTypes = (String) this.function2_4;
                // The uiState argument comes back out of function2_5 here under the name owner.
                hz.f2_2 owner = (hz.f2_2) this.function2_5;
                a30.l_2 sentBy = (a30.l_2) this.function2_6;
                List inputRules = (List) this.extra_arg;
                List actions = (List) this.BoxSizeNode_arg_2;
                a30.l_2 searchBoxTyped = (a30.l_2) this.layoutMetrics_arg;
                hz.b2_2 uiHandler = (hz.b2_2) this.BoxLayoutConfig_arg;
                mz.f0_2 uiConfig = (mz.f0_2) this.BoxSizeNode_arg;
                a30.l_2 onLinkClicked = (a30.l_2) this.last_arg;
                k1.g0_2 composer2 = (k1.g0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Same low-bit rule as kind 0, and changedHigh also goes through F.
                int changed2 = k1.p_2.F(this.changed | 1);
                int changed3 = k1.p_2.F(this.changedHigh);
                mz.l_2.b(part, conversationState, this.enabled, modifier, allUserInputTypes, owner, sentBy, inputRules, actions, searchBoxTyped, uiHandler, uiConfig, onLinkClicked, composer2, changed2, changed3);
                return m20.a0_2.a;
        }
    }
}

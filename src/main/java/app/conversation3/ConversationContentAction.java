/*
 * Wraps one of two screen renders as a two-argument function. Built with a HomeContentState, it
 * sets $r8$classId to 1 and invoke calls HomeScreen.renderHomeScreen. Built with a
 * ConversationViewModel, it sets 0 and invoke calls ConversationScreenKt.renderConversationScreen.
 * Both constructors fill the same fields, so $tmp0 and $tmp7 change type with the id, and each
 * cast in invoke relies on that. The first invoke argument is cast to the composer, the second is
 * not read, and the result is always Unit.
 */
package app.conversation3;

import app.conversation2.ConversationViewModel;

import app.intercom.home.HomeScreen;

import homestate.HomeContentState;

import k1.g0_2;
import k1.p_2;

import kotlin.Unit;

public final class ConversationContentAction implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the conversation screen, and 1 reaches the default
     * branch for the home screen.
     */
    public final int $r8$classId;
    /**
     * Holds a ConversationViewModel when the id is 0 and a HomeContentState when it is 1.
     */
    public final Object $tmp0;
    public final kotlin.jvm.functions.Function0 $tmp1;
    public final kotlin.jvm.functions.Function0 $tmp2;
    public final kotlin.jvm.functions.Function0 $tmp3;
    public final kotlin.jvm.functions.Function1 $tmp4;
    public final kotlin.jvm.functions.Function1 $tmp5;
    public final kotlin.jvm.functions.Function1 $tmp6;
    public final kotlin.Function $tmp7;
    public final a2.q $tmp8;

    /**
     * Arguments are stored so that invoke hands them back in this constructor's order. As a
     * result, fourthAction reaches renderHomeScreen between firstCallback and secondCallback.
     */
    public ConversationContentAction(a2.q modifier, HomeContentState homeViewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, int i) {
        this.$r8$classId = 1;
        this.$tmp8 = modifier;
        this.$tmp0 = homeViewModel;
        this.$tmp1 = firstAction;
        this.$tmp2 = secondAction;
        this.$tmp3 = thirdAction;
        this.$tmp4 = firstCallback;
        // Here $tmp7 holds an kotlin.jvm.functions.Function0, while the other constructor stores an kotlin.jvm.functions.Function1 in it. The
        // cast in invoke therefore has to match the id.
        this.$tmp7 = fourthAction;
        this.$tmp5 = secondCallback;
        this.$tmp6 = thirdCallback;
    }

    public ConversationContentAction(ConversationViewModel conversationViewModel, a2.q modifier, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function1 fourthCallback, int i) {
        this.$r8$classId = 0;
        this.$tmp0 = conversationViewModel;
        this.$tmp8 = modifier;
        this.$tmp1 = firstAction;
        this.$tmp2 = secondAction;
        this.$tmp3 = thirdAction;
        this.$tmp4 = firstCallback;
        this.$tmp5 = secondCallback;
        this.$tmp6 = thirdCallback;
        this.$tmp7 = fourthCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                g0_2 composer = (g0_2) obj;
                int changed = p_2.F(49);
                a2.q modifier = this.$tmp8;
                kotlin.jvm.functions.Function0 firstAction = this.$tmp1;
                kotlin.jvm.functions.Function0 secondAction = this.$tmp2;
                kotlin.jvm.functions.Function0 thirdAction = this.$tmp3;
                kotlin.jvm.functions.Function1 firstCallback = this.$tmp4;
                kotlin.jvm.functions.Function1 secondCallback = this.$tmp5;
                kotlin.jvm.functions.Function1 thirdCallback = this.$tmp6;
                // Only the conversation constructor stores a Function1 in $tmp7, so this cast
                // holds just for id 0.
                kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) this.$tmp7;
                ConversationScreenKt.renderConversationScreen((ConversationViewModel) this.$tmp0, modifier, firstAction, secondAction, thirdAction, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, changed);
                break;
            }
            default: {
                g0_2 composer = (g0_2) obj;
                // $tmp7 is cast back to a Function0, matching the home constructor, and is passed
                // seventh, between $tmp4 and $tmp5.
                HomeScreen.renderHomeScreen(this.$tmp8, (HomeContentState) this.$tmp0, this.$tmp1, this.$tmp2, this.$tmp3, this.$tmp4, (kotlin.jvm.functions.Function0) this.$tmp7, this.$tmp5, this.$tmp6, composer, p_2.F(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs one navigation callback out of a fixed set, picked by the kind given at construction, in
 * the same way as NavigationActionFunction. invoke casts its argument according to the kind.
 * TransitionEntry cases return an enter, exit, pop-enter or pop-exit transition, taken from the
 * entry's callbacks, from fixed animation presets or from the PEEK_BEHIND style.
 * NavigationStateHolder cases set orbiterFrom and sometimes orbiterAnimate, and some then call
 * navigate. TabNavigationState cases pick the HOME or CONVERSATION tab and set the position, modal
 * and host-visibility flags. Calls share only the static screens and style, which are looked up at
 * each use.
 */
package app.intercom.screens;

import kotlin.jvm.functions.Function1;
import app.navigation.AnimationCallback;
import app.navigation.NavigationScreens;
import app.navigation.NavigationStateHolder;
import app.navigation.TabNavigationState;
import app.purchases.AnimationUtils2;
import app.purchases.PresetLambda;
import app.purchases.TransitionAnimation;
import app.purchases.TransitionEntry;
import kotlin.Unit;
import app.transitions.TransitionStyles;
import app.util5.Callbacks;

import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

/**
 * A mismatched argument type throws ClassCastException at the cast, and a null argument throws
 * NullPointerException at getClass() before any state is written.
 */
public final class NavigationEventFunction implements Function1
{
    // selects which navigation callback this instance runs
    public final int kind;

    public NavigationEventFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        // Although default is written first, Java still sends it only kinds that no case names,
        // such as 29 or -1; every block returns, so nothing falls through.
        switch (this.kind) {
            default: {
                final NavigationStateHolder navigationStateHolder = (NavigationStateHolder)o;
                navigationStateHolder.getClass();
                // Only points orbiterFrom at pendingScreen and neither calls navigate nor changes
                // orbiterAnimate, unlike case 22, which sets the same value and then navigates.
                navigationStateHolder.state.orbiterFrom = NavigationScreens.pendingScreen;
                return Unit.INSTANCE;
            }
            case 28: {
                final TabNavigationState tabNavigationState = (TabNavigationState)o;
                tabNavigationState.getClass();
                // Cases 28, 27 and 5 make the same four writes: the CONVERSATION tab, position -1,
                // the modal opened and the host activity hidden.
                tabNavigationState.selectTab("CONVERSATION");
                tabNavigationState.setPosition(-1);
                tabNavigationState.modalOpen = true;
                tabNavigationState.hostActivityVisible = false;
                return Unit.INSTANCE;
            }
            case 27: {
                final TabNavigationState tabNavigationState2 = (TabNavigationState)o;
                tabNavigationState2.getClass();
                tabNavigationState2.selectTab("CONVERSATION");
                tabNavigationState2.setPosition(-1);
                tabNavigationState2.modalOpen = true;
                tabNavigationState2.hostActivityVisible = false;
                return Unit.INSTANCE;
            }
            case 26: {
                final TransitionEntry transitionEntry = (TransitionEntry)o;
                transitionEntry.getClass();
                // The entry's exit callback is run through invokeOrDefault with a fresh
                // TransitionArgs as the second argument, and the popExit transition of the
                // resulting TransitionArgs is returned; a result of any other type throws
                // ClassCastException at the cast.
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            }
            case 25: {
                final TransitionEntry transitionEntry2 = (TransitionEntry)o;
                transitionEntry2.getClass();
                // The enter callback pairs with popEnter here, and cases 24 and 23 pair exit with
                // exit and enter with enter; cases 14 to 11 and 4 to 1 repeat this same four-way
                // pattern in the same order.
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry2.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            }
            case 24: {
                final TransitionEntry transitionEntry3 = (TransitionEntry)o;
                transitionEntry3.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry3.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            }
            case 23: {
                final TransitionEntry transitionEntry4 = (TransitionEntry)o;
                transitionEntry4.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry4.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            }
            case 22: {
                final NavigationStateHolder navigationStateHolder2 = (NavigationStateHolder)o;
                navigationStateHolder2.getClass();
                // orbiterFrom is assigned before navigate(false) runs, so navigate sees
                // pendingScreen already in place; orbiterAnimate keeps whatever value it had.
                navigationStateHolder2.state.orbiterFrom = NavigationScreens.pendingScreen;
                navigationStateHolder2.navigate(Boolean.valueOf(false));
                return Unit.INSTANCE;
            }
            case 21: {
                final NavigationStateHolder navigationStateHolder3 = (NavigationStateHolder)o;
                navigationStateHolder3.getClass();
                // A TransitionStyle goes into orbiterFrom and a fresh TransitionArgs into
                // navigate; case 9 is identical, while case 0 also clears orbiterAnimate first.
                navigationStateHolder3.state.orbiterFrom = TransitionStyles.defaultStyle;
                navigationStateHolder3.navigate(new TransitionArgs(null, null, null, null, 15, null));
                return Unit.INSTANCE;
            }
            case 20: {
                final TransitionEntry transitionEntry5 = (TransitionEntry)o;
                transitionEntry5.getClass();
                // The exit is built from a TransitionAnimation that pairs this entry with
                // PresetIndex3 and from b0.f_2.w called with 300, 0, null, 6; case 19 passes the
                // same four values for its enter.
                return AnimationUtils2.exit(new TransitionAnimation(transitionEntry5, PresetLambda.PresetIndex3), b0.f_2.w(300, 0, null, 6));
            }
            case 19: {
                final TransitionEntry transitionEntry6 = (TransitionEntry)o;
                transitionEntry6.getClass();
                // Here the preset, PresetIndex2, comes before the entry in the TransitionAnimation
                // constructor, the reverse order of case 20.
                return AnimationUtils2.enter(new TransitionAnimation(PresetLambda.PresetIndex2, transitionEntry6), b0.f_2.w(300, 0, null, 6));
            }
            case 18: {
                final TabNavigationState tabNavigationState3 = (TabNavigationState)o;
                tabNavigationState3.getClass();
                // Cases 18 and 17 select HOME with the modal closed, while case 16 selects HOME
                // but sets modalOpen to true; all three reset the position to -1 and hide the host
                // activity.
                tabNavigationState3.selectTab("HOME");
                tabNavigationState3.setPosition(-1);
                tabNavigationState3.modalOpen = false;
                tabNavigationState3.hostActivityVisible = false;
                return Unit.INSTANCE;
            }
            case 17: {
                final TabNavigationState tabNavigationState4 = (TabNavigationState)o;
                tabNavigationState4.getClass();
                tabNavigationState4.selectTab("HOME");
                tabNavigationState4.setPosition(-1);
                tabNavigationState4.modalOpen = false;
                tabNavigationState4.hostActivityVisible = false;
                return Unit.INSTANCE;
            }
            case 16: {
                final TabNavigationState tabNavigationState5 = (TabNavigationState)o;
                tabNavigationState5.getClass();
                tabNavigationState5.selectTab("HOME");
                tabNavigationState5.setPosition(-1);
                tabNavigationState5.modalOpen = true;
                tabNavigationState5.hostActivityVisible = false;
                return Unit.INSTANCE;
            }
            // The entry is only null-checked; the answer is always the PEEK_BEHIND enter
            // transition, whatever callbacks the entry carries.
            case 15: {
                ((TransitionEntry)o).getClass();
                return EnterTransitionStyle.PEEK_BEHIND.transition();
            }
            case 14: {
                final TransitionEntry transitionEntry7 = (TransitionEntry)o;
                transitionEntry7.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry7.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            }
            case 13: {
                final TransitionEntry transitionEntry8 = (TransitionEntry)o;
                transitionEntry8.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry8.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            }
            case 12: {
                final TransitionEntry transitionEntry9 = (TransitionEntry)o;
                transitionEntry9.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry9.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            }
            case 11: {
                final TransitionEntry transitionEntry10 = (TransitionEntry)o;
                transitionEntry10.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry10.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            }
            case 10: {
                final NavigationStateHolder navigationStateHolder4 = (NavigationStateHolder)o;
                navigationStateHolder4.getClass();
                navigationStateHolder4.state.orbiterFrom = NavigationScreens.pendingScreen;
                // Clearing orbiterAnimate before navigating is the only thing that separates this
                // case from case 22.
                navigationStateHolder4.state.orbiterAnimate = false;
                navigationStateHolder4.navigate(Boolean.valueOf(false));
                return Unit.INSTANCE;
            }
            case 9: {
                final NavigationStateHolder navigationStateHolder5 = (NavigationStateHolder)o;
                navigationStateHolder5.getClass();
                navigationStateHolder5.state.orbiterFrom = TransitionStyles.defaultStyle;
                navigationStateHolder5.navigate(new TransitionArgs(null, null, null, null, 15, null));
                return Unit.INSTANCE;
            }
            case 8: {
                final NavigationStateHolder navigationStateHolder6 = (NavigationStateHolder)o;
                navigationStateHolder6.getClass();
                // Cases 8 and 7 only record routeScreen and do not navigate; case 7 also sets
                // orbiterAnimate to true, and case 6 records baseScreen alone.
                navigationStateHolder6.state.orbiterFrom = NavigationScreens.routeScreen;
                return Unit.INSTANCE;
            }
            case 7: {
                final NavigationStateHolder navigationStateHolder7 = (NavigationStateHolder)o;
                navigationStateHolder7.getClass();
                navigationStateHolder7.state.orbiterFrom = NavigationScreens.routeScreen;
                navigationStateHolder7.state.orbiterAnimate = true;
                return Unit.INSTANCE;
            }
            case 6: {
                final NavigationStateHolder navigationStateHolder8 = (NavigationStateHolder)o;
                navigationStateHolder8.getClass();
                navigationStateHolder8.state.orbiterFrom = NavigationScreens.baseScreen;
                return Unit.INSTANCE;
            }
            case 5: {
                final TabNavigationState tabNavigationState6 = (TabNavigationState)o;
                tabNavigationState6.getClass();
                tabNavigationState6.selectTab("CONVERSATION");
                tabNavigationState6.setPosition(-1);
                tabNavigationState6.modalOpen = true;
                tabNavigationState6.hostActivityVisible = false;
                return Unit.INSTANCE;
            }
            case 4: {
                final TransitionEntry transitionEntry11 = (TransitionEntry)o;
                transitionEntry11.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry11.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            }
            case 3: {
                final TransitionEntry transitionEntry12 = (TransitionEntry)o;
                transitionEntry12.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry12.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            }
            case 2: {
                final TransitionEntry transitionEntry13 = (TransitionEntry)o;
                transitionEntry13.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry13.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            }
            case 1: {
                final TransitionEntry transitionEntry14 = (TransitionEntry)o;
                transitionEntry14.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry14.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            }
            case 0: {
                final NavigationStateHolder navigationStateHolder9 = (NavigationStateHolder)o;
                navigationStateHolder9.getClass();
                navigationStateHolder9.state.orbiterFrom = TransitionStyles.defaultStyle;
                // orbiterAnimate is cleared before navigate receives its fresh TransitionArgs, so
                // a true value left by case 7 is not in place when this navigation runs.
                navigationStateHolder9.state.orbiterAnimate = false;
                navigationStateHolder9.navigate(new TransitionArgs(null, null, null, null, 15, null));
                return Unit.INSTANCE;
            }
        }
    }
}

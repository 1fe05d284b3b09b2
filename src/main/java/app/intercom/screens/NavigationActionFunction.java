/*
 * Dispatches one of many small navigation callbacks through a single Function1, chosen by the kind
 * fixed at construction. invoke casts its untyped argument to the type that kind expects. The
 * TransitionEntry cases ask the entry's enter or exit callback for a TransitionArgs and return one
 * of its four transitions. The NavigationStateHolder cases write orbiterFrom, and sometimes
 * orbiterAnimate, before calling navigate. The remaining cases adjust a tab state or a pager, or
 * answer simple questions about Resources or integers. Every case returns its own value, and calls
 * share nothing except the static screens and style read at the top of invoke.
 */
package app.intercom.screens;

import android.content.res.Resources;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import app.layout.LayoutScope;
import app.navigation.AnimationCallback;
import app.navigation.NavigationScreen;
import app.navigation.NavigationScreens;
import app.navigation.NavigationStateHolder;
import app.navigation.TabNavigationState;
import app.purchases.TransitionEntry;
import kotlin.Unit;
import app.transitions.TransitionStyle;
import app.transitions.TransitionStyles;
import app.ui.ModifierScope;
import app.ui.ScrollStateHelper;
import app.util5.Callbacks;

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

import java.util.List;

import reflect.AnimationDefaults;
import reflect.ViewPagerState;

/**
 * A mismatched argument for the chosen kind throws ClassCastException at the cast. With a null
 * argument, every case except 27 throws NullPointerException from getClass(), unboxing or
 * getConfiguration() before writing any state.
 */
public final class NavigationActionFunction implements Function1
{
    // selects which navigation callback this instance runs
    public final int kind;

    public NavigationActionFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // routeScreen, defaultStyle and pendingScreen are read from their static holders on every
        // call, whatever the kind, so each case sees the values current when invoke runs.
        final NavigationScreen routeScreen = NavigationScreens.routeScreen;
        final TransitionStyle defaultStyle = TransitionStyles.defaultStyle;
        final NavigationScreen pendingScreen = NavigationScreens.pendingScreen;
        final Unit instance = Unit.INSTANCE;
        // Every case returns, so nothing falls through; kinds outside 0 to 28, negatives included,
        // reach default.
        switch (kind) {
            case 28: {
                final ModifierScope modifierScope = (ModifierScope)o;
                modifierScope.getClass();
                // The ModifierScope is cast down to ViewPagerState, so any other scope type throws
                // ClassCastException here after the null check; user scrolling is cleared before
                // resetScroll gets the same state, and the case answers Boolean.FALSE.
                final ViewPagerState viewPagerState = (ViewPagerState)modifierScope;
                viewPagerState.userScrollEnabled = false;
                ScrollStateHelper.resetScroll(viewPagerState);
                return Boolean.FALSE;
            }
            case 27: {
                // Returns Unit without touching the scope, so a null scope is accepted here
                // because nothing dereferences it.
                final LayoutScope layoutScope = (LayoutScope)o;
                final float defaultValue = AnimationDefaults.DEFAULT_VALUE;
                return instance;
            }
            case 26: {
                // Negates the boxed integer: 120 gives -120, while Integer.MIN_VALUE overflows
                // back to itself; case 25 is identical.
                return -((Integer)o).intValue();
            }
            case 25: {
                return -((Integer)o).intValue();
            }
            case 24: {
                // Keeps only the 0x30 bits of uiMode and compares them to 32: uiMode 0x21 masks to
                // 0x20, which is 32, so the result is true; 0x11 masks to 0x10, which is 16, so
                // the result is false.
                return (((Resources)o).getConfiguration().uiMode & 0x30) == 32;
            }
            // Apart from the null check the Resources are ignored and the answer is always true;
            // case 22 answers false the same way.
            case 23: {
                ((Resources)o).getClass();
                return Boolean.TRUE;
            }
            case 22: {
                ((Resources)o).getClass();
                return Boolean.FALSE;
            }
            case 21: {
                ((WebView)o).getClass();
                return instance;
            }
            case 20: {
                final TransitionEntry transitionEntry = (TransitionEntry)o;
                transitionEntry.getClass();
                // The entry's exit callback goes through Callbacks.invokeOrDefault, with a fresh
                // TransitionArgs as the second argument, and the popExit transition of the
                // resulting TransitionArgs is returned; any other result type throws
                // ClassCastException at the cast.
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            }
            case 19: {
                final TransitionEntry transitionEntry2 = (TransitionEntry)o;
                transitionEntry2.getClass();
                // Enter callbacks pair with getEnter or getPopEnter, and exit callbacks with
                // getExit or getPopExit; cases 17 to 20, 7 to 10 and 13, 14, 0, 1 repeat these
                // four lookups.
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry2.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            }
            case 18: {
                final TransitionEntry transitionEntry3 = (TransitionEntry)o;
                transitionEntry3.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry3.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            }
            case 17: {
                final TransitionEntry transitionEntry4 = (TransitionEntry)o;
                transitionEntry4.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry4.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            }
            case 16: {
                final NavigationStateHolder navigationStateHolder = (NavigationStateHolder)o;
                navigationStateHolder.getClass();
                // orbiterFrom is written before navigate(false) is called, so the state already
                // holds pendingScreen when navigate runs; cases 12 and 6 do exactly the same.
                navigationStateHolder.state.orbiterFrom = pendingScreen;
                navigationStateHolder.navigate(Boolean.valueOf(false));
                return instance;
            }
            case 15: {
                final NavigationStateHolder navigationStateHolder2 = (NavigationStateHolder)o;
                navigationStateHolder2.getClass();
                // Here orbiterFrom receives a TransitionStyle rather than a screen, so its type
                // admits both, and navigate gets a fresh TransitionArgs instead of a Boolean;
                // cases 11 and 4 repeat this.
                navigationStateHolder2.state.orbiterFrom = defaultStyle;
                navigationStateHolder2.navigate(new TransitionArgs(null, null, null, null, 15, null));
                return instance;
            }
            case 14: {
                final TransitionEntry transitionEntry5 = (TransitionEntry)o;
                transitionEntry5.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry5.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            }
            case 13: {
                final TransitionEntry transitionEntry6 = (TransitionEntry)o;
                transitionEntry6.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry6.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            }
            case 12: {
                final NavigationStateHolder navigationStateHolder3 = (NavigationStateHolder)o;
                navigationStateHolder3.getClass();
                navigationStateHolder3.state.orbiterFrom = pendingScreen;
                navigationStateHolder3.navigate(Boolean.valueOf(false));
                return instance;
            }
            case 11: {
                final NavigationStateHolder navigationStateHolder4 = (NavigationStateHolder)o;
                navigationStateHolder4.getClass();
                navigationStateHolder4.state.orbiterFrom = defaultStyle;
                navigationStateHolder4.navigate(new TransitionArgs(null, null, null, null, 15, null));
                return instance;
            }
            case 10: {
                final TransitionEntry transitionEntry7 = (TransitionEntry)o;
                transitionEntry7.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry7.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            }
            case 9: {
                final TransitionEntry transitionEntry8 = (TransitionEntry)o;
                transitionEntry8.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry8.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            }
            case 8: {
                final TransitionEntry transitionEntry9 = (TransitionEntry)o;
                transitionEntry9.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry9.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getExit().transition();
            }
            case 7: {
                final TransitionEntry transitionEntry10 = (TransitionEntry)o;
                transitionEntry10.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry10.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getEnter().transition();
            }
            case 6: {
                final NavigationStateHolder navigationStateHolder5 = (NavigationStateHolder)o;
                navigationStateHolder5.getClass();
                navigationStateHolder5.state.orbiterFrom = pendingScreen;
                navigationStateHolder5.navigate(Boolean.valueOf(false));
                return instance;
            }
            case 5: {
                final TabNavigationState tabNavigationState = (TabNavigationState)o;
                tabNavigationState.getClass();
                // Makes the same four writes as cases 5, 27 and 28 of NavigationEventFunction: the
                // CONVERSATION tab, position -1, the modal opened and the host activity marked not
                // visible.
                tabNavigationState.selectTab("CONVERSATION");
                tabNavigationState.setPosition(-1);
                tabNavigationState.modalOpen = true;
                tabNavigationState.hostActivityVisible = false;
                return instance;
            }
            case 4: {
                final NavigationStateHolder navigationStateHolder6 = (NavigationStateHolder)o;
                navigationStateHolder6.getClass();
                navigationStateHolder6.state.orbiterFrom = defaultStyle;
                navigationStateHolder6.navigate(new TransitionArgs(null, null, null, null, 15, null));
                return instance;
            }
            case 3: {
                final NavigationStateHolder navigationStateHolder7 = (NavigationStateHolder)o;
                navigationStateHolder7.getClass();
                navigationStateHolder7.state.orbiterFrom = routeScreen;
                // Unlike the other navigating cases, this one also sets orbiterAnimate to true and
                // passes a String to navigate, which is therefore called with Boolean,
                // TransitionArgs and String arguments across the cases.
                navigationStateHolder7.state.orbiterAnimate = true;
                navigationStateHolder7.navigate("from_tickets_space");
                return instance;
            }
            case 2: {
                final NavigationStateHolder navigationStateHolder8 = (NavigationStateHolder)o;
                navigationStateHolder8.getClass();
                // Only records routeScreen in orbiterFrom; no navigate call follows and
                // orbiterAnimate keeps its previous value.
                navigationStateHolder8.state.orbiterFrom = routeScreen;
                return instance;
            }
            case 1: {
                final TransitionEntry transitionEntry11 = (TransitionEntry)o;
                transitionEntry11.getClass();
                // Cases 1 and 0 mirror 20 and 19: the exit callback supplies popExit and the enter
                // callback supplies popEnter.
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry11.exitCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopExit().transition();
            }
            case 0: {
                final TransitionEntry transitionEntry12 = (TransitionEntry)o;
                transitionEntry12.getClass();
                return ((TransitionArgs)Callbacks.invokeOrDefault((AnimationCallback)transitionEntry12.enterCallback(), new TransitionArgs(null, null, null, null, 15, null))).getPopEnter().transition();
            }
            // Only null-checks the List and returns Unit; the list's contents are never read.
            default: {
                ((List)o).getClass();
                return instance;
            }
        }
    }
}

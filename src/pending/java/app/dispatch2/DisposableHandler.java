/*
 * Undoes one registration when disposed, with kind choosing what was registered and where. owner
 * is the place the registration lives, such as a transition, a lifecycle owner, a back handler or
 * a callback host. handler is the thing that was added there. The kind is fixed at construction,
 * so the creator must pass owner and handler types that match it, or dispose throws
 * ClassCastException.
 */
package app.dispatch2;

import android.view.View;

import app.conversation.ui.ResumeObserver;
import app.intercom.screens.ScreenLifecycleObserver;
import arrays.ObjectVector;
import backhandler.NavigationBackHandler;
import callbacks.BackListener;
import callbacks.BackProgressListener;
import focus.FocusListenerHost;
import functions.Function1;
import insets.WindowInsetsHolder;
import interaction.EnterInteraction;
import interaction.ExitInteraction;
import interaction.InteractionSource;
import navigation.AnimationCallback;
import navigator.EntryNavigator;
import navigator.EntryObserver;
import runtime.DisposableResult;
import k1.MutableState;
import runtime.ObservableValue;
import textinput.CallbackHost;
import viewcompat.ViewHelpers;
import viewcompat.ViewInsetsHelper;

import java.util.List;
import java.util.WeakHashMap;

public final class DisposableHandler implements DisposableResult {
    public final int kind;
    public final Object owner;
    public final Object handler;

    public DisposableHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.handler = obj2;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object obj = this.handler;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                TransitionState transitionState = (TransitionState) obj2;
                AnimatedValueState animatedValueState = (AnimatedValueState) obj;
                ObjectVector animatedValues = transitionState.animatedValues;
                // Removes this animated value from its transition's animatedValues vector.
                animatedValues.remove(animatedValueState);
                break;
            case 1:
                AnimatedProgressState parent = (AnimatedProgressState) obj2;
                AnimatedProgressState child = (AnimatedProgressState) obj;
                parent.transitions.remove(child);
                break;
            case 2:
                AnimatedProgressState owner2 = (AnimatedProgressState) obj2;
                PendingAnimation pendingAnimation = (PendingAnimation) obj;
                owner2.getClass();
                // The pending animation may not have produced data yet. In that case there is no
                // ChildAnimation to remove.
                AnimationData data = (AnimationData) pendingAnimation.current.getValue();
                if (data != null) {
                    ChildAnimation animation = data.animation;
                    owner2.animations.remove(animation);
                }
                break;
            case 3:
                AnimatedProgressState owner3 = (AnimatedProgressState) obj2;
                ChildAnimation childAnimation = (ChildAnimation) obj;
                owner3.animations.remove(childAnimation);
                break;
            case 4:
                ((androidx.lifecycle.y_2) obj2).getLifecycle().d((ResumeObserver) obj);
                break;
            case 5:
                ((androidx.lifecycle.y_2) obj2).getLifecycle().d((ScreenLifecycleObserver) obj);
                break;
            case 6:
                ((androidx.lifecycle.y_2) obj2).getLifecycle().d((ResumeObserver) obj);
                break;
            case 7:
                ((NavigationBackHandler) obj2).remove((BackListener) obj);
                break;
            case 8:
                ((NavigationBackHandler) obj2).remove((BackProgressListener) obj);
                break;
            case 9:
                WindowInsetsHolder windowInsetsContext = (WindowInsetsHolder) obj2;
                View view = (View) obj;
                // Counts down one attachment, and the view's listeners are cleared only when the
                // count reaches zero. For example, a count of 2 drops to 1 and leaves the
                // listeners in place. A count of 1 drops to 0 and removes the insets listener, the
                // animation callback and the attach-state listener.
                int i2 = windowInsetsContext.attachCount - 1;
                windowInsetsContext.attachCount = i2;
                if (i2 == 0) {
                    WeakHashMap weakHashMap = ViewHelpers.viewMap;
                    ViewInsetsHelper.setInsetsListener(view, null);
                    ViewHelpers.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(windowInsetsContext.attachListener);
                }
                break;
            case 10:
                ((FocusListenerHost) obj2).registry.remove(obj);
                break;
            case 11:
                MutableState mutableState = (MutableState) obj2;
                EnterInteraction enterInteraction = (EnterInteraction) mutableState.getValue();
                // Only a stored enter interaction is ended. An ExitInteraction built from it is
                // emitted to the source when a source exists, and the state is then cleared so a
                // second dispose emits nothing. With no stored interaction, nothing happens.
                if (enterInteraction != null) {
                    ExitInteraction exitInteraction = new ExitInteraction(enterInteraction);
                    InteractionSource interactionSource = (InteractionSource) obj;
                    if (interactionSource != null) {
                        interactionSource.emit(exitInteraction);
                    }
                    mutableState.setValue(null);
                    break;
                }
                break;
            case 12:
                ((CallbackHost) obj2).callbacks.remove((Function1) obj);
                break;
            case 13:
                ((androidx.lifecycle.y_2) obj2).getLifecycle().d((ScreenLifecycleObserver) obj);
                break;
            case 14:
                ((androidx.lifecycle.a0_2) ((AnimationCallback) obj2).owner.lifecycle).d((EntryObserver) obj);
                break;
            default:
                // Reads owner as an observable list of AnimationCallback and marks each callback
                // in the current list complete on the navigator's state.
                for (AnimationCallback animationCallback : (List<AnimationCallback>) ((ObservableValue) obj2).getValue()) {
                    ((EntryNavigator) obj).state().markComplete(animationCallback);
                }
                break;
        }
    }
}

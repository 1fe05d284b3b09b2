/*
 * A no-argument callback that stores a target object, a boolean flag and a kind code, and on
 * invoke casts the target to the type that kind requires and acts on it. Depending on kind, it
 * runs a Function0, dispatches a TensorType, navigates a SheetController, sets light system bars
 * on a Window, calls a Function1 with the negated flag, or emits on an EventBridge subscriber. The
 * two constructors set the same fields in a different parameter order. Every path returns
 * Unit.INSTANCE.
 */
package app.ui3;

import app.purchases.WidgetSelector;

import functions.Function0;
import functions.Function1;

import android.os.Build;
import android.view.View;
import android.view.Window;

import insets.LegacyInsetsController;
import insets.Api30InsetsController;
import insets.Api35InsetsController;

import tensor.TensorType;

import app.intercom.screens.Tab;

import app.result2.Unit;

import app.messaging3.AppServices;

import flows.FlowSubscriber;
import flows.EmittingSubscriber;

import app.util5.DataUtils;

import app.intercom.screens.NavigationEventFunction;

import sheets.SheetController;
import sheets.DeferredMessage;

import app.bridge.EventBridge;

// No-argument callback whose behaviour is chosen by kind.

public final class ActionSwitch0 implements Function0 {

    /**
     * Values 0 to 4 have their own cases; any other value falls through to the default branch,
     * which expects an EventBridge target.
     */
    public final int kind;
    /**
     * Its required type depends on kind, and a mismatch surfaces as a ClassCastException only when
     * invoke runs.
     */
    public final Object target;
    public final boolean flag;

    public ActionSwitch0(final Object target, boolean flag, int kind) {
        this.kind   = kind;
        this.target = target;
        this.flag   = flag;
    }

    @Override
    public final Object invoke() {

        switch(kind) {
            case 0: {
                // When flag is false this case does nothing.
                if (flag)
                    ((Function0)target).invoke();

                return Unit.INSTANCE;
            }

            case 1: {
                if (flag)
                    TensorType.dispatch((TensorType)target);

                return Unit.INSTANCE;
            }

            case 2: {

                // The metric is recorded before navigation starts, so it is logged even if
                // navigation then throws.
                AppServices.get().metricTracker().viewedNewConversation("messages");

                DeferredMessage dm = DataUtils.build(new NavigationEventFunction(27));

                Tab.navigate((SheetController)target, flag, dm, null, 4);

                break;
            }

            case 3: {
                final Window window = (Window)target;
                final View decorView = window.getDecorView();

                final WidgetSelector selector = new WidgetSelector(decorView);
                final int sdkInt = Build.VERSION.SDK_INT;

                // SDK 35 and above use Api35InsetsController, 30 to 34 use Api30InsetsController,
                // and anything lower uses the legacy one; for example, SDK 33 takes the middle
                // branch.
                if (sdkInt >= 35) {
                    new Api35InsetsController(window, selector).setLightBars(flag);
                }
                else if (sdkInt >= 30) {
                    new Api30InsetsController(window, selector).setLightBars(flag);
                }
                else {
                    new LegacyInsetsController(window, selector).setLightBars(flag);
                }

                break;
            }

            case 4: {
                Function1 a = (Function1)target;
                // The flag is inverted, so a stored true calls the function with false.
                a.invoke(!flag);
                break;
            }

            default: {
                EventBridge this_m = (EventBridge)target;

                if (flag) {
                    FlowSubscriber cu = this_m.subscriber();
                    // A missing subscriber is skipped, so nothing is emitted.
                    if (cu != null)
                        ((EmittingSubscriber) cu).emit(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }

        }

        return Unit.INSTANCE;
    }

    public ActionSwitch0(boolean flag, final Object target, int kind) {
        this.kind   = kind;
        this.flag   = flag;
        this.target = target;
    }

}

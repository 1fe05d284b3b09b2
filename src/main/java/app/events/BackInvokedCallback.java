/*
 * Adapts several back-handling targets to the platform's back callback. onBackInvoked casts the
 * stored target according to kind and calls that target's back method. The creator must pair kind
 * and target correctly, because a mismatched pair throws ClassCastException only when back is
 * invoked. Any kind other than 0 to 4, including negative values, treats the target as a BackTask.
 */
package app.events;

import android.window.OnBackInvokedCallback;

import io.flutter.embedding.android.FlutterActivity;

import screens.BackTarget;

import widgets.BackTask;

import navigation.BackNavigator;

// Universal OnBackInvokedCallback
// Uses 'kind' as a switch to determine which wrapped lambda is executed
public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        int capturedKind = this.kind;
        Object capturedTarget = this.target;

        switch (capturedKind) {
            case 0: {
                ((BackCallbackRegistrar) capturedTarget)
                        .activity
                        .getBackDispatcher()
                        .dispatchBack();
                break;
            }

            case 1: {
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) capturedTarget;
                // Kind 1 is the only case that accepts a null target, in which case back does
                // nothing.
                if (onBack != null) {
                    onBack.invoke();
                }
                break;
            }

            case 2: {
                ((BackNavigator) capturedTarget).navigateBack();
                break;
            }

            case 3: {
                ((FlutterActivity) capturedTarget).onBackPressed();
                break;
            }

            case 4: {
                ((BackTarget) capturedTarget).onBack();
                break;
            }

            // Reached for every kind not listed above.
            default: {
                ((BackTask) capturedTarget).run();
                break;
            }
        }
    }
}

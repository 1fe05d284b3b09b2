/*
 * Contract between paywall logic and the screen that shows it: accessors for callbacks, product
 * context and scroll positions, plus lifecycle, navigation, selection, purchase and
 * event-reporting calls. The static and default helpers turn simple inputs into those abstract
 * calls. showWithDefaults fills in arguments by bit mask before calling dismissWith, logEvent
 * wraps its four values in an EventPayload for sendEvent, and the package click handlers update
 * the button model before calling select. awaitReady and purchase take a Continuation2, so callers
 * run them as suspending calls.
 */
package app.offers;

import android.app.Activity;

import app.coroutines.Continuation2;
import app.format.PackageItem;
import app.logging.model.PurchasePackage;
import app.media.MediaItemCallback;
import app.navigation.Target;
import app.paywall.PaywallCloseReason;
import presentation.LaunchWebCheckout;
import app.products.ProductContext;
import app.state.ObservableValue;
import app.state.ScrollPosition;
import app.ui4.ComposeLocalContext;
import app.util5.PurchaseInfo;
import app.workflow.Destination;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import serializers.EventName;
import serializers.EventPayload;

public interface PaywallView {
    // Bit 0 of mask drops the target, bit 1 uses the default close reason
    static void showWithDefaults(PaywallView view, Target target, PaywallCloseReason reason, int mask) {
        // Example: mask 3 yields dismissWith(null, CLOSE) whatever target and reason were given,
        // while mask 0 passes both through.
        if ((mask & 1) != 0) {
            target = null;
        }

        if ((mask & 2) != 0) {
            reason = PaywallCloseReason.CLOSE;
        }

        view.dismissWith(target, reason);
    }

    default void logEvent(EventName eventName, String metadata, String properties, String details) {
        // Only the name and the three strings are filled; every later argument is null except the
        // trailing constant 524272.
        sendEvent(new EventPayload(eventName, metadata, properties, details, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 524272));
    }

    @NotNull
    MediaItemCallback getCallback();

    @NotNull
    ProductContext getProductContext();

    @NotNull
    ScrollPosition getSavedPosition();

    @Nullable
    ScrollPosition getScrollPosition();

    boolean isReady();

    /** True while a purchase or restore runs; the package buttons dim meanwhile. */
    @NotNull
    androidx.compose.runtime.State<Boolean> actionInProgress();

    void attach(@NotNull Activity activity);

    void clear();

    void clearState();

    void close();

    void dismiss();

    /**
     * target may be null here; showWithDefaults passes null when bit 0 of its mask is set.
     */
    void dismissWith(Target target, @NotNull PaywallCloseReason reason);

    @NotNull
    ObservableValue getFlow();

    void hide();

    @Nullable
    Object awaitReady(@NotNull Continuation2 continuation);

    void navigate(@NotNull String route, @NotNull Destination destination);

    void select(@NotNull PackageItem item);

    /** A package button was clicked: the buttons show item as selected and the paywall selects it. */
    default void onPackageClick(@NotNull PackageButtonModel client, @NotNull PackageItem item, @NotNull app.format.PackageGroup group) {
        client.selectedPackage.setValue(item);
        select(item);
    }

    /** A tier was picked: its package selected by default (else its first) becomes the selected one. */
    default void onGroupSelected(@NotNull PackageButtonModel client, @NotNull app.format.PackageGroup group) {
        PackageItem chosen = null;
        // If several packages are flagged as default, the first in list order wins.
        for (PackageItem item : group.getPackages()) {
            if (item.isSelectedByDefault) {
                chosen = item;
                break;
            }
        }
        // An empty group leaves chosen null, so no click is simulated and the current selection
        // stays.
        if (chosen == null && !group.getPackages().isEmpty()) {
            chosen = group.getPackages().get(0);
        }
        if (chosen != null) {
            onPackageClick(client, chosen, group);
        }
    }

    void setLocalContext(@Nullable ComposeLocalContext state, boolean animate);

    void setPage(int page);

    void refresh();

    void reset();

    void show();

    void showError(String message);

    @Nullable
    Object purchase(Activity activity, @NotNull PurchasePackage pkg, @Nullable PurchaseInfo existingOrder, @NotNull Continuation2 continuation);

    void sendEvent(@NotNull EventPayload event);

    String resolveUrl(@NotNull LaunchWebCheckout fullUrl);
}

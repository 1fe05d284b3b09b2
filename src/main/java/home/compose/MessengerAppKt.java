package home.compose;

import app.purchases.hybrid.UiUtils;

/** The home screen's messenger-app card. */
public abstract class MessengerAppKt {

    /** Draws the app's fallback page, its url, in a card of the given style; enabled is whether it takes taps. */
    public static void MessengerAppCard(String fallbackUrl, UiUtils.CardStyle style, boolean enabled, runtime.Composer composer, int changed) {
        g1.w9_2.d(fallbackUrl, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, (k1.g0_2) composer, 0, 0, 0);
    }
}

/*
 * Composes the home screen's external-links card. It shows an optional title, then one clickable
 * text row per TicketLink. Tapping a row logs a metric and opens the link's url through an
 * ACTION_VIEW intent.
 */
package home.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.messaging3.AppServices;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.TicketLink;

/** The home screen's external-links card. */
public abstract class ExternalLinksKt {

    /**
     * Draws the card's title (when not blank), then one row per link, its label; a tap records the click and opens
     * the link's url.
     */
    public static void ExternalLinksCard(HomeCards.HomeExternalLinkData externalLinkData, runtime.Composer composer, int changed) {
        k1.g0_2 c = (k1.g0_2) composer;
        // The Context is read once, before the loop, and every row's click lambda captures it.
        Context context = (Context) c.j(AndroidCompositionLocals_androidKt.b);
        String title = externalLinkData.getCardTitle();
        // A null, empty or whitespace-only title draws nothing, so the card then starts straight
        // with its links.
        if (title != null && !kotlin.text.StringsKt.isBlank(title)) {
            g1.w9_2.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 0);
        }
        for (TicketLink link : externalLinkData.getLinks()) {
            // Each iteration builds its own clickable lambda, which captures that iteration's
            // link, so each row opens its own url.
            a2.q row = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, () -> {
                AppServices.get().metricTracker().clickedExternalLinkCard();
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when the Context is not an
                // activity.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return kotlin.Unit.INSTANCE;
            }, 6);
            g1.w9_2.d(link.getLabel(), row, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, c, 0, 0, 0);
        }
    }
}

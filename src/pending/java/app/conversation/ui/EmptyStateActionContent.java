/*
 * Draws the action button of an empty state, but only when isVisible is true, taking the label and
 * icon from the state's action. A MESSAGE action uses the action's own label and maps its IconType
 * through ActionMappings to a card drawable. A HELP action always uses the article book icon. Each
 * branch wraps its drawing in a b0 call and a following p(false) call on the composer. Any other
 * action type throws the exception returned by ComposeFailure.unmatchedBranch.
 */
package app.conversation.ui;

import ai.ixtalia.android.R;

import app.paywall2.ComposeFailure;
import app.util5.ComposeUiUtils;
import io.intercom.android.sdk.m5.home.data.IconType;
import io.intercom.android.sdk.models.ActionType;
import io.intercom.android.sdk.models.EmptyState;
import k1.g0_2;
import kotlin.Unit;

public final class EmptyStateActionContent implements kotlin.jvm.functions.Function2 {
    public final boolean isVisible;
    public final EmptyState emptyState;
    public final kotlin.jvm.functions.Function0 onClick;

    public EmptyStateActionContent(boolean isVisible, EmptyState emptyState, kotlin.jvm.functions.Function0 onClick) {
        this.isVisible = isVisible;
        this.emptyState=emptyState;
        this.onClick=onClick;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {

        g0_2 $composer = (g0_2) param1;
        int $force = ((Number) param2).intValue();
        // E() is only called when the low two bits equal 2. On any pass that is not skipped,
        // nothing is drawn unless isVisible is set.
        if (($force & 3) == 2 && $composer.E()) {
            $composer.V();
        } else if (isVisible) {
            ActionType type = this.emptyState.getAction().getType();
            // A null action type makes this enum switch throw a NullPointerException before any
            // branch runs.
            switch (type) {
                case MESSAGE:
                    $composer.b0(1738022382);
                    String label = this.emptyState.getAction().getLabel();
                    IconType icon = this.emptyState.getAction().getIcon();
                    int iconIndex;
                    if (icon == null) {
                        // A null icon gets -1, which matches no case below and so gives no card
                        // icon.
                        iconIndex = -1;
                    } else {
                        // A constant missing from the table reads 0 and also gives no icon. For
                        // example, FIN reads 3 and gets the question card, while TEAMMATE reads 1
                        // and gets the article drawable.
                        iconIndex = ActionMappings.$SwitchMap$io$intercom$android$sdk$m5$home$data$IconType[icon.ordinal()];
                    }
                    // Teammate shows the article icon, bot, Fin and face pile the question card, anything else none
                    Integer cardIcon = iconIndex != 1
                            ? iconIndex != 2 && iconIndex != 3 && iconIndex != 4 ? null
                            : Integer.valueOf(R.drawable.intercom_conversation_card_question)
                            : Integer.valueOf(R.drawable.intercom_article);
                    // The label, the chosen icon (possibly null) and onClick are passed, with null
                    // for the second argument and trailing values 0 and 2.
                    ComposeUiUtils.PriceLabel(label, null, cardIcon, onClick, $composer, 0, 2);
                    $composer.p(false);
                    break;
                case HELP:
                    $composer.b0(1738038509);

                    int iconRes = R.drawable.intercom_article_book_icon;
                    ComposeUiUtils.PriceLabel(this.emptyState.getAction().getLabel(), null, Integer.valueOf(iconRes), onClick, $composer, 0, 2);

                    $composer.p(false);
                    break;
                default:
                    // Reached for any ActionType besides MESSAGE and HELP. The composer is handed
                    // to unmatchedBranch, and whatever it returns is thrown here.
                    throw ComposeFailure.unmatchedBranch(1738020481, $composer, false);
            }
        }
        return Unit.INSTANCE;
    }
}

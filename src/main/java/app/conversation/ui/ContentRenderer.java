/*
 * A two-argument composable body wrapped by ComposableSingletons as lambda1 (ZERO) and lambda2
 * (ONE). ProfileHeaderContent passes lambda2 as the content of its header button.
 */
package app.conversation.ui;

import ai.ixtalia.android.R;

import app.util5.ComposeUtils;
import app.util5.IconResolverKt;
import app.ui4.IconBox;
import k1.g0_2;
import kotlin.Unit;

/**
 * Kind 0 draws the placeholder icon and any other kind draws the edit icon. Both return the shared
 * Unit.INSTANCE.
 */
public final class ContentRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ContentRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                g0_2 $composer = (g0_2) param1;
                int $force = ((Number) param2).intValue();
                // E() is only consulted when the low two bits of $force equal 2, because &&
                // short-circuits. For example, $force = 2 with E() true calls V() and draws
                // nothing, while $force = 3 always draws the placeholder.
                if (($force & 3) == 2 && $composer.E()) {
                    $composer.V();
                } else {
                    ComposeUtils.showPlaceholderIcon(0, $composer, false);
                }
                return unit;
            default:
                g0_2 $composer3 = (g0_2) param1;
                int $force3 = ((Number) param2).intValue();
                if (($force3 & 3) == 2 && $composer3.E()) {
                    $composer3.V();
                } else {
                    // The edit drawable is first turned into a painter through IconResolverKt. It
                    // is then passed on with null for the second and third arguments, 0L, and
                    // trailing flag values 56 and 12.
                    IconBox.icon(IconResolverKt.loadPainterResource(R.drawable.intercom_ic_edit, 0, $composer3), null, null, 0L, $composer3, 56, 12);
                }

                return unit;
        }
    }

    public static final ContentRenderer ZERO = new ContentRenderer(0);
    public static final ContentRenderer ONE = new ContentRenderer(1);
}

/*
 * Holds every argument of one renderAiAnswerCard call, with both of its changed masks, so that the
 * composer can run the card again later. invoke casts its first argument to the Composer and calls
 * renderAiAnswerCard with the stored values in their original order.
 */
package app.intercom.ui2;

import app.layout.Modifier2;
import app.runtime.ComposerKt;
import io.intercom.android.sdk.models.AiAnswerInfo;
import java.util.ArrayList;
import k1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The block renderAiAnswerCard leaves to run itself again with the arguments it had and its
 * changed masks.
 */
public final class AiAnswerCardRestart implements Function2<Object, Object, Object> {
    public final ArrayList avatarWrappers;
    public final String title;
    public final Modifier2 modifier;
    public final String subtitle;
    public final Long timestamp;
    public final AiAnswerInfo aiAnswerInfo;
    public final boolean showDetails;
    public final Function0 onClick;
    public final boolean metaData;
    /**
     * changed is the only mask that is altered: bit 1 is set before it goes to updateChangedFlags
     * (0x10 becomes 0x11). changed1 is passed on exactly as stored.
     */
    public final int changed;
    public final int changed1;

    public AiAnswerCardRestart(ArrayList avatarWrappers, String title, Modifier2 modifier, String subtitle, Long timestamp, AiAnswerInfo aiAnswerInfo, boolean showDetails, Function0 onClick, boolean metaData, int changed, int changed1) {
        this.avatarWrappers = avatarWrappers;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.aiAnswerInfo = aiAnswerInfo;
        this.showDetails = showDetails;
        this.onClick = onClick;
        this.metaData = metaData;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        PartComposables.renderAiAnswerCard(avatarWrappers, title, modifier, subtitle, timestamp, aiAnswerInfo, showDetails, onClick, metaData,
                (Composer) composer, ComposerKt.updateChangedFlags(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}

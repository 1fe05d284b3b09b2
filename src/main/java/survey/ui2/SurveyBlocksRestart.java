package survey.ui2;

import java.util.List;

import app.survey2.SurveyInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SurveyBlocks.renderBlocks: draws the same blocks again with the arguments and
 * flags of the first call (bit 0 of the flags forced on, as for every restart).
 */
final class SurveyBlocksRestart implements Function2 {
    private final List blocks;
    private final s10.d_2 title;
    private final boolean required;
    private final SurveyInput state;
    private final o3.d0_2 fontWeight;
    private final long color;
    private final Function2 onAction;
    private final Integer num;
    private final int flags;
    private final int defaults;

    SurveyBlocksRestart(List blocks, s10.d_2 title, boolean required, SurveyInput state, o3.d0_2 fontWeight, long color, Function2 onAction, Integer num, int flags, int defaults) {
        this.blocks = blocks;
        this.title = title;
        this.required = required;
        this.state = state;
        this.fontWeight = fontWeight;
        this.color = color;
        this.onAction = onAction;
        this.num = num;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SurveyBlocks.renderBlocks(blocks, title, required, state, fontWeight, color, onAction, num, (k1.g0_2) composer, k1.ComposerKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}

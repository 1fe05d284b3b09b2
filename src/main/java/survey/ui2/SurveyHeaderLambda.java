/*
 * Restart callback for SurveyBlocks.renderBlocks: it stores one call's arguments and change flags
 * and repeats that call when the composer invokes it.
 */
package survey.ui2;

import kotlin.jvm.functions.Function2;

import java.util.List;

import k1.g0_2;
import k1.ComposerKt;

import kotlin.Unit;

import o3.d0_2;

import s10.d_2;

import app.survey2.SurveyInput;

public final class SurveyHeaderLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final List blocks;
    public final d_2 title;
    public final boolean required;
    public final SurveyInput state;
    public final d0_2 modifier;
    public final long color;
    public final Function2 onAction;
    public final Integer stringRes;

    public SurveyHeaderLambda(List blocks, d_2 title, boolean required, SurveyInput state, d0_2 modifier, long color, Function2 onAction, Integer stringRes, int changed, int defaultFlags) {
        this.blocks = blocks;
        this.title = title;
        this.required = required;
        this.state = state;
        this.modifier = modifier;
        this.color = color;
        this.onAction = onAction;
        this.stringRes = stringRes;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // a30.SuspendFunction2
    public final Object invoke(Object composerArg, Object flagsArg) {
        g0_2 composer = (g0_2) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set on the stored flags to force the re-run; the flags passed to invoke are
        // only null-checked.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        // The stored defaultFlags are passed unchanged, so parameters that were defaulted on the
        // first call are defaulted again.
        SurveyBlocks.renderBlocks(this.blocks, this.title, this.required, this.state, this.modifier, this.color, this.onAction, this.stringRes, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

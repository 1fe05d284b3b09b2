/*
 * Composable lambda with four modes picked by kind. Kind 0 draws a survey question, 1 draws
 * label-styled content, and 2 draws a button whose click handler is remembered per CacheKeyPair.
 * Any other kind applies a text style around a content lambda. first and second hold each mode's
 * arguments and are cast in invoke, color is passed to every mode, and each mode skips its group
 * when the composer reports nothing to do.
 */
package survey.ui2;

import app.intercom.ui.PostContentLambda;

import a30.Channel2;
import a30.Function0;
import a30.SuspendFunction2;

import app.ui4.ButtonContent;
import app.ui4.CacheKeyPair;
import app.ui4.MaterialWidgets;
import app.ui4.SnackbarResumer;
import app.ui4.SurfaceDefaults;
import app.ui4.TextAppender;
import app.ui4.TextStyleLocals;
import app.ui4.TextStyles;

import reflect.BrushSurface;
import reflect.LabelSurface;

import app.survey.fileupload.SurveyQuestionKt;

import j0.AlignmentHolder;
import j0.PaddingSpec;

import k1.Composer;
import k1.ComposerCompanion;

import k3.TextStyleSpec;

import app.result2.Unit;

import o3.FontWeight;

import u1.ComposableLambdaFactory;

import app.survey2.TicketContent;

public final class SurveyLambda implements SuspendFunction2 {
    public final int kind;
    public final long color;
    /**
     * first and second are untyped. The casts in each case must match what was passed for that
     * kind, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public SurveyLambda(TicketContent first, FontWeight second, long color) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.color = color;
    }

    @Override // a30.SuspendFunction2
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean z = false;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Kind 0 skips only when the low two flag bits equal 2 (no force and unchanged
                // input) and the composer is skipping.
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    SurveyQuestionKt.renderQuestion((TicketContent) this.first, (FontWeight) second, this.color, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                // z is true unless the flags say unchanged. shouldExecute uses it together with
                // the force bit to decide whether to run.
                if ((changedFlags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(changedFlags & 1, z)) {
                    // The label style is read from the localTextStyles composition local and
                    // applied with color around a PostContentLambda built from first and second.
                    LabelSurface.withContentStyle(this.color, ((TextStyles) composer.consume(TextStyleLocals.localTextStyles)).labelStyle, ComposableLambdaFactory.create(417635459, new PostContentLambda(5, (AlignmentHolder) this.first, (Channel2) second), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                CacheKeyPair cacheKeyPair = (CacheKeyPair) this.first;
                if ((changedFlags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(changedFlags & 1, z)) {
                    PaddingSpec contentPadding = SurfaceDefaults.contentPadding;
                    ButtonContent buttonColors = SurfaceDefaults.buttonColors(0L, this.color, composer, 13);
                    boolean keyChanged = composer.changed(cacheKeyPair);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt only when the CacheKeyPair changed or nothing
                    // is remembered, so recompositions reuse one SnackbarResumer.
                    if (keyChanged || remembered == ComposerCompanion.Empty) {
                        remembered = new SnackbarResumer(cacheKeyPair, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // second supplies the button text through TextAppender.
                    MaterialWidgets.button((Function0) remembered, null, false, null, buttonColors, null, ComposableLambdaFactory.create(521110564, new TextAppender((String) second, 2), composer), composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                if ((changedFlags & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(changedFlags & 1, z)) {
                    BrushSurface.withTextStyle(this.color, (TextStyleSpec) this.first, (SuspendFunction2) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor takes any kind; the first constructor always sets kind 0.
     */
    public SurveyLambda(Object first, long color, Object second, int kind) {
        this.kind = kind;
        this.color = color;
        this.first = first;
        this.second = second;
    }
}

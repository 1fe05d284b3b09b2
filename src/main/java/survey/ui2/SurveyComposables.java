/*
 * Draws one survey question as a card. render first records, for each argument, whether it changed
 * since the last composition, and skips all work when nothing relevant changed. Otherwise it
 * resolves defaulted arguments from theme locals and the ticket content. It then remembers an
 * answer callback and a dispatch callback keyed on their inputs, and passes them with a header
 * lambda to MaterialWidgets.card. Last, it registers a QuestionLambda so the composer can restart
 * just this call.
 */
package survey.ui2;

import app.intercom.ui.SwitchLambda;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;

import app.coroutine.ComposeLocals;
import app.coroutine.ViewRef;

import kotlin.jvm.functions.Function1;

import app.dispatch2.DefaultActionLambda;
import app.dispatch2.DispatchLambda;

import app.ui4.MaterialWidgets;
import app.ui4.ThemeColors;

import focus.FocusController;

import k1.Composer;
import k1.ComposerCompanion;

import o3.d0_2;

import q0.ModifierCompat;

import u1.ComposableLambda;
import u1.ComposableLambdaFactory;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeProvider;

import app.util5.PlaybackUtils;

import app.survey2.SummaryRenderer;
import app.survey2.TicketContent;

public abstract class SurveyComposables {
    public static final void render(Modifier2 modifier, Modifier2 questionModifier, TicketContent ticketContent, SummaryRenderer surveyStep, Function1 onAction, long color, float density, d0_2 fontWeight, long lineColor, Function1 onClick, Composer composer, int changed, int defaultFlags) {
        // These two calls throw NullPointerException for a null ticketContent or onAction before
        // any group is started.
        ticketContent.getClass();
        onAction.getClass();
        composer.startRestartGroup(435304450);
        // Each parameter gets a group of bits recording whether it changed since the last composition.
        int flags;
        // Parameter i owns the 3-bit group starting at bit 3*i+1, and bit 0 is a force flag. A
        // group value of 4 means changed, 2 means unchanged, and 6 means static. A nonzero group
        // from the caller is kept; otherwise the composer compares the argument with its stored
        // value.
        if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int defaultQuestionModifier = defaultFlags & 2;
        // A defaulted questionModifier (defaultFlags bit 1) gets both bits, 48, without any
        // comparison.
        if (defaultQuestionModifier != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.changed(questionModifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(ticketContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit i of defaultFlags matches parameter i. A defaulted surveyStep or color is
            // recorded as unchanged here, and its group is cleared later because the default comes
            // from other state.
            flags |= (defaultFlags & 8) == 0 && composer.changed(surveyStep) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= (defaultFlags & 32) == 0 && composer.changedLong(color) ? 131072 : 65536;
        }
        int defaultDensity = defaultFlags & 64;
        if (defaultDensity != 0) {
            flags |= 1572864;
        } else if ((1572864 & changed) == 0) {
            flags |= composer.changedFloat(density) ? 1048576 : 524288;
        }
        int defaultFontWeight = defaultFlags & 128;
        if (defaultFontWeight != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= composer.changed(fontWeight) ? 8388608 : 4194304;
        }
        int defaultLineColor = defaultFlags & 256;
        if (defaultLineColor != 0) {
            flags |= 100663296;
        } else if ((changed & 100663296) == 0) {
            flags |= composer.changedLong(lineColor) ? 67108864 : 33554432;
        }
        int defaultOnClick = defaultFlags & 512;
        if (defaultOnClick != 0) {
            flags |= 805306368;
        } else if ((changed & 805306368) == 0) {
            flags |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        Modifier2 finalModifier;
        SummaryRenderer finalStep;
        d0_2 finalFontWeight;
        Function1 finalOnClick;
        // The mask selects bit 0 and the lower bit of each of the ten groups. A match needs bit 0
        // clear and every lower bit set, which holds for unchanged (2) or static (6) groups but
        // not for changed (4). For example, a new modifier gives group 4, the masked value lacks
        // bit 1, and the body runs.
        if ((flags & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = questionModifier;
            finalStep = surveyStep;
            finalFontWeight = fontWeight;
            finalOnClick = onClick;
        } else {
            composer.startDefaults();
            k1.c_2 empty = ComposerCompanion.Empty;
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // passed values, resolved on the earlier run, are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // -7169 clears bits 10-12, the surveyStep group, and -458753 clears bits
                    // 16-18, the color group. This stops callees from treating a defaulted value
                    // as known to be unchanged.
                    flags &= -7169;
                }
                if ((defaultFlags & 32) != 0) {
                    flags &= -458753;
                }
                finalModifier = questionModifier;
                finalStep = surveyStep;
                finalFontWeight = fontWeight;
                finalOnClick = onClick;
            } else {
                finalModifier = defaultQuestionModifier != 0 ? j0.c_2.z(ModifierCompanion.INSTANCE, 16) : questionModifier;
                if ((defaultFlags & 8) != 0) {
                    // The default colours are the ones the ticket content holds.
                    finalStep = ticketContent.summaryRenderer;
                    flags &= -7169;
                } else {
                    finalStep = surveyStep;
                }
                if ((defaultFlags & 32) != 0) {
                    composer.startReplaceGroup(159743073);
                    LocalConfig config = (LocalConfig) composer.consume(ThemeDefaults.LocalConfig);
                    composer.endGroup(false);
                    color = config.background;
                    flags &= -458753;
                }
                if (defaultDensity != 0) {
                    density = (float) 1;
                }
                if (defaultFontWeight != 0) {
                    finalFontWeight = d0_2.i;
                } else {
                    finalFontWeight = fontWeight;
                }
                if (defaultLineColor != 0) {
                    lineColor = PlaybackUtils.packIntToLong(16);
                }
                // The default click handler is remembered, so one DefaultActionLambda is kept
                // across recompositions at this position instead of a new one each time.
                if (defaultOnClick != 0) {
                    composer.startReplaceGroup(-1352076741);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActionLambda(8);
                        composer.updateRememberedValue(remembered);
                    }
                    finalOnClick = (Function1) remembered;
                    composer.endGroup(false);
                } else {
                    finalOnClick = onClick;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1352075009);
            boolean stateChanged = composer.changedInstance(ticketContent);
            // onActionFlags is the onAction group. A value of 16384 means onAction changed; 8192
            // (unchanged) or 24576 (static) keep the remembered lambda.
            int onActionFlags = flags & 57344;
            boolean answerChanged = stateChanged | onActionFlags == 16384;
            Object rememberedAnswer = composer.rememberedValue();
            // The answer callback is rebuilt when ticketContent is a new instance, when onAction
            // changed, or when nothing has been remembered yet.
            if (answerChanged || rememberedAnswer == empty) {
                rememberedAnswer = new SwitchLambda(10, ticketContent, onAction);
                composer.updateRememberedValue(rememberedAnswer);
            }
            Function1 answerAction = (Function1) rememberedAnswer;
            composer.endGroup(false);
            ViewRef view = (ViewRef) composer.consume(ComposeLocals.viewRef);
            FocusController localization = (FocusController) composer.consume(ComposeLocals.contextHolder);
            composer.startReplaceGroup(-1352059966);
            // The non-short-circuit | runs every changed call, so each comparison updates its own
            // slot even when an earlier one already reports a change.
            boolean dispatchChanged = composer.changedInstance(ticketContent) | onActionFlags == 16384 | composer.changed(view) | composer.changedInstance(localization);
            Object rememberedDispatch = composer.rememberedValue();
            if (dispatchChanged || rememberedDispatch == empty) {
                rememberedDispatch = new DispatchLambda(ticketContent, onAction, view, localization, 3);
                composer.updateRememberedValue(rememberedDispatch);
            }
            Function1 dispatchAction = (Function1) rememberedDispatch;
            composer.endGroup(false);
            // The header draws the question title through SurveyQuestionLambda, using the resolved
            // font weight and lineColor.
            ComposableLambda header = ComposableLambdaFactory.create(1322549775, new SurveyQuestionLambda(ticketContent, finalFontWeight, lineColor), composer);
            Modifier2 cardModifier = ModifierCompat.withRequester(modifier, ticketContent.requester);
            // (flags >> 15) & 14 moves the color group, bits 16-18, down to bits 1-3, which the
            // callee reads as its first-parameter flags. A changed colour, 131072, becomes 4.
            g1.p7_2.Colors cardColors = g1.p7_2.v(color, 0L, (k1.g0_2) composer, (flags >> 15) & 14, 14);
            MaterialWidgets.CardElevationSet cardElevation = MaterialWidgets.elevation(density, 62);
            composer.startReplaceGroup(-474718694);
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeProvider.shapesLocal);
            composer.endGroup(false);
            MaterialWidgets.card(cardModifier, themeColors.shape, cardColors, cardElevation, null, ComposableLambdaFactory.create(2001737844, new QuestionCardContent(ticketContent, finalModifier, answerAction, finalStep, header, dispatchAction, finalOnClick, finalFontWeight, lineColor), composer), composer, 196608, 16);
        }
        // endRestartGroup returns a scope only when this call can be restarted. The stored lambda
        // then re-invokes render with the resolved values and the original flags.
        k1.o1_2 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new QuestionLambda(modifier, finalModifier, ticketContent, finalStep, onAction, color, density, finalFontWeight, lineColor, finalOnClick, changed, defaultFlags);
        }
    }
}

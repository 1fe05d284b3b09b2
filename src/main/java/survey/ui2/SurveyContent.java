/*
 * Draws a survey page inside a scrolling column framed above and below by j0.c_2.g elements of
 * size 16: an inner column with a minimum height, then the CTA footer. The inner column draws each
 * media item as an aligned block in the survey's color, then every question through
 * SurveyComposables.render with a "question N of M" description attached. The minimum height is
 * the constraint's maximum height less a fixed 96 and 64 per action. The footer's label comes from
 * the CTA text or its fallback resource, and its click handler wraps onSubmit with the scope held
 * by this object.
 */
package survey.ui2;

import app.intercom.ui.f0_2;
import app.intercom.ui.p0_2;

import ai.ixtalia.android.R;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import d0.v1_2;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.models.Block;

import j0.f2_2;
import j0.h0_2;
import j0.s0_2;
import j0.v;
import j0.w_2;
import j0.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k1.g0_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.util5.g6_2;
import app.util5.k5_2;
import app.util5.r6_2;

import app.survey2.s_2;

/**
 * Content lambda called with a v value, the composer and change flags; its five fields are fixed
 * at construction and read on each call.
 */
public final class SurveyContent implements kotlin.jvm.functions.Function3 {
    public final app.survey2.AttributesSerializer content;
    public final kotlin.jvm.functions.Function1 onSubmit;
    /**
     * Captured together with onSubmit in the footer's click handler.
     */
    public final CoroutineScope scope;
    /**
     * Passed unchanged to the footer call r6_2.f.
     */
    public final kotlin.jvm.functions.Function1 onQuestionClick;
    /**
     * Given to every question's SurveyComposables.render call.
     */
    public final kotlin.jvm.functions.Function1 onAnswer;

    public SurveyContent(app.survey2.AttributesSerializer content, kotlin.jvm.functions.Function1 onSubmit, CoroutineScope scope, kotlin.jvm.functions.Function1 onQuestionClick, kotlin.jvm.functions.Function1 onAnswer) {
        this.content = content;
        this.onSubmit = onSubmit;
        this.scope = scope;
        this.onQuestionClick = onQuestionClick;
        this.onAnswer = onAnswer;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        v constraints = (v) o;
        g0_2 composer = (g0_2) o1;
        int changed = ((Number) o2).intValue();
        a2.g_2 start = a2.b_2.m;
        constraints.getClass();
        // Mask 0x13 keeps bits 0, 1 and 4; the body is passed over only when constraints is
        // flagged the same (2), bit 16 of changed is set, bit 0 is clear and composer.E() is true.
        if ((((changed & 6) == 0 ? changed | (composer.f(constraints) ? 4 : 2) : changed) & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            // maxHeight comes from the incoming constraints and is the starting point for the
            // inner column's minimum height.
            float maxHeight = constraints.b();
            v1_2 scrollState = d0.o_2.p(composer);
            composer.b0(1705502327);
            boolean scrollChanged = composer.f(scrollState);
            Object effect = composer.P();
            k1.c_2 empty = k1.j_2.a;
            // The f0_2 effect is rebuilt when composer.f reports a different scroll state or the
            // slot is empty, then handed to k1.p_2.f.
            if (scrollChanged || effect == empty) {
                effect = new f0_2(4, scrollState, null);
                composer.l0(effect);
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effect;
            composer.p(false);
            k1.p_2.f(effectBlock, "", composer);
            h0_2 fillWidth = f2_2.c;
            float padding = 16;
            // The outer column scrolls with scrollState and is padded by 16; every later element,
            // the footer included, sits inside it.
            a2.q scrollModifier = d0.o_2.q(j0.c_2.B(fillWidth, padding, 0.0F, 2), scrollState, true, true);
            x_2 column = w_2.a(j0.j_2.c, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materialized = a2.a_2.c(scrollModifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, column, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            Integer compositeKey = hashCode;
            k1.p_2.D(z2.g_2.g, compositeKey, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            a2.n_2 modifier = a2.n_2.a;
            j0.c_2.g(f2_2.e(modifier, padding), composer);
            // Minimum height leaves room for the footer: a fixed part plus 64 per footer item.
            float minHeight = maxHeight - 96;
            app.survey2.AttributesSerializer state = this.content;
            List footerItems = state.getActions();
            s_2 surveyColors = state.a();
            List questions = state.getTicketContents();
            int size = footerItems.size();
            for (int i = 0; i < size; i++) {
                // With maxHeight 600 and two footer items: 600 - 96 = 504, then 504 - 64 - 64 =
                // 376.
                minHeight -= (float) 64;
            }
            a2.q minHeightModifier = f2_2.b(modifier, 0.0F, minHeight, 1);
            x_2 innerColumn = w_2.a(j0.j_2.c, start, composer, 0);
            int innerHashCode = Long.hashCode(composer.T);
            u1.h_2 innerLocalMap = composer.l();
            a2.q innerMaterialized = a2.a_2.c(minHeightModifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 innerNodeFactory = z2.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(innerNodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, innerColumn, composer);
            k1.p_2.D(z2.g_2.e, innerLocalMap, composer);
            Integer innerCompositeKey = innerHashCode;
            k1.p_2.D(z2.g_2.g, innerCompositeKey, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, innerMaterialized, composer);
            composer.b0(412612297);
            Iterable blockBuilders = state.getMediaItems();
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(blockBuilders, 10);
            ArrayList list = new ArrayList<>(capacity);
            // Media items arrive as Block.Builder; each is built into a Block first, so an element
            // of any other type fails the cast.
            for (Block.Builder builder : (Iterable<Block.Builder>) blockBuilders) {
                list.add(builder.build());
            }
            for (Block block : (ArrayList<Block>) list) {
                BlockAlignment align = block.getAlign();
                int alignIndex;
                // A null alignment gives -1 and any constant besides CENTER and RIGHT gives 0, and
                // both fall back to start; RIGHT gives 2 and a2.b_2.o, CENTER gives 1 and
                // a2.b_2.n.
                if (align == null) {
                    alignIndex = -1;
                } else {
                    alignIndex = BlockAlignmentMap.$SwitchMap$io$intercom$android$sdk$blocks$lib$BlockAlignment[align.ordinal()];
                }
                a2.g_2 horizontal;
                if (alignIndex != 1) {
                    if (alignIndex != 2) {
                        horizontal = start;
                    } else {
                        horizontal = a2.b_2.o;
                    }
                } else {
                    horizontal = a2.b_2.n;
                }
                s0_2 alignModifier = new s0_2(horizontal);
                // Every media block takes the survey's color b as its text color.
                long blockColor = surveyColors.b;
                h2.v textColor = new h2.v(blockColor);
                a10.h_2 renderData = new a10.h_2(block, textColor, null, null, null, 28);
                long unspecified = h2.v.i;
                el.a_2.a(alignModifier, renderData, false, null, false, null, p0_2.WITH_MAX_SIZE, unspecified, null, null, false, null, null,
                        false, null, composer, 14155776, 0, 32572);
            }
            composer.p(false);
            float spacing = 8;
            j0.c_2.g(f2_2.e(modifier, spacing), composer);
            composer.b0(412641470);
            Iterator iterator = questions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // number is the 1-based position; index only turns negative after int overflow,
                // where throwIndexOverflow throws.
                int number = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                app.survey2.TicketContent question = (app.survey2.TicketContent) item;
                com.squareup.phrase.Phrase phrase = com.squareup.phrase.Phrase.from((Context) composer.j(AndroidCompositionLocals_androidKt.b),
                        R.string.intercom_surveys_question_question_number_of_question_count);
                // Phrase.put requires each key to occur in the pattern and format requires every
                // placeholder filled, so these keys must match the resource exactly as spelled;
                // for the second of five questions they get 2 and 5.
                phrase.put("questioin_number", number);
                phrase.put("question_count", questions.size());
                CharSequence description = phrase.format();
                composer.b0(-1598208888);
                boolean descriptionChanged = composer.h(description);
                Object semantics = composer.P();
                // The semantics lambda is rebuilt whenever composer.h reports a different
                // description.
                if (descriptionChanged || semantics == empty) {
                    semantics = new a1.e_2(description, 8);
                    composer.l0(semantics);
                }
                kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semantics;
                composer.p(false);
                // Each question is drawn with the semantics modifier and spacing 8; onAnswer is
                // the only callback it gets.
                SurveyComposables.render(j0.c_2.B(h3.p_2.c(modifier, true, semanticsBlock), 0.0F, spacing, 1), null, question, null, onAnswer, 0L, 0.0F, null, 0L, null, composer,
                        0, 1002);
                index = number;
            }
            composer.p(false);
            // These closes end the questions group and the inner min-height column, so the CTA
            // footer follows it in the scrolling column.
            composer.p(true);
            j0.c_2.g(f2_2.e(modifier, spacing), composer);
            g6_2 buttonText = state.getCta();
            composer.b0(-1140585494);
            String label;
            // The label is either literal text (CustomButtonLabel) or a string resource id (FallbackText). Any
            // other type throws NoWhenBranchMatchedException.
            if (buttonText instanceof app.survey2.CustomButtonLabel) {
                label = ((app.survey2.CustomButtonLabel) buttonText).text;
            } else {
                if (!(buttonText instanceof app.survey2.FallbackText)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                label = k5_2.u(((app.survey2.FallbackText) buttonText).fallbackTextRes, composer);
            }
            composer.p(false);
            List footerList = state.getActions();
            composer.b0(-1140576995);
            kotlin.jvm.functions.Function1 submit = this.onSubmit;
            boolean submitChanged = composer.f(submit);
            CoroutineScope coroutineScope = scope;
            // The click handler is rebuilt when either onSubmit or the scope differs, since
            // a10.b_2 captures both.
            boolean clickChanged = submitChanged | composer.h(coroutineScope);
            Object onClick = composer.P();
            if (clickChanged || onClick == empty) {
                onClick = new a10.b_2(8, submit, coroutineScope);
                composer.l0(onClick);
            }
            kotlin.jvm.functions.Function0 onClickBlock = (kotlin.jvm.functions.Function0) onClick;
            composer.p(false);
            // The footer gets the resolved label, the actions list, the click handler,
            // onQuestionClick and the survey colors.
            r6_2.f(null, label, footerList, onClickBlock, onQuestionClick, surveyColors, composer, 0, 1);
            j0.c_2.g(f2_2.e(modifier, padding), composer);
            composer.p(true);
        }
        // Unit is returned on both the skipped and the drawn path.
        return Unit.INSTANCE;
    }
}

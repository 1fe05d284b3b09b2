/*
 * Holds the arguments of one of several render calls in five Object slots and two int fields, and
 * replays that call when invoked with a composer and an Integer. Each constructor either
 * hard-codes variant or takes it as a parameter, and places its arguments into the slots that the
 * matching switch branch reads. invoke casts each slot to the type its branch needs, so variant
 * and the stored values must agree or a ClassCastException is thrown.
 */
package app.compose2;

import android.os.Parcelable;

import app.answer.DatePickerUtils;
import app.chat.state.InputTypeState;
import app.intercom.ui2.BlockStyle;
import app.intercom.ui2.PartComposables;
import app.layout.Modifier2;
import app.layout.VerticalAlignment;
import app.result2.Style;
import kotlin.Unit;
import app.sntp.BrushStyle;
import app.util5.ComposeUtils3;
import app.util5.SubscriptionComposablesKt;
import app.util5.ViewHelpers;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import app.attachments.AttachmentsContent;

import app.lists.AspectRatioModifiers;
import app.lists.ListItem;
import app.lists.ListState;

import k1.Composer;
import app.runtime.ComposerKt;

import app.events.Event;
import app.shapes.Shape;

import u1.ComposableLambda;

/** Composable lambda whose delegated call is selected by {@code variant}. */
public final class DelegatingLambda implements Function2 {
    /**
     * Values 0 to 5 pick a specific target, and any other value falls to the default branch, which
     * renders a Block.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Every branch except variant 2 ors this with 1 and passes the result through
     * updateChangedFlags; variant 2 passes it raw as a data argument.
     */
    public final int changed;
    public final int defaults;
    public final Object fifth;

    /**
     * Fixes variant 2, and the trailing int is not stored. The ComposableLambda goes into fifth
     * and reaches renderItems after changed and defaults.
     */
    public DelegatingLambda(Modifier2 first, ListItem second, ListState third, VerticalAlignment fourth, int changed, int defaults, ComposableLambda fifth, int ignored) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                ComposeUtils3.renderLabeled((String) this.second, (Modifier2) this.first, (String) this.third, (Integer) this.fourth, (Function2) this.fifth, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                ((Integer) obj2).intValue();
                DatePickerUtils.renderDatePicker((Modifier2) this.first, (SurveyData.Step.Question.DatePickerQuestionModel) this.second, (AttachmentsContent) this.third, (Function1) this.fourth, (Function2) this.fifth, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                ((Integer) obj2).intValue();
                // The composer flags here are the constant updateChangedFlags(1573297) rather than
                // a value derived from changed, which is passed with defaults as an ordinary
                // argument.
                AspectRatioModifiers.renderItems((Modifier2) this.first, (ListItem) this.second, (ListState) this.third, (VerticalAlignment) this.fourth, this.changed, this.defaults, (ComposableLambda) this.fifth, (Composer) obj, ComposerKt.updateChangedFlags(1573297));
                break;
            case 3:
                ((Integer) obj2).intValue();
                SubscriptionComposablesKt.MediaPickerContent((Modifier2) this.first, (Function1) this.second, (Function0) this.third, (Function1) this.fourth, (InputTypeState) this.fifth, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 4:
                ((Integer) obj2).intValue();
                // Slot order differs from call order here: fourth, the ArrayList, becomes the
                // first argument, and first, the Modifier2, becomes the third.
                SubscriptionComposablesKt.renderList((ArrayList) this.fourth, (String) this.second, (Modifier2) this.first, (String) this.third, (Long) this.fifth, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 5:
                ((Integer) obj2).intValue();
                ViewHelpers.renderEvent((Event) this.second, (Shape) this.third, (Modifier2) this.first, (Function0) this.fourth, (Function2) this.fifth, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            // Reached for any variant outside 0 to 5. In this branch first holds a Function0
            // rather than a Modifier2.
            default:
                ((Integer) obj2).intValue();
                PartComposables.renderBlock((Block) this.second, (BlockStyle) this.third, (Function0) this.first, (Function1) this.fourth, (BrushStyle) this.fifth, (Composer) obj, ComposerKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes variant from the caller. The slot types fit branch 1, where fourth is a Function1, and
     * branch 3, where second, third and fourth are callbacks and fifth is an InputTypeState.
     */
    public DelegatingLambda(Modifier2 first, Object second, Object third, Function1 fourth, Object fifth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fills the same slots as the Modifier2 constructor but leaves first untyped, so first can
     * also carry the Function0 that the default branch reads.
     */
    public DelegatingLambda(Parcelable second, Object third, Object first, Function1 fourth, Object fifth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 0, with second and third holding Strings and fourth an Integer for
     * renderLabeled.
     */
    public DelegatingLambda(String second, Modifier2 first, String third, Integer fourth, Function2 fifth, int changed, int defaults) {
        this.variant = 0;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 4, and the Long in fifth becomes the last data argument to renderList.
     */
    public DelegatingLambda(ArrayList fourth, String second, Modifier2 first, String third, Long fifth, int changed, int defaults) {
        this.variant = 4;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }
}

/*
 * Packs the arguments of one of six composable renders into a single two-argument lambda made of a
 * kind code and six untyped slots. Each constructor fixes how its values are laid out in the
 * slots. invoke casts them back according to kind, then calls the matching renderer with the
 * supplied composer and a fixed flags constant. Kinds 0 to 2 draw survey questions (multiple
 * choice, single choice, numeric rating), kind 3 draws a tile, kind 4 a client message, and every
 * other kind a ticket status event.
 */
package app.survey;

import a30.Function0;
import a30.Function1;
import a30.Function2;

import app.intercom.report.MediaType2;
import app.layout.Modifier2;
import app.questions.AttachmentsContent;
import app.rating.NumericRatingQuestionView;
import app.result2.Unit;
import app.survey2.SummaryRenderer;
import app.tiles.TileItem;
import app.util5.ComposeHelpers2;
import app.util5.IntercomComposables;
import app.util5.MapTypeFactory;

import io.intercom.android.sdk.survey.model.SurveyData;

import k1.Composer;
import k1.ComposerKt;

import u1.ComposableLambda;

public final class QuestionContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; three constructors fix it at 3, 4 or 5, and the question
     * constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Slots hold different types per kind, so the cast in each branch must match the order in
     * which the corresponding constructor filled them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Used for kinds 0, 1 and 2; the model must be the subtype that the kind's branch casts to, or
     * invoke throws ClassCastException. invoke supplies its own constant flags rather than the
     * flags passed here.
     */
    public QuestionContentLambda(Modifier2 modifier, SurveyData.Step.Question.QuestionModel questionModel, AttachmentsContent attachmentsContent, Function1 onClick, SummaryRenderer summaryRenderer, Function2 additionalContent, int flags, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = questionModel;
        this.third = attachmentsContent;
        this.fourth = onClick;
        this.fifth = summaryRenderer;
        this.sixth = additionalContent;
    }

    /**
     * Sets kind 5, which falls into the default branch; the modifier goes to the first slot while
     * the five strings fill slots two to six.
     */
    public QuestionContentLambda(String text, String button, String id, Modifier2 modifier, String prefix, String status, int flags) {
        this.kind = 5;
        this.second = text;
        this.third = button;
        this.fourth = id;
        this.first = modifier;
        this.fifth = prefix;
        this.sixth = status;
    }

    /**
     * Slot order departs from parameter order: the like handler sits in the fourth slot and the
     * second self-avatar callback in the fifth, and the kind 3 branch reads them back the same
     * way.
     */
    public QuestionContentLambda(TileItem item, Function0 onAvatarClick, Function0 onSelfAvatarClick, Function0 onSelfAvatarClick2, Function1 onLikeRatingPart, Function1 onCommentLongClick, int flags) {
        this.kind = 3;
        this.first = item;
        this.second = onAvatarClick;
        this.third = onSelfAvatarClick;
        this.fifth = onSelfAvatarClick2;
        this.fourth = onLikeRatingPart;
        this.sixth = onCommentLongClick;
    }

    /**
     * Stores the link callback in the third slot and the click callback in the fourth, the reverse
     * of their parameter order.
     */
    public QuestionContentLambda(Modifier2 modifier, MediaType2 clientMessage, Function1 onClick, Function0 onLinkClicked, Function0 onAvatarClicked, ComposableLambda header, int flags) {
        this.kind = 4;
        this.first = modifier;
        this.second = clientMessage;
        this.fourth = onClick;
        this.third = onLinkClicked;
        this.fifth = onAvatarClicked;
        this.sixth = header;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier2 modifier = (Modifier2) this.first;
                SurveyData.Step.Question.MultipleChoiceQuestionModel multipleChoiceQuestionModel = (SurveyData.Step.Question.MultipleChoiceQuestionModel) this.second;
                AttachmentsContent attachmentsContent = (AttachmentsContent) this.third;
                Function1 onClick = (Function1) this.fourth;
                SummaryRenderer summaryRenderer = (SummaryRenderer) this.fifth;
                Function2 additionalContent = (Function2) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Question branches 0 to 2 share this constant flags value and the same argument
                // order, differing only in model type and renderer.
                int flags = ComposerKt.F(196609);
                // The composer and flags follow the six captured values, as in every branch.
                ServiceConnectionListener.renderMultipleChoiceQuestion(modifier, multipleChoiceQuestionModel, attachmentsContent, onClick, summaryRenderer, additionalContent, composer, flags);
                return Unit.a;
            case 1:
                Modifier2 modifier2 = (Modifier2) this.first;
                SurveyData.Step.Question.SingleChoiceQuestionModel singleChoiceQuestionModel = (SurveyData.Step.Question.SingleChoiceQuestionModel) this.second;
                AttachmentsContent attachmentsContent2 = (AttachmentsContent) this.third;
                Function1 onClick2 = (Function1) this.fourth;
                SummaryRenderer summaryRenderer2 = (SummaryRenderer) this.fifth;
                Function2 additionalContent2 = (Function2) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposerKt.F(196609);
                SingleChoiceQuestionView.renderSingleChoiceQuestion(modifier2, singleChoiceQuestionModel, attachmentsContent2, onClick2, summaryRenderer2, additionalContent2, composer2, flags2);
                return Unit.a;
            case 2:
                Modifier2 modifier3 = (Modifier2) this.first;
                SurveyData.Step.Question.NumericRatingQuestionModel numericRatingModel = (SurveyData.Step.Question.NumericRatingQuestionModel) this.second;
                AttachmentsContent attachmentsContent3 = (AttachmentsContent) this.third;
                Function1 onClick3 = (Function1) this.fourth;
                SummaryRenderer summaryRenderer3 = (SummaryRenderer) this.fifth;
                Function2 additionalContent3 = (Function2) this.sixth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = ComposerKt.F(196609);
                NumericRatingQuestionView.renderNumericRatingQuestion(modifier3, numericRatingModel, attachmentsContent3, onClick3, summaryRenderer3, additionalContent3, composer3, flags3);
                return Unit.a;
            case 3:
                TileItem item = (TileItem) this.first;
                Function0 onAvatarClick = (Function0) this.second;
                Function0 onSelfAvatarClick = (Function0) this.third;
                Function0 onSelfAvatarClick2 = (Function0) this.fifth;
                Function1 onLikeRatingPart = (Function1) this.fourth;
                Function1 onCommentLongClick = (Function1) this.sixth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The tile and ticket branches pass the constant 1 as their flags input.
                int flags4 = ComposerKt.F(1);
                ComposeHelpers2.TileContent(item, onAvatarClick, onSelfAvatarClick, onSelfAvatarClick2, onLikeRatingPart, onCommentLongClick, composer4, flags4);
                return Unit.a;
            case 4:
                Modifier2 modifier4 = (Modifier2) this.first;
                MediaType2 clientMessage = (MediaType2) this.second;
                Function1 onClick4 = (Function1) this.fourth;
                Function0 onLinkClicked = (Function0) this.third;
                Function0 onAvatarClicked = (Function0) this.fifth;
                ComposableLambda header = (ComposableLambda) this.sixth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The client message branch uses its own constant, distinct from the one used by
                // the question branches.
                int flags5 = ComposerKt.F(196657);
                MapTypeFactory.renderClientMessage(modifier4, clientMessage, onClick4, onLinkClicked, onAvatarClicked, header, composer5, flags5);
                return Unit.a;
            // Reached by kind 5 and by any other value above 4, so those kinds need the string
            // layout from the string constructor.
            default:
                String text = (String) this.second;
                String button = (String) this.third;
                String id = (String) this.fourth;
                Modifier2 modifier5 = (Modifier2) this.first;
                String prefix = (String) this.fifth;
                String status = (String) this.sixth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags6 = ComposerKt.F(1);
                // Passes the strings in constructor order (text, button, id), then the modifier
                // from slot one, then prefix and status.
                IntercomComposables.renderTicketStatusEvent(text, button, id, modifier5, prefix, status, composer6, flags6);
                return Unit.a;
        }
    }
}

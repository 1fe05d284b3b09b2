/*
 * Composes a survey question through SurveyBlocks.renderBlocks, using the question's title,
 * description, required flag and input plus the font weight and j. Its extra content slot is a
 * ComposeContent built from the parts of the first AttachmentError among the attachments, or from
 * an empty list. On exit it registers a MultiActionLambda with the same arguments, so the composer
 * can rerun it.
 */
package app.survey.fileupload;

import app.attachments.AttachmentError;
import app.attachments.AttachmentItem;
import app.attachments.AttachmentList;
import app.attachments.AttachmentsContent;
import k1.Composer;
import u1.ComposableLambda;
import u1.ComposableLambdaFactory;
import app.compose2.ComposeContent;
import app.intercom.ui.MultiActionLambda;
import app.survey.blocks.SurveyDescription;
import survey.ui2.SurveyBlocks;
import app.survey2.SurveyInput;
import app.survey2.TicketContent;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.Iterator;
import java.util.List;

public abstract class SurveyQuestionKt {
    public static final void renderQuestion(TicketContent ticketContent, o3.d0_2 fontWeight, long j, Composer composer, int i) {
        ticketContent.getClass();
        SurveyData.Step.Question.QuestionModel question = ticketContent.questionModel;
        fontWeight.getClass();
        composer.startRestartGroup(43160084);
        int flags = i | (composer.changedInstance(ticketContent) ? 4 : 2) | (composer.changed(fontWeight) ? 32 : 16) | (composer.changed(j) ? 256 : 128);
        // Unchanged arguments contribute 2, 16 and 128, summing to 146. When i adds none of the
        // masked bits, the test matches and the body is skipped, provided the composer may skip.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            List items = java.util.Collections.emptyList();
            AttachmentsContent content = ticketContent.getContent();
            AttachmentList attachmentList = content instanceof AttachmentList ? (AttachmentList) content : null;
            // Only the first item whose data is an AttachmentError counts and later errors are
            // ignored; with no error, or no AttachmentList at all, items stays empty.
            if (attachmentList != null) {
                Iterator it = attachmentList.items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((AttachmentItem) next).getData() instanceof AttachmentError) {
                            AttachmentItem attachmentItem = (AttachmentItem) next;
                            Object data = attachmentItem != null ? attachmentItem.getData() : null;
                            items = (List) ((AttachmentError) data).content.getParts();
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            List<Block.Builder> title = question.getTitle();
            SurveyDescription description = question.getDescription();
            boolean required = question.isRequired();
            SurveyInput input = ticketContent.getInput();
            ComposeContent composeContent = new ComposeContent(items, 6);
            ComposableLambda composableSingletons$SurveyQuestionKt = ComposableLambdaFactory.create(1052404026, composeContent, composer);
            // Shifting by 9 moves the fontWeight and j change bits three slots up. A changed
            // fontWeight's 32 becomes 16384, inside mask 57344, and j's 256 becomes 131072, inside
            // mask 458752.
            int i2 = flags << 9;
            SurveyBlocks.renderBlocks(title, description, required, input, fontWeight, j, composableSingletons$SurveyQuestionKt, null, (k1.g0_2) composer, (458752 & i2) | 1572864 | (i2 & 57344), 128);
        } else {
            composer.skipToGroupEnd();
        }
        k1.o1_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the caller's i, not the computed flags, so a rerun
            // recomputes the change bits.
            endRestartGroup.d = new MultiActionLambda(ticketContent, fontWeight, j, i, 3);
        }
    }
}

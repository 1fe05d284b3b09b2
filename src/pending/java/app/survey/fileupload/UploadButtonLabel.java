/*
 * A composable label for the add-file button that UploadFileContent passes to the picker as its
 * content slot. It uses the same skip test as NoOpComposable and otherwise draws one TabUtils
 * button.
 */
package app.survey.fileupload;

import ai.ixtalia.android.R;

import k1.Composer;
import app.functions.SuspendFunction2;
import app.result2.Unit;
import app.tabs.TabUtils;

import io.intercom.android.sdk.survey.model.SurveyData;

public final class UploadButtonLabel implements SuspendFunction2 {
    public final SurveyData.Step.Question.UploadFileQuestionModel question;

    public UploadButtonLabel(SurveyData.Step.Question.UploadFileQuestionModel uploadFileQuestionModel) {
        this.question = uploadFileQuestionModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Only a maxSelection of exactly 1 picks the singular string; 0, 2 or more pick the
            // plural one.
            TabUtils.addButton(this.question.getMaxSelection() == 1 ? R.string.intercom_tickets_add_file : R.string.intercom_tickets_add_files, 0, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Maps each survey step type's ordinal to a fixed case number, QUESTION 1, INTRO 2, CONTENT 3 and
 * THANK_YOU 4, so that a switch can branch on these numbers rather than on the enum itself.
 */
package app.survey2;

import io.intercom.android.sdk.survey.model.SurveyData;

public abstract class StepTypeMap {
    public static final int[] $SwitchMap$io$intercom$android$sdk$survey$model$SurveyData$StepType;

    static {
        int[] stepTypes = new int[SurveyData.StepType.values().length];
        // Each lookup sits in its own try block: a constant absent from the enum at run time
        // raises NoSuchFieldError, is skipped, and leaves its entry 0, which matches no case.
        try {
            stepTypes[SurveyData.StepType.QUESTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepTypes[SurveyData.StepType.INTRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepTypes[SurveyData.StepType.CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepTypes[SurveyData.StepType.THANK_YOU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$survey$model$SurveyData$StepType = stepTypes;
        int[] buttonTypes = new int[CtaButtonType.values().length];
        try {
            buttonTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

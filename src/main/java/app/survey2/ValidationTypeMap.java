package app.survey2;

import io.intercom.android.sdk.survey.model.SurveyData;

public abstract class ValidationTypeMap {
    /**
     * Maps each ValidationType ordinal to a case number from 1 to 7. Constants not listed stay 0.
     */
    public static final int[] $SwitchMap$io$intercom$android$sdk$survey$model$SurveyData$Step$Question$QuestionValidation$ValidationType;

    static {
        int[] validationTypes = new int[SurveyData.Step.Question.QuestionValidation.ValidationType.values().length];
        // If a constant is absent at run time, NoSuchFieldError is thrown. It is ignored so the
        // rest of the table still fills.
        try {
            validationTypes[SurveyData.Step.Question.QuestionValidation.ValidationType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypes[SurveyData.Step.Question.QuestionValidation.ValidationType.NO_VALIDATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypes[SurveyData.Step.Question.QuestionValidation.ValidationType.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypes[SurveyData.Step.Question.QuestionValidation.ValidationType.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypes[SurveyData.Step.Question.QuestionValidation.ValidationType.PHONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypes[SurveyData.Step.Question.QuestionValidation.ValidationType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypes[SurveyData.Step.Question.QuestionValidation.ValidationType.INTEGER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$survey$model$SurveyData$Step$Question$QuestionValidation$ValidationType = validationTypes;
    }
}

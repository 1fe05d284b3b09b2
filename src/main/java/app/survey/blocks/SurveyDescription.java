package app.survey.blocks;

/** A question's description as the survey gives it; empty when it has none. */
public final class SurveyDescription extends s10.d_2 {
    public static final SurveyDescription EMPTY = new SurveyDescription("");

    public final String text;

    public SurveyDescription(String text) {
        this.text = text;
    }

    @Override
    public String a(k1.g0_2 composer) {
        return text;
    }
}

/*
 * Survey launch arguments that name a survey only by its id, which SurveyLoadCoroutine passes into
 * a TensorType it launches. Equality and hash code follow the id string, and toString gives
 * Programmatic(surveyId=abc) for the id abc.
 */
package app.survey2;

import app.paywall2.ComposeFailure;

import app.util5.SurveyLaunchArgs;

public final class ProgrammaticSurvey extends SurveyLaunchArgs {
    public final String surveyId;

    public ProgrammaticSurvey(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgrammaticSurvey) {
                ProgrammaticSurvey that = (ProgrammaticSurvey) obj;
                // equals and hashCode both dereference surveyId, so it must not be null.
                if (this.surveyId.equals(that.surveyId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.surveyId.hashCode();
    }

    @Override
    public String toString() {
        return ComposeFailure.appendAndClose(new StringBuilder("Programmatic(surveyId="), this.surveyId, ')');
    }
}

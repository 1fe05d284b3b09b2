/*
 * Fallback screen state shared as one instance. Its header is the summary of a default
 * SurveyCustomization, and its try-again action is a NoTopBarState over that same header. Both are
 * built once in static fields, so every call returns the same objects; defaultHeader must stay
 * declared before defaultTryAgain, which reads it during class initialization.
 */
package app.survey2;

import io.intercom.android.sdk.survey.model.SurveyCustomization;

import app.util5.AuthResponseMapper;

import util.SummaryMapper;

public final class DefaultScreenState extends ScreenStateHolder {
    public static final DefaultScreenState instance = new DefaultScreenState();

    public static final SummaryRenderer defaultHeader = SummaryMapper.toSummary(new SurveyCustomization());
    public static final NoTopBarState defaultTryAgain = new NoTopBarState(DefaultScreenState.defaultHeader);

    @Override
    public final SummaryRenderer getHeader() {
        return defaultHeader;
    }

    @Override
    public final AuthResponseMapper getTryAgain() {
        return defaultTryAgain;
    }
}

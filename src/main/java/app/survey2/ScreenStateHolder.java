package app.survey2;

import app.util5.AuthResponseMapper;

/**
 * Base for screen states. Each supplies a header and a try-again action.
 */
public abstract class ScreenStateHolder {

    public abstract SummaryRenderer getHeader();

    public abstract AuthResponseMapper getTryAgain();
}

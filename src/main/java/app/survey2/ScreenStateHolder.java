package app.survey2;

import app.util5.AuthResponseMapper;

/**
 * Base for screen states. Each supplies a header and a try-again action. As the survey scaffold's state (r_2), its
 * colours are the header's.
 */
public abstract class ScreenStateHolder extends r_2 {
    @Override
    public s_2 a() {
        return new s_2(getHeader().background, getHeader().onBackground);
    }

    public abstract SummaryRenderer getHeader();

    public abstract AuthResponseMapper getTryAgain();
}

package app.survey2;

/**
 * The colours a survey screen's header is drawn in (ARGB bits): background fills the header and
 * onBackground is its text colour. Built from the survey's customization.
 */
public final class SummaryRenderer implements app.model.Schema {
    public final long background;
    public final long onBackground;

    public SummaryRenderer(long background, long onBackground) {
        this.background = background;
        this.onBackground = onBackground;
    }
}

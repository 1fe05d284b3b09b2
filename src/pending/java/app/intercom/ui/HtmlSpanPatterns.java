package app.intercom.ui;

public abstract class HtmlSpanPatterns {
    /**
     * Group 1 captures the class attribute of an opening span tag. The * quantifier lets an empty
     * class match too.
     */
    public static final p50.k_2 spanClassPattern = new p50.k_2("<span class=\"([^\"]*)\">");
}

package app.intercom.ui;

/**
 * A suffix drawn after a block's text (a required question's " *"): its text, the label read out
 * for it instead, and its colour (ARGB).
 */
public final class u0_2 {
    public final String text;
    public final String contentDescription;
    public final long color;

    public u0_2(String text, String contentDescription, long color) {
        this.text = text;
        this.contentDescription = contentDescription;
        this.color = color;
    }
}

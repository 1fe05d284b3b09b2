package app.ui.style;

import app.coroutine2.ComposeBrush;
import app.sntp.BrushStyle;
import app.sntp.Color2;

/**
 * How a block card is drawn: its shape, background and content colours (packed colour values), elevation in dp, border
 * (null for none) and shadow colour (null for the default).
 */
public final class TextStyleSpec {
    public final BrushStyle shape;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final ComposeBrush border;
    public final Color2 shadowColor;

    public TextStyleSpec(BrushStyle shape, long backgroundColor, long contentColor, float elevation, ComposeBrush border, Color2 shadowColor) {
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.border = border;
        this.shadowColor = shadowColor;
    }
}

/*
 * Value type pairing a background color and a content color, each packed in a long, with a border
 * brush; equality compares colors through Color2.colorEquals rather than by raw ==.
 */
package app.ui.style;

import app.coroutine2.ComposeBrush;

import app.sntp.Color2;

import app.avatar2.StringHelpers;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class Style {
    public final long backgroundColor;
    public final ComposeBrush border;
    public final long contentColor;

    public Style(long backgroundColor, long contentColor, ComposeBrush border) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Style) {
            Style style = (Style) obj;
            // border is compared with its own equals, so a null border throws here.
            if (Color2.colorEquals(this.backgroundColor, style.backgroundColor) && Color2.colorEquals(this.contentColor, style.contentColor) && this.border.equals(style.border)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int stability = Color2.stability;
        // The background hash times 31 is combined with the content color by
        // StringHelpers.hashCombine, and then the border hash is added.
        return this.border.hashCode() + StringHelpers.hashCombine(this.contentColor, Long.hashCode(this.backgroundColor) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Style(backgroundColor=");
        // Each color is written through d3_2.y together with the label of the field that follows
        // it.
        d3_2.y(this.backgroundColor, ", contentColor=", sb);
        d3_2.y(this.contentColor, ", border=", sb);
        sb.append(this.border);
        sb.append(')');
        return sb.toString();
    }
}

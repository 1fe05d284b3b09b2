/*
 * Holds five packed long colors for a context menu. The normal and disabled text and icon colors
 * sit beside the background. equals needs Color2.c to hold for each of the five field pairs, in
 * field order, and stops at the first that fails. hashCode folds the five Long hashes into one
 * chain with multiplier 31 through StringHelpers.hashCombine. toString writes each field name
 * before its value, closing with a parenthesis.
 */
package app.ui3;

import app.avatar2.StringHelpers;

import app.sntp.Color2;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Uses && so the checks stop at the first pair that fails. Two instances are equal only
        // when all five pairs pass.
        return Color2.c(this.backgroundColor, contextMenuColors.backgroundColor)
                && Color2.c(this.textColor, contextMenuColors.textColor)
                && Color2.c(this.iconColor, contextMenuColors.iconColor)
                && Color2.c(this.disabledTextColor, contextMenuColors.disabledTextColor)
                && Color2.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int i = Color2.k;
        // Computes ((((h(bg)*31 + h(text))*31 + h(icon))*31 + h(disText))*31) + h(disIcon), where
        // h is Long.hashCode. Example with every h equal to 1: 31, then 992, then 30783, then
        // 954304, and finally 954305.
        return Long.hashCode(this.disabledIconColor) + StringHelpers.hashCombine(this.disabledTextColor,
                StringHelpers.hashCombine(this.iconColor,
                        StringHelpers.hashCombine(this.textColor,
                                Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        d3_2.y(this.backgroundColor, ", textColor=", sb);
        d3_2.y(this.textColor, ", iconColor=", sb);
        d3_2.y(this.iconColor, ", disabledTextColor=", sb);
        d3_2.y(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) Color2.i(this.disabledIconColor));
        // Closes the text, which opens with "ContextMenuColors(".
        sb.append(')');
        return sb.toString();
    }
}

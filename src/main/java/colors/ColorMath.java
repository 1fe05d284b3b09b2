/*
 * Converts packed colours to and from HSL and computes sRGB relative luminance. colorToHsl writes
 * hue, saturation and lightness into a caller's array of at least three floats; hslToColor reads
 * one back. Both clamp their outputs to the valid ranges.
 */
package colors;

import android.graphics.Color;

/** Colour arithmetic: HSL (hue 0-360, saturation and lightness 0-1) from and to ARGB, and relative luminance. */
public final class ColorMath {
    private ColorMath() {
    }

    public static void colorToHsl(int color, float[] hsl) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float l = (max + min) / 2f;
        float h;
        float s;
        // Grey input (all channels equal) has hue and saturation 0, which also avoids dividing by
        // a zero delta.
        if (max == min) {
            h = 0f;
            s = 0f;
        } else {
            if (max == r) {
                // Red largest: Java % keeps the sign, so r 1, g 0, b 0.5 gives −0.5, then −30°,
                // lifted to 330° below.
                h = ((g - b) / delta) % 6f;
            } else if (max == g) {
                h = (b - r) / delta + 2f;
            } else {
                h = (r - g) / delta + 4f;
            }
            // s = delta / (1 − |2l − 1|); pure red has l 0.5 and s 1.
            s = delta / (1f - Math.abs(2f * l - 1f));
        }
        h = (h * 60f) % 360f;
        if (h < 0) {
            h += 360f;
        }
        hsl[0] = Math.max(0f, Math.min(h, 360f));
        hsl[1] = Math.max(0f, Math.min(s, 1f));
        hsl[2] = Math.max(0f, Math.min(l, 1f));
    }

    public static int hslToColor(float[] hsl) {
        float h = hsl[0];
        float s = hsl[1];
        float l = hsl[2];
        // c is the chroma, m the amount added to every channel, x the middle component within the
        // 60° sector.
        float c = (1f - Math.abs(2 * l - 1f)) * s;
        float m = l - 0.5f * c;
        float x = c * (1f - Math.abs((h / 60f % 2f) - 1f));
        // Sector 0 to 5 decides which channels get c and x; h of 360 gives 6, falls to default,
        // and x is 0 there, so it still yields red.
        int sector = (int) h / 60;
        float r;
        float g;
        float b;
        switch (sector) {
            case 0:
                r = c; g = x; b = 0;
                break;
            case 1:
                r = x; g = c; b = 0;
                break;
            case 2:
                r = 0; g = c; b = x;
                break;
            case 3:
                r = 0; g = x; b = c;
                break;
            case 4:
                r = x; g = 0; b = c;
                break;
            default:
                r = c; g = 0; b = x;
                break;
        }
        // channel clamps each sum to 0..1 before scaling, since float error can push it just
        // outside.
        return Color.rgb(channel(r + m), channel(g + m), channel(b + m));
    }

    /** Relative luminance (0 black to 1 white) of the sRGB colour. */
    public static double luminance(int color) {
        // Weighted sum of linearised channels, green weighted most.
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(value, 1f)) * 255f);
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        // Small values scale linearly; larger ones follow the 2.4 power curve.
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}

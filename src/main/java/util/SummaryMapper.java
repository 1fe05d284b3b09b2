package util;

import app.survey2.SummaryRenderer;
import io.intercom.android.sdk.survey.model.SurveyCustomization;

/**
 * Builds a survey screen's header colours from its customization: the background colour given as
 * an ARGB hex string (white when missing or unreadable) and a text colour that reads on it (black
 * on light backgrounds, white on dark ones).
 */
public final class SummaryMapper {
    public static final long DEFAULT_BACKGROUND = 0xFFFFFFFFL;

    private SummaryMapper() {
    }

    public static SummaryRenderer toSummary(SurveyCustomization customization) {
        long background = parse(customization.getBackgroundColor(), DEFAULT_BACKGROUND);
        return new SummaryRenderer(background, onColor(background));
    }

    static long parse(String hex, long fallback) {
        if (hex == null) return fallback;
        String s = hex.startsWith("#") ? hex.substring(1) : hex;
        try {
            if (s.length() == 6) return 0xFF000000L | Long.parseLong(s, 16);
            if (s.length() == 8) return Long.parseLong(s, 16);
        } catch (NumberFormatException e) {
            return fallback;
        }
        return fallback;
    }

    /** Black for a background whose relative luminance is above one half, else white. */
    static long onColor(long argb) {
        double r = ((argb >> 16) & 0xFF) / 255.0;
        double g = ((argb >> 8) & 0xFF) / 255.0;
        double b = (argb & 0xFF) / 255.0;
        double luminance = 0.2126 * r + 0.7152 * g + 0.0722 * b;
        return luminance > 0.5 ? 0xFF000000L : 0xFFFFFFFFL;
    }
}

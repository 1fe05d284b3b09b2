/*
 * Acts as a Function2 that takes a composer and an int. The int is read and ignored, and
 * composeLabel runs on the given composer with the stored arguments.
 */
package app.compose2;

import k3.q0_2;

import app.util5.CommonUtils;

/**
 * Holds every argument for one CommonUtils.composeLabel call and replays it with the same values. The only change is
 * bit 0, which is added to changedBits.
 */
public final class TitledTextContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final a2.q modifier;
    public final String description;
    public final q0_2 style;
    public final long color;
    public final int maxLines;
    public final int minLines;
    public final w3.k_2 fontFamily;
    /**
     * Goes through k1.p_2.F after bit 0 is set. For example, 6 becomes 7 before that call, and an
     * odd value is left as it is by the OR.
     */
    public final int changedBits;
    /**
     * Forwarded to composeLabel exactly as stored, with no bit added.
     */
    public final int defaultBits;

    public TitledTextContent(String title, String subtitle, a2.q modifier,
                                     String description, q0_2 style, long color, int maxLines,
                                     int minLines, w3.k_2 fontFamily, int changedBits, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.description = description;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamily = fontFamily;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }



    @Override
    public final Object invoke(Object composerObj, Object unused) {
        k1.g0_2 composer = (k1.g0_2) composerObj;
        ((Number) unused).intValue();
        int changed = k1.p_2.F(this.changedBits | 1);
        CommonUtils.composeLabel(this.title, this.subtitle, this.modifier, this.description,
                this.style, this.color, this.maxLines, this.minLines, this.fontFamily,
                composer, changed, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds one complete messenger colour set: twenty-eight single colours stored as packed longs,
 * seven grouped colour sets and the isLight flag. The constructor first hands the superclass two
 * shades built from the grouped background and text colours, then stores every argument unchanged.
 * Equality and hashing go by value over the same three parts: the single colours compared as one
 * long array, the grouped sets element by element through their own equals, and isLight. Two sets
 * built from the same arguments are therefore equal and hash alike.
 */
package app.intercom.theme;

import java.util.Arrays;
import java.util.Objects;

/**
 * A whole messenger colour set, as ThemeDefaults builds the dark and light ones and ThemeState.colors
 * reads the provided one. Slots are named as the screens read them (primary, onPrimary, primaryText,
 * bubbleBackground, bubbleBorder, errorColor), the rest by how the two built-in sets fill them; isLight
 * is the only non-colour slot. The screens that read the set as v10.f_2 find its background and text colours
 * in g and h.
 */
public final class LocalConfig extends v10.f_2 {
    public final long primary;
    public final long onPrimary;
    public final long primaryText;
    public final long header;
    public final long background;
    public final long onHeader;
    public final BackgroundColors backgroundColors;
    public final TextColors textColors;
    public final IconColors iconColors;
    public final ContainerColors containerColors;
    public final ButtonColors buttonColors;
    public final SyntaxColors syntaxColors;
    public final ColorRamp ramp;
    public final long neutral;
    public final long surface;
    public final long bubbleBackground;
    public final long divider;
    public final long border;
    public final long inputBackground;
    public final long errorColor;
    public final long lightBackground;
    public final long scrim;
    public final long white;
    public final long overlay;
    public final long success;
    public final long hover;
    public final long bubbleBorder;
    public final long badge;
    public final long pressed;
    public final long disabled;
    public final long notice;
    public final long highlight;
    public final long link;
    public final long warning;
    public final long black;
    public final boolean isLight;

    public LocalConfig(final long primary, final long onPrimary, final long primaryText, final long header,
            final long background, final long onHeader, final BackgroundColors backgroundColors,
            final TextColors textColors, final IconColors iconColors, final ContainerColors containerColors,
            final ButtonColors buttonColors, final SyntaxColors syntaxColors, final ColorRamp ramp,
            final long neutral, final long surface, final long bubbleBackground, final long divider, final long border,
            final long inputBackground, final long errorColor, final long lightBackground, final long scrim,
            final long white, final long overlay, final long success, final long hover, final long bubbleBorder,
            final long badge, final long pressed, final long disabled, final long notice, final long highlight,
            final long link, final long warning, final long black, final boolean isLight) {
        // The superclass gets the grouped screen background as both halves of its first shade, and
        // the default and muted text colours as its second. Because backgroundColors and
        // textColors are read here, passing null for either throws a NullPointerException before
        // any field is set.
        super(new v10.Shade(backgroundColors.background, backgroundColors.background),
            new v10.Shade(textColors.defaultColor, textColors.muted));
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryText = primaryText;
        this.header = header;
        // This background slot is kept apart from backgroundColors.background, and the superclass
        // shades come only from the grouped one, so the two may differ.
        this.background = background;
        this.onHeader = onHeader;
        this.backgroundColors = backgroundColors;
        this.textColors = textColors;
        this.iconColors = iconColors;
        this.containerColors = containerColors;
        this.buttonColors = buttonColors;
        this.syntaxColors = syntaxColors;
        this.ramp = ramp;
        this.neutral = neutral;
        this.surface = surface;
        this.bubbleBackground = bubbleBackground;
        this.divider = divider;
        this.border = border;
        this.inputBackground = inputBackground;
        this.errorColor = errorColor;
        this.lightBackground = lightBackground;
        this.scrim = scrim;
        this.white = white;
        this.overlay = overlay;
        this.success = success;
        this.hover = hover;
        this.bubbleBorder = bubbleBorder;
        this.badge = badge;
        this.pressed = pressed;
        this.disabled = disabled;
        this.notice = notice;
        this.highlight = highlight;
        this.link = link;
        this.warning = warning;
        this.black = black;
        this.isLight = isLight;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof LocalConfig)) {
            return false;
        }
        final LocalConfig config = (LocalConfig) other;
        // Arrays.equals on the Object array calls each grouped set's own equals, so
        // BackgroundColors, ButtonColors and ColorRamp compare by their values rather than by
        // identity.
        return Arrays.equals(colors(), config.colors()) && Arrays.equals(sets(), config.sets()) && isLight == config.isLight;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three parts that equals compares, so equal sets always hash alike.
        return Objects.hash(Arrays.hashCode(colors()), Arrays.hashCode(sets()), isLight);
    }

    /**
     * Holds all twenty-eight long slots. A long field added to the class must also go here, or
     * equals and hashCode will ignore it.
     */
    private long[] colors() {
        return new long[] {primary, onPrimary, primaryText, header, background, onHeader, neutral, surface, bubbleBackground,
            divider, border, inputBackground, errorColor, lightBackground, scrim, white, overlay, success, hover, bubbleBorder,
            badge, pressed, disabled, notice, highlight, link, warning, black};
    }

    /**
     * Holds the seven grouped sets in a fixed order that both sides of a comparison share. A new
     * grouped field belongs here too.
     */
    private Object[] sets() {
        return new Object[] {backgroundColors, textColors, iconColors, containerColors, buttonColors, syntaxColors, ramp};
    }
}

/*
 * Packages the full argument set of one titled-banner render call so that the call can be run
 * later through the two-argument Function2 interface. The constructor stores each value unchanged
 * in a final field. invoke receives the composer as its first argument and an Integer as its
 * second, forwards the stored values and the composer to ValueUtils.renderTitledBanner, and
 * returns Unit.
 */
package app.compose2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.Modifier2;
import kotlin.Unit;
import app.util5.ValueUtils;

import k1.Composer;
import app.runtime.ComposerKt;

public final class ContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final String title;
    public final String subtitle;
    public final Integer badgeCount;
    public final List items;
    public final Function0 onClick;
    public final Integer color;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Function0 onLongClick;
    public final Function3 icon;
    public final int flagsA;
    public final int flagsB;
    /**
     * Passed to the render call unchanged, unlike flagsA and flagsB, which first go through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ContentLambda(Modifier2 modifier, String title, String subtitle, Integer badgeCount, List items, Function0 onClick, Integer color, boolean enabled, long startTime, long endTime, long duration, Function0 onLongClick, Function3 icon, int flagsA, int flagsB, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.items = items;
        this.onClick = onClick;
        this.color = color;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.onLongClick = onLongClick;
        this.icon = icon;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is only unboxed, so it must be an Integer or a ClassCastException is
        // thrown; its value never reaches the call. flagsA has its lowest bit set before
        // conversion, so a flagsA of 6 becomes 7, while flagsB is converted as it is.
        ValueUtils.renderTitledBanner(
                (a2.q) this.modifier,
                this.title,
                this.subtitle,
                this.badgeCount,
                this.items,
                this.onClick,
                this.color,
                this.enabled,
                this.startTime,
                this.endTime,
                this.duration,
                this.onLongClick,
                this.icon,
                (k1.g0_2) obj,
                ComposerKt.updateChangedFlags(this.flagsA | 1),
                ComposerKt.updateChangedFlags(this.flagsB),
                this.changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Bundles a Modifier2, two captured objects, a boolean and two flag ints into a two-argument
 * callback whose invoke calls one of four functions chosen by kind. Each callee gets the first
 * invoke argument as the g0_2 value, the changed value with bit 0 set and passed through k1.p_2.F,
 * and changedFlags as stored.
 */
package app.compose2;

import android.net.Uri;

import app.compose4.ScaleMode;
import app.layout.Modifier2;
import app.layout.ContentAlignment;

import app.util5.ComposeUiUtils;
import app.util5.ComposeUtils2;
import app.util5.MediaUtils;

import containers.AlignmentHolder;
import containers.AspectRatioModifiers;

import k1.g0_2;

import a30.a_2;

import tracking.EventType;

import app.result2.a0_2;

import u1.c_2;

public final class ComposeLambdaFlags implements a30.p_2 {
    public final int kind;
    public final Object content;
    public final Object extra;
    public final Modifier2 state;
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;

    /**
     * Kind is fixed to 0, matching the SelectableChip call.
     */
    public ComposeLambdaFlags(a_2 function0, Modifier2 modifier2, boolean z, c_2 composableLambda, int i, int i2) {
        this.kind = 0;
        this.content = function0;
        this.state = modifier2;
        this.enabled = z;
        this.extra = composableLambda;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Takes the kind from the last argument, so a caller choosing 1 must pass ContentAlignment and
     * c_2, and 2 must pass Uri and ScaleMode, or invoke throws ClassCastException.
     */
    public ComposeLambdaFlags(Modifier2 modifier2, Object obj, boolean z, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.state = modifier2;
        this.content = obj;
        this.enabled = z;
        this.extra = obj2;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Kind is fixed to 3, which the default branch handles; the alignment goes to extra and the
     * boolean to enabled.
     */
    public ComposeLambdaFlags(Modifier2 modifier2, EventType eventType, AlignmentHolder alignmentHolder, boolean z, int i, int i2) {
        this.kind = 3;
        this.state = modifier2;
        this.content = eventType;
        this.extra = alignmentHolder;
        this.enabled = z;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // With changed 2, F receives 3, while changedFlags goes through unaltered.
                ComposeUiUtils.SelectableChip((a_2) this.content, this.state, this.enabled, (c_2) this.extra, (g0_2) obj, k1.p_2.F(this.changed | 1), this.changedFlags);
                break;
            case 1:
                AspectRatioModifiers.contentBox(this.state, (ContentAlignment) this.content, this.enabled, (c_2) this.extra, (g0_2) obj, k1.p_2.F(this.changed | 1), this.changedFlags);
                break;
            case 2:
                MediaUtils.showUriImage(this.state, (Uri) this.content, this.enabled, (ScaleMode) this.extra, (g0_2) obj, k1.p_2.F(this.changed | 1), this.changedFlags);
                break;
            // Any kind other than 0, 1 or 2 reaches here, so content is cast to EventType and
            // extra to AlignmentHolder.
            default:
                ComposeUtils2.ContentCard(this.state, (EventType) this.content, (AlignmentHolder) this.extra, this.enabled, (g0_2) obj, k1.p_2.F(this.changed | 1), this.changedFlags);
                break;
        }
        return a0_2.a;
    }
}

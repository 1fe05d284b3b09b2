/*
 * Re-invokes MediaUtils.renderMediaPreview with a stored modifier, style and UriHolder. It sends
 * changed through k1.p_2.F with its lowest bit set and passes defaults as given. The source
 * argument, kept in tag, selects the switch branch.
 */
package app.picker;

import uri.UriHolder;
import app.util5.MediaUtils;

public final class ParamInvoker implements a30.p_2 {

    public final int tag;
    public final a2.q modifier;
    public final x2.j_2 style;
    public final UriHolder content;
    public final int changed;
    public final int onConfirm;

    /**
     * defaults is stored under onConfirm and becomes the last argument of renderMediaPreview,
     * while source becomes tag.
     */
    public ParamInvoker(a2.q modifier, x2.j_2 style, UriHolder uriHolder, int changed, int defaults, int source) {
        this.tag = source;
        this.modifier = modifier;
        this.style = style;
        this.content = uriHolder;
        this.changed = changed;
        this.onConfirm = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0: {
                k1.g0_2 composer = (k1.g0_2) composerArg;
                ((Integer) changedArg).getClass();
                // A changed of 0 becomes 1 before k1.p_2.F, and an odd value stays as it is.
                int updatedChanged = k1.p_2.F(this.changed | 1);
                MediaUtils.renderMediaPreview(this.modifier, this.style, this.content, composer, updatedChanged, this.onConfirm);
                break;
            }
            default: {
                k1.g0_2 composer = (k1.g0_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = k1.p_2.F(this.changed | 1);
                MediaUtils.renderMediaPreview(this.modifier, this.style, this.content, composer, updatedChanged, this.onConfirm);
                break;
            }
        }
        return m20.a0_2.a;
    }
}

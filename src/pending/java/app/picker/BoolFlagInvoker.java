/*
 * Defers a call to MediaUtils.renderAttachmentPreview with the stored holder, selection flag and
 * callback, passing a changed value computed from k1.p_2.F(7) instead of the changed argument it
 * receives.
 */
package app.picker;

import uri.UriHolder;
import app.util5.MediaUtils;

public final class BoolFlagInvoker implements a30.p_2 {

    public final int onConfirm;
    public final UriHolder item;
    public final boolean onSelect;
    public final a30.l_2 onChange;

    /**
     * source goes into onConfirm, which selects the switch case in invoke; content becomes
     * onChange and selected becomes onSelect.
     */
    public BoolFlagInvoker(UriHolder uriHolder, boolean selected, a30.l_2 content, int changed, int source) {
        this.onConfirm = source;
        this.item = uriHolder;
        this.onSelect = selected;
        this.onChange = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.onConfirm;
        k1.g0_2 composer = (k1.g0_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                int updatedChanged = k1.p_2.F(7);
                MediaUtils.renderAttachmentPreview(this.item, this.onSelect, this.onChange, composer, updatedChanged);
                break;
            default:
                int defaultChanged = k1.p_2.F(7);
                MediaUtils.renderAttachmentPreview(this.item, this.onSelect, this.onChange, composer, defaultChanged);
                break;
        }
        return m20.a0_2.a;
    }
}

/*
 * Holds every argument of PhotoPickerUtils.PickerContent so that call can be repeated later with
 * the same values. PickerContent creates this object after composing and stores it in the scope
 * update's d field, and invoke then re-runs PickerContent with whatever composer it is given.
 */
package app.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class PickerContentLambda implements Function2 {
    public final int mode;
    public final d0.z0_2 indication;
    public final PickerMediaType mediaType;
    public final Set mimeTypes;
    public final Function1 onResult;
    public final EventRecord state;
    public final boolean multiSelect;
    public final Function0 onDismiss;
    public final u1.c_2 content;
    /**
     * This is the caller's original changed mask. invoke ORs in bit 0 before passing it through
     * k1.p_2.F, which steers PickerContent down its keep-the-passed-values path instead of
     * re-applying defaults.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PickerContentLambda(int mode, d0.z0_2 indication, PickerMediaType mediaType, Set mimeTypes,
                                Function1 onResult, EventRecord state, boolean multiSelect,
                                Function0 onDismiss, u1.c_2 content,
                                int changedFlags, int defaultFlags) {
        this.mode = mode;
        this.indication = indication;
        this.mediaType = mediaType;
        this.mimeTypes = mimeTypes;
        this.onResult = onResult;
        this.state = state;
        this.multiSelect = multiSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PhotoPickerUtils.PickerContent(this.mode, this.indication, this.mediaType, this.mimeTypes, this.onResult, this.state, this.multiSelect, this.onDismiss, this.content, (k1.g0_2) composer, k1.p_2.F(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

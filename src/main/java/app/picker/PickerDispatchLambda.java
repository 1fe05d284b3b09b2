/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * composer. Each constructor fixes kind: 0 for AppUtils4.ItemList, 1 for
 * AuthResponseMapper.ShowHtmlText, and 2 for BlockRenderUtils.renderTextParts. invoke switches on
 * kind and casts target and payload back to the types that constructor stored.
 */
package app.picker;

import app.util5.AppUtils4;
import app.util5.AuthResponseMapper;
import blocks.render.BlockRenderUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PickerDispatchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int changed;
    public final int flags;

    public PickerDispatchLambda(a2.q modifier, List parts, int changed, int flags) {
        this.kind = 2;
        this.target = modifier;
        this.payload = parts;
        this.changed = changed;
        this.flags = flags;
    }

    public PickerDispatchLambda(String text, a2.q modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.payload = text;
        this.target = modifier;
        this.changed = changedFlags;
        this.flags = defaultFlags;
    }

    public PickerDispatchLambda(List items, int changed, Function1 onClick, int flags) {
        this.kind = 0;
        this.payload = items;
        this.changed = changed;
        this.target = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                List items = (List) this.payload;
                Function1 onClick = (Function1) this.target;
                // For kind 0, the changed field is passed as ItemList's second argument, and
                // flags, with bit 0 set through k1.p_2.F, fills the mask slot. Kinds 1 and 2
                // instead use changed for the mask and pass flags as the last argument.
                AppUtils4.ItemList(items, this.changed, onClick, (k1.g0_2) composer, k1.p_2.F(this.flags | 1));
                break;
            case 1:
                AuthResponseMapper.ShowHtmlText((String) this.payload, (a2.q) this.target, (k1.g0_2) composer, k1.p_2.F(this.changed | 1), this.flags);
                break;
            // Any kind other than 0 and 1 lands here, so kind 2 is handled as the fallthrough
            // case.
            default:
                BlockRenderUtils.renderTextParts((a2.q) this.target, (List) this.payload, (k1.g0_2) composer, k1.p_2.F(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}

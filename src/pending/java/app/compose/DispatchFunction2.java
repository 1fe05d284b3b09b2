/*
 * Holds the arguments for one of two composable renderers plus a float, and is invoked with a
 * Composer and an Integer of change flags. The constructor used sets kind to 0 or 1, and invoke
 * casts the three untyped fields back according to that kind before calling the matching renderer.
 * Both branches return Unit.
 */
package app.compose;

import app.layout.Modifier2;

import functions.Function0;
import functions.SuspendFunction2;

import app.sntp.BrushStyle;

import java.util.List;

import runtime.Composer;
import runtime.ComposerKt;

import app.result2.Unit;

import app.util5.MediaUtils;
import app.util5.PluginResultBase;

public final class DispatchFunction2 implements SuspendFunction2 {
    public final int kind;
    public final float value;
    public final Object field1;
    public final Object field2;
    public final Object field3;


    /**
     * Kind 0 stores two PluginResultBase values and an action beside the float; flags is not
     * stored.
     */
    public DispatchFunction2(float value, PluginResultBase pluginResultBase, PluginResultBase pluginResultBase2, Function0 function0, int flags) {
        this.kind = 0;
        this.value = value;
        this.field1 = pluginResultBase;
        this.field2 = pluginResultBase2;
        this.field3 = function0;
    }

    /**
     * Kind 1 stores a list, a modifier and a brush style beside the float; flags is not stored.
     */
    public DispatchFunction2(List list, Modifier2 modifier2BorderWrapper, BrushStyle brushStyleResultBorder, float value, int flags) {
        this.kind = 1;
        this.field1 = list;
        this.field2 = modifier2BorderWrapper;
        this.field3 = brushStyleResultBorder;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming change value is only null-checked; the call gets updateFlags(1).
                android.support.v4.media.session.b_2.a(this.value, (PluginResultBase) this.field1, (PluginResultBase) this.field2, (Function0) this.field3, composer, ComposerKt.updateFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every kind other than 0 takes this branch, which passes a different fixed value,
                // 3073, to updateFlags.
                MediaUtils.renderAvatarGroup((List) this.field1, (Modifier2) this.field2, (BrushStyle) this.field3, this.value, composer2, ComposerKt.updateFlags(3073));
                break;
        }
        return Unit.INSTANCE;
    }
}

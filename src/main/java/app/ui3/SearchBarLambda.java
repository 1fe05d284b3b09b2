/*
 * Composable body for one context menu item. It takes label, enabled, colors, icon and onClick.
 * Each parameter, plus a fixed modifier, has a 3-bit slot in the changed mask. When the caller has
 * left a slot at zero, this code asks the composer whether that value changed and records the
 * answer. If nothing needs recomposing it skips the group. Otherwise it calls
 * ContextMenuItems.contextMenuItem with the slots reordered to match that method's parameter
 * order.
 */
package app.ui3;

import app.layout.ModifierCompanion;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;

import runtime.Composer;

public final class SearchBarLambda implements Function7<Object, Boolean, Object, Object, Object, Composer, Integer, Object> {

    public SearchBarLambda() {
    }

    @Override
    public final Object invoke(Object labelValue, Boolean enabledValue, Object colorsValue, Object iconValue,
                               Object onClickValue, Composer composer, Integer changedValue) {
        String label = (String) labelValue;
        boolean enabled = enabledValue;
        ContextMenuColors colors = (ContextMenuColors) colorsValue;
        Function3 icon = (Function3) iconValue;
        Function0 onClick = (Function0) onClickValue;
        int changed = changedValue;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int dirty;
        // Modifier uses bits 1 to 3, and each later parameter uses the next three bits. A non-zero
        // slot from the caller is trusted as it stands. Otherwise the value 4, shifted into the
        // slot, records a change and 2 records no change. Example: a changed label adds 32.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Mask 0x92493 keeps bit 0 and the low bit of every slot. The group is skipped only when
        // bit 0 is clear and every slot, including the unused one at bit 19, has its low bit set.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Moves each slot to the callee's parameter order. >>3 & 0x3fe moves label, enabled
            // and colors down one slot. <<9 & 0x1c00 moves modifier to slot 3. Icon (0xe000) and
            // onClick (0x70000) stay where they are. Bit 0 is dropped.
            ContextMenuItems.contextMenuItem(label, enabled, colors, modifier, icon, onClick, composer,
                    dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty | dirty & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}

package p10;

import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.Typography;

import k3.q0_2;

import kotlin.jvm.functions.Function0;

/**
 * The default value a composition local gives where no provider sets one; kind picks which: 17 the
 * light colour set, 18 Material's default shapes, 19 the messenger's default text styles (placeholder sizes
 * from 32 sp down to 12 sp). Kinds 4, 12, 13 and 14 are the value a store's LazyValue gives when its load can't
 * finish (cancelled or interrupted): the empty user fields (UserPrefsStore), no cached attributes (AttributesStore),
 * no shutdown (ShutdownStore) and no wrapper version (StoreRegistry), as their loaders give when nothing is stored.
 */
public final class Serializer implements Function0<Object> {
    public final int kind;

    public Serializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new app.config2.DeferredMessage("", "", "", "", "", "", "");
            case 12:
                return new app.intercom.DeDuperFields("{}", 0L);
            case 13:
                return new app.intercom.ShutdownState(null, null, null);
            case 14:
                return null;
            case 17:
                return ThemeDefaults.lightColors();
            case 18:
                return new app.ui4.a8_2();
            case 19:
                return new Typography(style(32, 700), style(28, 700), style(20, 600), style(16, 400), style(16, 600),
                        style(14, 400), style(12, 400));
            default:
                throw new IllegalStateException("No default value for kind " + kind);
        }
    }

    /** A style of the given size in sp (packed as a TextUnit: the sp type bit over the float's bits) and weight. */
    private static q0_2 style(int sp, int weight) {
        long size = 0x100000000L | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
        return new q0_2(0x100000000L, size, new o3.d0_2(weight), null, 0x100000000L | Float.floatToRawIntBits(0f), 0,
                0x100000000L | Float.floatToRawIntBits(sp * 1.4f), 0);
    }
}

/*
 * For kind 2, composable content that runs the Function2 kept in the holder's c field with the
 * same composer, or calls the composer's V when S returns false; other kinds throw.
 */
package az;

import kotlin.jvm.functions.Function2;

/** Composable content by kind; kind 2 is a dialog's content: the content slot its holder keeps (c). */
public final class w_2 implements Function2<Object, Object, Object> {
    private final Object holder;
    private final int kind;

    public w_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown content kind " + kind);
        }
        k1.g0_2 c = (k1.g0_2) composer;
        int flags = ((Number) changed).intValue();
        // S gets bit 1 of changed and whether the low two bits differ from 2; content in c that is
        // not a Function2 draws nothing.
        if (c.S(flags & 1, (flags & 3) != 2)) {
            Object content = ((qo.t_2) holder).c;
            if (content instanceof Function2) {
                ((Function2) content).invoke(c, 0);
            }
        } else {
            c.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package a10;

import io.intercom.android.sdk.blocks.lib.models.Block;

/**
 * What the block renderer (el.a_2) draws: a the block, b its text colour (h2.v), c to e the heading, subheading and
 * paragraph styles (null for the defaults); mask marks which arguments were left to their defaults.
 */
public final class h_2 {
    public final Block a;
    public final h2.v b;
    public final Object c;
    public final Object d;
    public final Object e;

    public h_2(Block a, h2.v b, Object c, Object d, Object e, int mask) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

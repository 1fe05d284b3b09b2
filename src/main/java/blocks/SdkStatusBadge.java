package blocks;

import io.intercom.android.sdk.blocks.lib.models.Block;

/** A status badge shown in a block list: the block it renders. */
public final class SdkStatusBadge {
    public final Block block;

    public SdkStatusBadge(Block block) {
        this.block = block;
    }
}

package app.intercom.ui;

import io.intercom.android.sdk.blocks.lib.models.Block;

/** A conversation event as its row shows it: the block that describes it. */
public final class EventRecord {
    public final Block block;

    public EventRecord(Block block) {
        this.block = block;
    }
}

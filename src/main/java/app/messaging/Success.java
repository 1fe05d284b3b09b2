/*
 * Successful Result holding a Block.Builder, with equality, hashing and text all taken from that
 * builder.
 */
package app.messaging;

import io.intercom.android.sdk.blocks.lib.models.Block;

public final class Success extends Result {
    public final Block.Builder block;

    public Success(Block.Builder builder) {
        this.block = builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        // Two successes match only if Block.Builder's equals says so; without an override in that
        // class this means the same builder instance.
        return this.block.equals(success.block);
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(block=" + this.block + ")";
    }
}

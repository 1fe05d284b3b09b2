package io.intercom.android.sdk.blocks.lib.models;

/** Where a block sits in its message: alone, and/or last, which decides its bottom margin. */
public class BlockMetadata {
    final boolean lastObject;
    final boolean singleObject;

    public BlockMetadata(boolean lastObject, boolean singleObject) {
        this.lastObject = lastObject;
        this.singleObject = singleObject;
    }

    public boolean isLastObject() {
        return lastObject;
    }

    public boolean isSingleObject() {
        return singleObject;
    }
}

package io.intercom.android.sdk.blocks.lib;

/**
 * Horizontal placement of a block, as sent in its "align" field.
 */
public enum BlockAlignment {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    CROPPED("cropped");

    public final String serializedName;

    BlockAlignment(String serializedName) {
        this.serializedName = serializedName;
    }

    /** The view gravity: start for LEFT and CROPPED, centre-horizontal for CENTER, end for RIGHT. */
    public int getGravity() {
        switch (this) {
            case CENTER:
                return 1;
            case RIGHT:
                return 8388613;
            default:
                return 8388611;
        }
    }

    /**
     * An unknown or missing name is placed at the start (LEFT).
     */
    public static BlockAlignment alignValueOf(String name) {
        for (BlockAlignment alignment : values()) {
            if (alignment.serializedName.equalsIgnoreCase(name)) {
                return alignment;
            }
        }
        return LEFT;
    }
}

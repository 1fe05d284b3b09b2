package io.intercom.android.sdk.blocks.lib;

/**
 * Kinds of content blocks, each with the name it has in the messenger's JSON.
 */
public enum BlockType {
    PARAGRAPH("paragraph"),
    HEADING("heading"),
    SUBHEADING("subheading"),
    CODE("code"),
    LINK("link"),
    ORDEREDLIST("orderedList"),
    UNORDEREDLIST("unorderedList"),
    IMAGE("image"),
    TABLE("table"),
    UNKNOWN("unknown");

    public final String serializedName;

    BlockType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Matches the JSON name ignoring case; anything else is UNKNOWN.
     */
    public static BlockType typeValueOf(String name) {
        for (BlockType type : values()) {
            if (type.serializedName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** The name the block type has in the messenger's JSON. */
    public String getSerializedName() {
        return serializedName;
    }
}

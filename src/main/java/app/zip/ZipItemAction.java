package app.zip;

// Action for each item during zip traversal
public enum ZipItemAction {
    /**
     * Declaration order fixes ordinal(); reordering changes those values.
     */
    INCLUDE_ITEM,
    SKIP_ITEM,
    CANCEL
}

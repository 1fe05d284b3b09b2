package blocks;

/** A grid row holding one item across the full width. */
public final class SingleRow implements app.intercom.ui2.GridRowItem {
    public static final SingleRow INSTANCE = new SingleRow();

    private SingleRow() {
    }
}

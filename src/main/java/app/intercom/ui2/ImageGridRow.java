package app.intercom.ui2;

/** A grid row of count equal cells. */
public final class ImageGridRow implements GridRowItem {
    public final int count;

    public ImageGridRow(int count) {
        this.count = count;
    }
}

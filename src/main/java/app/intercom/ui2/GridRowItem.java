package app.intercom.ui2;

/** One row of a media block grid: a row of image cells or a single full-width item. */
public interface GridRowItem {
}

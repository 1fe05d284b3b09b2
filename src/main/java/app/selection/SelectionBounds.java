package app.selection;

/**
 * The selection scope a LayoutHost hands out.
 */
public interface SelectionBounds {
}

// Stand-in for Compose foundation's text selection handle under the name t0.Handle (AAR-only): which handle is dragged.
package t0;

public enum Handle {
    Cursor, SelectionStart, SelectionEnd
}

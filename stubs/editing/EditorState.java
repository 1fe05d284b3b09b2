// Stand-in for Compose UI's TextFieldValue under the name editing.EditorState (AAR-only): the edited text (as its
// annotated string) and the selection, packed as k3.p0_2 packs a range (start high, end low).
package editing;

public final class EditorState {
    /** The annotated string's plain text. */
    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text == null ? "" : text;
        }
    }

    public final Annotated annotated;
    public final long selection;

    public EditorState(String text, long selection) {
        this.annotated = new Annotated(text);
        this.selection = selection;
    }
}

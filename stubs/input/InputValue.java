// Stand-in for Compose UI's TextFieldValue under the name input.InputValue (AAR-only): text and a packed selection.
// The last argument is the default mask: bit 0 empty text, bit 1 selection 0.
package input;

public final class InputValue {
    public final String text;
    public final long selection;

    public InputValue(String text, long selection, int defaults) {
        this.text = (defaults & 1) != 0 || text == null ? "" : text;
        this.selection = (defaults & 2) != 0 ? 0L : selection;
    }
}

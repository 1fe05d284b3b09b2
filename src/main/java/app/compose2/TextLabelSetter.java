/*
 * Joins label and value into one string and passes it to h3.x_2.b for the given frame. Kind 0
 * joins with a space, so "Status" and "Open" become "Status Open"; any other kind uses a comma and
 * space, giving "Status, Open".
 */
package app.compose2;

public final class TextLabelSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String label;
    public final String value;

    public TextLabelSetter(String l, String v, int kind) {
        this.kind = kind;
        label = l;
        value = v;
    }



    @Override
    public final Object invoke(Object obj) {
        int dispatchKind = this.kind;
        h3.z_2 frame = (h3.z_2) obj;
        switch (dispatchKind) {
            case 0:
                // Only the kind 0 path calls getClass() on the frame, which throws when it is
                // null.
                frame.getClass();
                h3.x_2.b(frame, this.label + " " + this.value);
                break;
            default: {
                h3.x_2.b(frame, this.label + ", " + this.value);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

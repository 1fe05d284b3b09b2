// Stand-in for ConstraintLayout compose's placeholder id for an untagged measurable (placeholder.Placeholder,
// AAR-only): its text is the kind it was made with.
package placeholder;

public final class Placeholder {
    public final int kind;

    public Placeholder(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "placeholder-" + kind;
    }
}

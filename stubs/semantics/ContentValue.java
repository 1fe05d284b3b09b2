// Stand-in for Compose UI's AccessibilityAction under the name semantics.ContentValue (AAR-only): a label (null for
// none) and the action run.
package semantics;

public final class ContentValue {
    public final String label;
    public final Object action;

    public ContentValue(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}

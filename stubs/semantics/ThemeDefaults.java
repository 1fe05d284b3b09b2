// Stand-in for Compose UI's semantics property keys under the name semantics.ThemeDefaults (AAR-only): the text and
// the progress range of a node.
package semantics;

public final class ThemeDefaults {
    public static final MutableRef<String> textKey = new MutableRef<>("Text");
    public static final MutableRef<RangeValue> rangeKey = new MutableRef<>("ProgressBarRangeInfo");

    private ThemeDefaults() {
    }
}

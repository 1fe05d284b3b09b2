// Stand-in for Material 3's BottomSheetScaffoldState under the name app.ui4.ScaffoldState (AAR-only): sheet the sheet's
// state, whose offset is an animatable (px from the top).
package app.ui4;

public class ScaffoldState {
    /** A sheet's state: offset where it sits (px from the top; value() reads it). */
    public static final class Sheet {
        public final Offset offset = new Offset();
    }

    /** The sheet's offset. */
    public static final class Offset {
        public float current;

        public float value() {
            return current;
        }
    }

    public final Sheet sheet = new Sheet();
}

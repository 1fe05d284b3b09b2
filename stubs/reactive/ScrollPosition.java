// Stand-in for Compose runtime's mutable state under the name reactive.ScrollPosition (AAR-only): a k1.h1_2 holder with
// structural equality.
package reactive;

public class ScrollPosition extends k1.h1_2 {
    public ScrollPosition(Object value) {
        super(value, null);
    }
}

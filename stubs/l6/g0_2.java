// Stand-in for Glance app-widget's modifier element tests (obfuscated name l6.g0_2, AAR-only): b matches a click
// action element, c a semantics element.
package l6;

import kotlin.jvm.functions.Function1;

public final class g0_2 {
    /** A modifier element that runs an action on click. */
    public interface Clickable extends j6.h_2 {
    }

    /** A modifier element that describes the view for accessibility. */
    public interface Semantics extends j6.h_2 {
    }

    public static final Function1<Object, Boolean> b = element -> element instanceof Clickable;
    public static final Function1<Object, Boolean> c = element -> element instanceof Semantics;

    private g0_2() {
    }
}

package m00;

import java.util.LinkedHashSet;

/** The page viewer's shared set of pages already shown, kept in order. */
public final class j_2 {
    public static final LinkedHashSet a = new LinkedHashSet();

    private j_2() {
    }
}

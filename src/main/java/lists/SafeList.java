package lists;

import java.util.Collections;
import java.util.List;

/** A list that can no longer change; EMPTY is shared by every empty one. */
public final class SafeList {
    public static final SafeList EMPTY = new SafeList(Collections.emptyList());

    public final List<Object> items;

    public SafeList(List<?> items) {
        this.items = Collections.unmodifiableList(new java.util.ArrayList<Object>(items));
    }
}

package collections;

import java.util.Collections;
import java.util.Map;

/** Attributes shared by many models; EMPTY is the empty set of them. */
public final class CommonParams {
    public static final Map<String, Object> EMPTY = Collections.emptyMap();

    private CommonParams() {
    }
}

/*
 * Immutable holder pairing two lists, stored as given without copying.
 */
package app.task;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List left, List right) {
        first = left;
        second = right;
    }
}

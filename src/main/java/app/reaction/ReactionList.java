/*
 * Holds a mutable, raw-typed list that starts empty for each new instance.
 */
package app.reaction;

import java.util.ArrayList;

public final class ReactionList {
    public final ArrayList items;

    public ReactionList() {
        ArrayList list = new ArrayList();
        this.items = list;
    }
}

package app.util5;

import java.util.AbstractList;

/** A list view that a set builds once over its elements and keeps (CachedAbstractSet.asCachedView). */
public abstract class CachedView extends AbstractList<Object> {
}

package app.util5;

import java.util.AbstractCollection;

/** The base of the collections here: AbstractCollection's element walking. */
public abstract class AbstractCollectionBase extends AbstractCollection {
}

/*
 * Holds an ImmutableList copy of a given list made through a shared SummaryRenderer, plus a static
 * EMPTY instance.
 */
package app.model;

import media.poll.LongMath;

import java.util.List;

import collect.ImmutableList;
import collect.ItemList;
import collect.Projections;
import collect.ChapterModel;
import collect.SummaryRenderer;

public final class Defaults {

    public static final SummaryRenderer converter = new SummaryRenderer(new common.Holder(9), Projections.IDENTITY);
    public static final Defaults EMPTY;

    public final ItemList items;

    static {
        ChapterModel chapterModel = ImmutableList.DEFAULT_CHAPTER;   // NOPMD
        // converter is declared above this block, so it is already set when this constructor uses
        // it.
        EMPTY = new Defaults(ItemList.EMPTY_LIST);
        LongMath.keyFor(0);
        LongMath.keyFor(1);
    }

    public Defaults(List list) {
        items = ImmutableList.copyOf(converter, list);
    }

}

/*
 * Fills a lazy-list scope with one keyed item per row in $entries, plus an optional
 * "streaming_message" item and a closing "last_anchor_row" item. invoke walks the rows in order.
 * It inserts the streaming item before the row at $anchorRowIndex while the completion flag read
 * from its delegate is true, and hands every row, with its index and all captured callbacks, to a
 * RowContent. When the anchor index lies past the end, the streaming item goes after the rows
 * instead.
 */
package app.lazy;

import android.content.Context;

import app.chat.state.ListRow;
import app.config.StateReader;

import java.util.List;

import k1.y0_2;

import v50.j1_2;

public final class LazyItemsRenderer implements a30.l_2 {
     /**
      * Rows in display order; each row's getKey() becomes its item key, and the anchor index
      * counts into this list.
      */
     public final List<ListRow> $entries;
     public final int $anchorRowIndex;
     public final j1_2 $scope;
     public final l0.v $contentPadding;
     public final float $screenDensity;
     public final y0_2 $shouldCompleteStreamAnimation$delegate;
     public final y0_2 $streamingReady$delegate;
     public final a30.a_2 $onAnchorMeasured;
     public final a30.l_2 $itemKey;
     public final a30.l_2 $contentType;
     public final Context $context;
     public final a30.l_2 $footerContent;
     public final a30.l_2 $itemContent;
     public final a30.l_2 $onRemove;
     public final a30.l_2 $onMove;
     public final a30.p_2 $content;
     public final a30.a_2 $onSettled;
     public final boolean $enabled;
     public final a30.l_2 $onPlace;

    public LazyItemsRenderer(final List<ListRow> entries, final int anchorRowIndex, final j1_2 scope, final l0.v contentPadding, final float screenDensity, final y0_2 shouldCompleteStreamAnimation, final y0_2 streamingReady, final a30.a_2 onAnchorMeasured, final a30.l_2 itemKey, final a30.l_2 contentType, final Context context, final a30.l_2 footerContent, final a30.l_2 itemContent, final a30.l_2 onRemove, final a30.l_2 onMove, final a30.p_2 content, final boolean enabled, final a30.a_2 onSettled, final a30.l_2 onPlace) {
        this.$entries = entries;
        this.$anchorRowIndex = anchorRowIndex;
        this.$scope = scope;
        this.$contentPadding = contentPadding;
        this.$screenDensity = screenDensity;
        this.$shouldCompleteStreamAnimation$delegate = shouldCompleteStreamAnimation;
        this.$streamingReady$delegate = streamingReady;
        this.$onAnchorMeasured = onAnchorMeasured;
        this.$itemKey = itemKey;
        this.$contentType = contentType;
        this.$context = context;
        this.$footerContent = footerContent;
        this.$itemContent = itemContent;
        this.$onRemove = onRemove;
        this.$onMove = onMove;
        this.$content = content;
        this.$enabled = enabled;
        this.$onSettled = onSettled;
        this.$onPlace = onPlace;
    }

    @Override
    public final Object invoke(final Object o) {
        final l0.g_2 lazyScope = (l0.g_2)o;
        lazyScope.getClass();
        final int anchorRowIndex = this.$anchorRowIndex;
        final j1_2 scope = this.$scope;
        final l0.v contentPadding = this.$contentPadding;
        final float screenDensity = this.$screenDensity;
        int index = 0;
        // index counts up from 0 alongside the iterator and turns negative only on int overflow,
        // which the next check rejects.
        for (final Object input : this.$entries) {
            final int nextIndex = index + 1;
            if (index < 0) {
                n20.n_2.A();
                throw null;
            }
            final ListRow row = (ListRow)input;
            // the streaming message is placed right before the anchor row
            if (index == anchorRowIndex && (Boolean)this.$shouldCompleteStreamAnimation$delegate.getValue()) {
                // Built only when the flag is true at this row; the delegate is read again on
                // every check rather than once per pass.
                final StatefulContent statefulContent = new StatefulContent(contentPadding, new StateReader(this.$streamingReady$delegate, 15), screenDensity, scope);
                l0.g_2.q(lazyScope, "streaming_message", new u1.c_2(statefulContent, true, 339555046), 2);
            }
            final String key = row.getKey();
            // Each row's content also receives the full entries list and the anchor index, not
            // just its own row.
            final RowContent rowContent = new RowContent(index, anchorRowIndex, row, this.$entries, this.$onAnchorMeasured, this.$itemKey, this.$contentType, this.$context, this.$footerContent, this.$itemContent, this.$onRemove, this.$onMove, this.$content, this.$enabled, this.$onSettled, this.$onPlace, this.$shouldCompleteStreamAnimation$delegate);
            l0.g_2.q(lazyScope, key, new u1.c_2(rowContent, true, 475179939), 2);
            index = nextIndex;
        }
        // Covers an anchor at or past the end, e.g. 3 rows with anchor 3: the loop never reaches
        // index 3, so the streaming item is appended here. The two branches cannot both fire, so
        // "streaming_message" is added at most once, and a negative anchor adds it nowhere.
        if (this.$anchorRowIndex >= this.$entries.size() && (Boolean)this.$shouldCompleteStreamAnimation$delegate.getValue()) {
            final StatefulContent statefulContent2 = new StatefulContent(this.$contentPadding, new StateReader(this.$streamingReady$delegate, 16), this.$screenDensity, this.$scope);
            l0.g_2.q(lazyScope, "streaming_message", new u1.c_2(statefulContent2, true, 339555046), 2);
        }
        // Added on every pass after the rows and any streaming item, so it is always the last
        // item.
        l0.g_2.q(lazyScope, "last_anchor_row", ListContentSingletons.lastAnchorRow, 2);
        return m20.a0_2.a;
    }
}

/*
 * Captures every argument of one ListContentKt.ListContent call so the same call can be made again
 * with whatever composer invoke receives. invoke ignores the incoming integer apart from a type
 * check, computes the changed value with k1.p_2.F(1) and passes the stored flags as the final
 * argument.
 */
package app.lazy;

import java.util.List;

import k1.g0_2;

import v50.j1_2;

public final class ListContentInvoker implements a30.p_2 {
    /**
     * Passed unchanged as the last argument of every ListContent call made from invoke.
     */
    public final int $$changed;
    public final List<Object> $items;
    public final j1_2 $scope;
    public final a2.q $listState;
    public final j1_2 $coroutineScope;
    public final l0.v $contentPadding;
    public final a30.l_2 $onItemClick;
    public final a30.l_2 $onItemLongClick;
    public final a30.l_2 $onVisible;
    public final a30.l_2 $itemContent;
    public final a30.p_2 $content;
    public final boolean $enabled;
    public final a30.a_2 $onSettled;
    public final a30.l_2 $headerContent;
    public final a30.a_2 $onScrollEnd;
    public final boolean $userScrollEnabled;
    public final boolean $reverseLayout;
    public final a30.l_2 $footerContent;
    public final a30.l_2 $placeholderContent;

    /**
     * The parameter order here, not the field order, is the order in which ListContent receives
     * the values in invoke.
     */
    public ListContentInvoker(final List<Object> items, final j1_2 scope, final j1_2 coroutineScope, final a2.q listState, final l0.v contentPadding, final a30.l_2 onItemClick, final a30.l_2 onItemLongClick, final a30.l_2 onVisible, final a30.l_2 itemContent, final a30.l_2 headerContent, final a30.a_2 onScrollEnd, final a30.l_2 footerContent, final boolean reverseLayout, final a30.l_2 placeholderContent, final boolean userScrollEnabled, final a30.p_2 content, final boolean enabled, final a30.a_2 onSettled, final int changed, final int flags) {
        this.$items = items;
        this.$scope = scope;
        this.$coroutineScope = coroutineScope;
        this.$listState = listState;
        this.$contentPadding = contentPadding;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onVisible = onVisible;
        this.$itemContent = itemContent;
        this.$headerContent = headerContent;
        this.$onScrollEnd = onScrollEnd;
        this.$footerContent = footerContent;
        this.$reverseLayout = reverseLayout;
        this.$placeholderContent = placeholderContent;
        this.$userScrollEnabled = userScrollEnabled;
        this.$content = content;
        this.$enabled = enabled;
        this.$onSettled = onSettled;
        // the incoming changed flags are not kept; only the last value is stored
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        // The second argument is only type-checked by the next line: a null or non-Integer throws,
        // and its value is never used.
        final g0_2 composer = (g0_2) composerObject;
        ((Integer) changedObject).getClass();
        // Computed anew on each call from the constant 1, whatever the incoming argument was.
        final int changed = k1.p_2.F(1);
        ListContentKt.ListContent(this.$items, this.$scope, this.$coroutineScope, this.$listState, this.$contentPadding, this.$onItemClick, this.$onItemLongClick, this.$onVisible, this.$itemContent, this.$headerContent, this.$onScrollEnd, this.$footerContent, this.$reverseLayout, this.$placeholderContent, this.$userScrollEnabled, this.$content, this.$enabled, this.$onSettled, composer, changed, this.$$changed);
        return m20.a0_2.a;
    }
}

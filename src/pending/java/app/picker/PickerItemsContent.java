/*
 * Fills a lazy list scope with one PickerItemRow per item. When listState's current list lacks
 * selectedIndex, it also launches a SnackbarAction on scope with that index and scrollState. All
 * rows share the same items, selectedIndex and onClick, and the content type comes from a
 * LazyItemsProvider over items.
 */
package app.picker;

import app.lazy.LazyItemsProvider;
import app.ui4.SnackbarAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PickerItemsContent implements Function1 {
    public final List items;
    public final k1.y0_2 listState;
    public final int selectedIndex;
    public final s50.b0_2 scope;
    public final Function1 onClick;
    public final l0.v scrollState;

    public PickerItemsContent(List items, k1.y0_2 listState, int selectedIndex, s50.b0_2 scope, Function1 onClick, l0.v scrollState) {
        this.items = items;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.onClick = onClick;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object receiver) {
        l0.g_2 itemsScope = (l0.g_2) receiver;
        List items = this.items;
        int size = items.size();
        LazyItemsProvider contentType = new LazyItemsProvider(3, items);
        int selected;
        PickerItemRow row = new PickerItemRow(selected = this.selectedIndex, this.onClick, items);
        itemsScope.r(size, null, contentType, new u1.c_2(row, true, 2039820996));
        // Scroll to the selected item when it is not currently in the list.
        if (!((List) this.listState.getValue()).contains(selected)) {
            SnackbarAction action = new SnackbarAction(selected, 1, this.scrollState, null);
            s50.d0_2.B(this.scope, null, null, action, 3);
        }

        return Unit.INSTANCE;
    }
}

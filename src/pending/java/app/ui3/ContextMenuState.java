/*
 * Keeps an observable list of context menu items and draws them in order. addItem wraps a label
 * provider, an optional icon and a click action in a LabeledContentLambda inside a
 * ComposableLambda, and appends it. renderItems opens a restart group, calls every item with the
 * shared colors unless nothing changed, and registers a block that runs it again with the same
 * arguments.
 */
package app.ui3;

import app.compose.ActionLambda;

import u1.ComposableLambda;

import functions.Channel2;
import functions.Function0;
import functions.SuspendFunction2;

import runtime.Composer;
import runtime.ScopeUpdate;

import snapshots.StateList;

public final class ContextMenuState {
    public final StateList items = new StateList();

    public static void addItem(ContextMenuState state, SuspendFunction2 content, ComposableLambda icon,
                               Function0 onClick, int flags) {
        // Bit value 8 in flags marks the icon as not supplied, so a null icon is stored even when
        // one is passed.
        final ComposableLambda resolvedIcon = (flags & 8) != 0 ? null : icon;
        StateList items = state.items;
        var contextMenuUiLambda = new LabeledContentLambda(content, state,
                resolvedIcon, onClick);
        items.add(new ComposableLambda(contextMenuUiLambda, true, -1789283891));
    }

    public final void renderItems(ContextMenuColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // The colors slot holds 4 or 2, and the slot for this object holds 32 or 16. These slots
        // are always computed here, whatever the caller passed.
        int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        // 19 keeps bits 0, 1 and 4. The result equals 18 only when bit 0 is clear and both slots
        // report no change, and only then does the code skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            StateList items = this.items;
            int i = 0;
            // The size is read once, so items added during the loop are not drawn in this pass.
            // Only the colors slot, dirty & 14, is passed to each item.
            for (int size = items.size(); i < size; i++) {
                ((Channel2) items.get(i)).invoke(colors, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the caller's original changed value, not the computed dirty
            // mask.
            scopeUpdate.block = new ActionLambda(this, colors, changed, 7);
        }
    }
}

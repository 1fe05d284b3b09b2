/*
 * Adapts one incoming value to the stored callback, with kind choosing how. Most kinds null-check
 * the value, wrap it or pass it on, and return Unit.INSTANCE. Kind 0 instead returns the
 * callback's own result, and kind 1 returns a Boolean or null. The default kind returns a snapshot
 * handle after adding its id to the open set.
 */
package app.dispatch2;

import android.net.Uri;

import app.chat.state.IndicatorState;
import app.result2.Unit;
import collections.ListUtils;
import foundation.GestureNode;
import functions.Function1;
import input.EmptyInput;
import input.TextInput;
import logging.Logger2;
import nodes.ModifierScope;
import snapshot.SnapshotGlobals;
import snapshot.SnapshotHandle;
import snapshot.SnapshotRequest;

import java.util.List;

public final class ComposeRestartScope implements Function1 {
    public final Function1 callback;
    public final int kind;

    public ComposeRestartScope(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.kind) {
            case 0 -> {
                Function1 function1 = this.callback;
                Long value = (Long) obj;
                value.getClass();
                // Returns the callback's result as is, unlike the kinds that return Unit.
                yield function1.invoke(value);
            }
            case 1 -> {
                Function1 function12 = this.callback;
                ModifierScope node = (ModifierScope) obj;
                Boolean bool;
                // Only gesture nodes are handled: the callback gets the node's target, and its
                // Boolean answer is returned after a null check. Any other node is reported
                // through Logger2 and gives null.
                if (node instanceof GestureNode) {
                    bool = (Boolean) function12.invoke(((GestureNode) node).target);
                    bool.getClass();
                } else {
                    Logger2.reportError("Node is not a GestureNode instance");
                    bool = null;
                }
                yield bool;
            }
            case 2 -> {
                Function1 function13 = this.callback;
                String str = (String) obj;
                str.getClass();
                // Wraps the string in a TextInput, even when it is empty.
                function13.invoke(new TextInput(str));
                yield Unit.INSTANCE;
            }
            case 3 -> {
                Function1 function14 = this.callback;
                String str2 = (String) obj;
                str2.getClass();
                function14.invoke(str2);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                Function1 function15 = this.callback;
                String str3 = (String) obj;
                str3.getClass();
                // Empty text maps to EmptyInput, so "" gives EmptyInput.INSTANCE and "hi" gives a
                // TextInput holding "hi". Kind 5 repeats the same mapping.
                if (str3.length() > 0) {
                    function15.invoke(new TextInput(str3));
                } else {
                    function15.invoke(EmptyInput.INSTANCE);
                }
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Function1 function16 = this.callback;
                String str4 = (String) obj;
                str4.getClass();
                if (str4.length() > 0) {
                    function16.invoke(new TextInput(str4));
                } else {
                    function16.invoke(EmptyInput.INSTANCE);
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                Function1 function17 = this.callback;
                ((IndicatorState) obj).getClass();
                function17.invoke((IndicatorState) obj);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                Function1 function18 = this.callback;
                ((List) obj).getClass();
                function18.invoke((List) obj);
                yield Unit.INSTANCE;
            }
            case 8, 9 -> {
                // Wraps the single Uri in a one-element list for the callback.
                this.callback.invoke(ListUtils.listOf((Uri) obj));
                yield Unit.INSTANCE;
            }
            case 10 -> {
                Function1 function19 = this.callback;
                ((List) obj).getClass();
                function19.invoke((List) obj);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                Function1 function110 = this.callback;
                ((List) obj).getClass();
                function110.invoke((List) obj);
                yield Unit.INSTANCE;
            }
            default -> {
                // The callback creates the snapshot for the request. A null result throws at
                // snapshotId().
                SnapshotHandle snapshot = (SnapshotHandle) this.callback.invoke((SnapshotRequest) obj);
                // The shared openSnapshots field is read and reassigned while holding
                // SnapshotGlobals.lock, so two concurrent calls cannot both start from the old set
                // and drop an id.
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.plus(snapshot.snapshotId());
                }
                yield snapshot;
            }
        };
    }
}

/*
 * Wraps a callback so that each call first starts the auto-hide job through
 * ConversationScreenKt.launchAutoHide with the held scope and source, then passes the input on
 * unchanged. The kind fixed at construction decides the cast: 0 treats the input as a List, and
 * any other value treats it as a Block. Unit.INSTANCE is returned either way.
 */
package app.conversation3;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.List;

import k1.y0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Starts the auto-hide and forwards a list (kind 0) or a single block to the callback. */
public final class BlockHandler implements Function1 {
    public final int kind;
    public final Function1 onEvent;
    public final CoroutineScope dispatcher;
    public final y0_2 source;

    public BlockHandler(Function1 onEvent, CoroutineScope dispatcher, y0_2 source, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.dispatcher = dispatcher;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                List list = (List) input;
                // getClass() throws NullPointerException on a null input, so a null never reaches
                // launchAutoHide or onEvent; the Block branch does the same.
                list.getClass();
                ConversationScreenKt.launchAutoHide(dispatcher, source);
                onEvent.invoke(list);
                break;
            }
            default: {
                Block block = (Block) input;
                block.getClass();
                ConversationScreenKt.launchAutoHide(dispatcher, source);
                onEvent.invoke(block);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

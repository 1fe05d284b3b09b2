package blocks;

import kotlin.jvm.functions.Function1;

/** Click actions on a block, by kind: 1 hands the block to the caller's handler. */
public final class BlockClickLambda implements functions.Function0 {
    private final int kind;
    private final Function1 handler;
    private final Object block;

    public BlockClickLambda(int kind, Function1 handler, Object block) {
        this.kind = kind;
        this.handler = handler;
        this.block = block;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            handler.invoke(block);
        }
        return kotlin.Unit.INSTANCE;
    }
}

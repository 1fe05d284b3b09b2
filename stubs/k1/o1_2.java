// Stand-in for Compose runtime's recompose scope (obfuscated name k1.o1_2, AAR-only): holds the block that runs a
// restartable composable again. It is the scope under the names composition.ScopeUpdate and runtime.ScopeUpdate.
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class o1_2 extends runtime.ScopeUpdate implements ScopeUpdateScope {
    /** The re-run block, set by the composable when its restart group ends. */
    public Function2 d;
    /** The composition the scope belongs to. */
    public o_2 a;
    public final g0_2 composer;

    public o1_2(g0_2 composer) {
        this.composer = composer;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, kotlin.Unit> block) {
        d = block;
    }

    /** Sets the re-run block (updateScope under its short name). */
    public void e(Function2 block) {
        d = block;
    }

    /** The re-run block under the property name updateScope. */
    public Function2 getUpdateScope() {
        return d;
    }

    public void setUpdateScope(Function2 block) {
        d = block;
    }

    /** Runs the composable again in its composer; false when no block was set (under any of its names). */
    public boolean c() {
        Function2 run = d != null ? d : block != null ? block : updateBlock != null ? updateBlock : restartBlock;
        if (run == null) {
            return false;
        }
        run.invoke(composer, 1);
        return true;
    }
}

// Stand-in for Compose foundation's drag scope wrappers by kind (obfuscated name a10.x0_2, AAR-only): kinds 18 and 19
// hand a drag's moves from the scope to the block.
package a10;

public class x0_2 {
    public final int kind;
    public final Object scope;
    public final Object block;

    public x0_2(int kind, Object scope, Object block) {
        this.kind = kind;
        this.scope = scope;
        this.block = block;
    }
}

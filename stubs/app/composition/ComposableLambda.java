// Stand-in for Compose runtime's composable lambda under the name app.composition.ComposableLambda (AAR-only): the same as u1.c_2,
// a block run with the composer and changed flags it is called with.
package app.composition;

public class ComposableLambda extends u1.c_2 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}

// Stand-in for Compose runtime's composable lambda under the name u1.ComposableLambda (AAR-only): the same as u1.c_2,
// a block run with the composer and changed flags it is called with.
package u1;

public class ComposableLambda extends u1.c_2 {
    public ComposableLambda(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}

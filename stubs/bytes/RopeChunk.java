// Stand-in for Protocol Buffers' rope byte string under the name the code calls: two chunks joined, left then right.
// A rope of depth d is balanced when it is at least MIN_LENGTHS[d] long (the Fibonacci lengths).
package bytes;

import java.util.ArrayList;

public final class RopeChunk extends ByteChunk {
    public static final int[] MIN_LENGTHS;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int a = 1;
        int b = 1;
        while (b > 0) {
            lengths.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        MIN_LENGTHS = new int[lengths.size()];
        for (int i = 0; i < MIN_LENGTHS.length; i++) {
            MIN_LENGTHS[i] = lengths.get(i);
        }
    }

    public final ByteChunk left;
    public final ByteChunk right;
    public final int totalLength;
    private final int depth;

    public RopeChunk(ByteChunk left, ByteChunk right) {
        super(new byte[0]);
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public int treeDepth() {
        return depth;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= MIN_LENGTHS[Math.min(depth, MIN_LENGTHS.length - 1)];
    }
}

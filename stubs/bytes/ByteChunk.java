// Stand-in for Protocol Buffers' immutable byte string under the name the code calls: a leaf holding its bytes.
// Ropes (RopeChunk) join two chunks; a leaf is always balanced.
package bytes;

public class ByteChunk {
    private final byte[] bytes;

    public ByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public boolean isBalanced() {
        return true;
    }

    /** How deep the rope tree under this chunk is; 0 for a leaf. */
    public int treeDepth() {
        return 0;
    }
}

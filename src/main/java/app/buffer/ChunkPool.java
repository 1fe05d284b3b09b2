package app.buffer;

import linked.Node;

import media.poll.LongMath;

import java.util.Arrays;

// A pool of fixed-size byte chunks that are recycled between allocate() and release().
// Pooled chunks beyond what the target size allows are discarded by trimToTarget().
public final class ChunkPool {
    public final boolean recycle = true;
    public final int chunkSize = 65536;
    public ByteChunk[] pool;
    public int pooledCount = 0;
    public int outstanding;
    public int targetBytes;
    public ChunkPool() {
        pool = new ByteChunk[100];
    }

    // Obtain a new chunk for writing, possibly pulling from the pool.
    public synchronized ByteChunk allocate() {
        // Counts every chunk handed out, whether taken from the pool or newly made.
        outstanding++;

        if (pooledCount > 0) {
            ByteChunk chunk = pool[--pooledCount];
            // Clears the slot so the pool keeps no reference to a chunk in use.
            pool[pooledCount] = null;
            return chunk;
        }
        ByteChunk chunk = new ByteChunk(0, new byte[chunkSize]);
        // Growing here keeps pooledCount plus outstanding within pool.length, so release has a
        // slot for each returned chunk.
        if (outstanding > pool.length) {
            pool = Arrays.copyOf(pool, pool.length * 2);
        }
        return chunk;
    }

    // Return a node chain to the pool.
    public synchronized void release(Node head) {
        while (head != null) {
            pool[pooledCount++] = (ByteChunk) head.data;
            outstanding--;
            head = (Node) head.next;
            // A node with null data ends the chain; later nodes are not returned.
            if (head != null && head.data == null) head = null; // stop at a node without a chunk
        }
        notifyAll();
    }

    // Sets the number of bytes the pool should target; lowering it trims surplus pooled chunks.
    public synchronized void setTargetBytes(int targetBytes) {
        // Only lowering the target trims; raising it allocates nothing.
        boolean b = targetBytes < this.targetBytes;
        this.targetBytes = targetBytes;
        if (b) trimToTarget();
    }

    // Discard surplus chunks held in the pool.
    public synchronized void trimToTarget() {
        // Keep only as many pooled chunks as the target allows beyond those still in use.
        int maxPooled = Math.max(0, LongMath.divide(targetBytes, chunkSize) - outstanding);
        // For example, 262144 / 65536 = 4; with one chunk outstanding, at most 3 stay pooled.
        if (maxPooled >= pooledCount) return;
        Arrays.fill(pool, maxPooled, pooledCount, null);
        pooledCount = maxPooled;
    }

}

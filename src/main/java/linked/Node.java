package linked;

/** A link of a chain of pooled chunks (app.buffer.ChunkPool.release): its chunk, and the next link (null at the end). */
public final class Node {
    public Object data;
    public Object next;
}

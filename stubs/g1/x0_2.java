// Stand-in for a Material 3 node that runs its work in a snapshot (obfuscated name g1.x0_2, AAR-only): r whether it
// must first move its model on, q the model (snapshot ids and read observer), t the spec the snapshot is made with.
package g1;

public class x0_2 {
    public boolean r;
    public Model q = new Model();
    public Object t;

    /** The model: a its nesting level, d and e the parent snapshot ids, g the read observer. */
    public static class Model {
        public final Level a = new Level();
        public long d;
        public long e;
        public kotlin.jvm.functions.Function1<Object, Object> g;
        private long lastId;

        /** d: moves the model on by steps. */
        public void d(int steps) {
            a.level += steps;
        }

        /** h: the id of a new snapshot taken from the parent (above the parent's and every id given before). */
        public long h(long parentId) {
            lastId = Math.max(parentId, lastId) + 1;
            return lastId;
        }
    }

    /** The nesting level: e reads it. */
    public static class Level {
        public int level;

        public int e() {
            return level;
        }
    }
}

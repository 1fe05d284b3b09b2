// Stand-in for Compose foundation's staggered grid lane-index builder (obfuscated name a4.w_2, AAR-only): given a
// first item index and the lane count, the first item index of each lane (items are dealt to lanes in turn).
package a4;

public final class w_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object index, Object laneCount) {
        int first = (Integer) index;
        int[] indices = new int[(Integer) laneCount];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = first + i;
        }
        return indices;
    }
}

// Stand-in for AndroidX RecyclerView's default animator's move record (obfuscated name oa.g_2, AAR-only): a the holder.
package oa;

public class g_2 {
    public final o0_2 a;

    public g_2(o0_2 holder) {
        this.a = holder;
    }
}

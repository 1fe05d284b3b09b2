// Stand-in for AndroidX RecyclerView's default animator's change record (obfuscated name oa.f_2, AAR-only): a the old
// holder.
package oa;

public class f_2 {
    public final o0_2 a;

    public f_2(o0_2 oldHolder) {
        this.a = oldHolder;
    }
}

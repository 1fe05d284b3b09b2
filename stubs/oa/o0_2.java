// Stand-in for AndroidX RecyclerView's ViewHolder (obfuscated name oa.o0_2, AAR-only): a its item view.
package oa;

public class o0_2 {
    public final android.view.View a;

    public o0_2(android.view.View itemView) {
        this.a = itemView;
    }
}

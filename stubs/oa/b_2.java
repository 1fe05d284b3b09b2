// Stand-in for AndroidX RecyclerView's default animator's batch runner (obfuscated name oa.b_2, AAR-only): kind 0 runs
// a batch of moves, 1 of changes, 2 of additions; plain, each ends at once and leaves the batches under way.
package oa;

import java.util.ArrayList;

public class b_2 implements Runnable {
    private final h_2 animator;
    private final ArrayList<Object> batch;
    private final int kind;

    public b_2(h_2 animator, ArrayList<Object> batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        (kind == 0 ? animator.m : kind == 1 ? animator.n : animator.l).remove(batch);
        batch.clear();
    }
}

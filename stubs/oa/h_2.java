// Stand-in for AndroidX RecyclerView's DefaultItemAnimator (obfuscated name oa.h_2, AAR-only): d, e and f the remove,
// move and change durations; h, j, k and i the pending removals, moves, changes and additions; m, n and l the batches
// of moves, changes and additions under way; q the removals running.
package oa;

import java.util.ArrayList;

public class h_2 extends y_2 {
    public long d = 120L;
    public long e = 250L;
    public long f = 250L;
    public final ArrayList<Object> h = new ArrayList<>();
    public final ArrayList<Object> i = new ArrayList<>();
    public final ArrayList<Object> j = new ArrayList<>();
    public final ArrayList<Object> k = new ArrayList<>();
    public final ArrayList<ArrayList<Object>> l = new ArrayList<>();
    public final ArrayList<ArrayList<Object>> m = new ArrayList<>();
    public final ArrayList<ArrayList<Object>> n = new ArrayList<>();
    public final ArrayList<Object> q = new ArrayList<>();
}

/*
 * Turns raw per-run timings into a BenchmarkResult: computeResult sorts a copy of the list, reads
 * median, P80, P90, min and max from that copy, averages the unsorted input, and passes label,
 * accelerator, run counts and load time through unchanged.
 */
package app.avatar.profile;

import android.content.Context;

import com.example.liteavatar.api.Accelerator;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BenchmarkFactory {
    public final Context context;

    public BenchmarkFactory(Context context) {
        this.context = context;
    }

    public static final BenchmarkResult computeResult(BenchmarkFactory factory,
            String label, Accelerator accel, int warmup, int measured,
            List timingsMs, long loadTimeMs) {
        double median;
        List sorted = CollectionsKt.sorted(timingsMs);
        // An empty list takes this even branch and fails on index -1; input [5,1,9,3] sorts to
        // [1,3,5,9], giving median (3+5)/2 = 4.0.
        if (sorted.size() % 2 == 0) {
            long lower = ((Number) sorted.get(sorted.size() / 2 - 1)).longValue();
            long upper = ((Number) sorted.get(sorted.size() / 2)).longValue();
            median = (upper + lower) / 2.0D;
        } else {
            median = (double) ((Number) sorted.get(sorted.size() / 2)).longValue();
        }

        // The index is floor(size*0.8), capped at the last index; with four timings it is
        // floor(3.2) = 3 and P90 is floor(3.6) = 3, so both read 9, while the average of [5,1,9,3]
        // is 4.5.
        int p80Index = (int) ((double) sorted.size() * 0.80D);
        int lastIndex = sorted.size() - 1;
        if (p80Index > lastIndex) {
            p80Index = lastIndex;
        }

        int p90Index = (int) ((double) sorted.size() * 0.90D);
        int maxIndex = sorted.size() - 1;
        if (p90Index > maxIndex) {
            p90Index = maxIndex;
        }

        long p80 = ((Number) sorted.get(p80Index)).longValue();
        long p90 = ((Number) sorted.get(p90Index)).longValue();
        long min = ((Number) CollectionsKt.first(sorted)).longValue();
        long max = ((Number) CollectionsKt.last(sorted)).longValue();
        double avg = CollectionsKt.averageOfLong(timingsMs);

        return new BenchmarkResult(label, accel, warmup, measured,
            median, (double) p80, (double) p90,
            (double) min, (double) max, avg, loadTimeMs);
    }
}

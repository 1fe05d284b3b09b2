/*
 * Immutable record of one benchmark run: label, accelerator, warmup and measured run counts,
 * latency statistics in milliseconds, and model load time. describe renders a one-line summary and
 * toString a multi-line report, both deriving an FPS estimate from P80; equals and hashCode cover
 * all eleven fields.
 */
package app.avatar.profile;

import com.example.liteavatar.api.Accelerator;
import com.google.android.gms.internal.firebase_auth_api.d3_2;

import java.util.Arrays;

/**
 * Result of a benchmark run.
 */
public final class BenchmarkResult {
    public final String label;
    public final Accelerator accelerator;
    public final int warmupRuns;
    public final int measureRuns;
    public final double medianMs;
    public final double p80Ms;
    public final double p90Ms;
    public final double minMs;
    public final double maxMs;
    public final double averageMs;
    public final long loadTimeMs;

    public BenchmarkResult(String label, Accelerator accelerator, int warmupRuns, int measureRuns,
                          double medianMs, double p80Ms, double p90Ms, double minMs, double maxMs,
                          double averageMs, long loadTimeMs) {
        this.label = label;
        this.accelerator = accelerator;
        this.warmupRuns = warmupRuns;
        this.measureRuns = measureRuns;
        this.medianMs = medianMs;
        this.p80Ms = p80Ms;
        this.p90Ms = p90Ms;
        this.minMs = minMs;
        this.maxMs = maxMs;
        this.averageMs = averageMs;
        this.loadTimeMs = loadTimeMs;
    }

    /**
     * Leaves out min, max and the run counts, which only toString prints.
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        // append returns the same builder, so header, timings and tail all alias sb and text lands
        // in statement order, not in the order the strings are formatted.
        StringBuilder header = sb.append("Benchmark: " + this.label + " (" + String.valueOf(this.accelerator) + "), ").append("load=" + this.loadTimeMs + "ms, ");
        // %.2f without a Locale uses the default format locale, so the decimal separator can be a
        // comma on some devices.
        String p80Text = String.format("%.2f", Arrays.copyOf(new Object[]{this.p80Ms}, 1));
        String medianText = "median=" + String.format("%.2f", Arrays.copyOf(new Object[]{this.medianMs}, 1)) + "ms, ";
        StringBuilder timings = header.append(medianText).append("p80=" + p80Text + "ms, ");
        String p90Text = String.format("%.2f", Arrays.copyOf(new Object[]{this.p90Ms}, 1));
        timings.append("p90=" + p90Text + "ms, ");
        String avgText = "avg=" + String.format("%.2f", Arrays.copyOf(new Object[]{this.averageMs}, 1)) + "ms, ";
        StringBuilder tail = sb.append(avgText).append("fpsP80=");
        double p80 = this.p80Ms;
        // FPS is 1000 / P80, or 0 when P80 is not positive, which avoids dividing by zero; a P80
        // of 25 ms gives fpsP80=40.00, and a full line reads like Benchmark: L (accel),
        // load=120ms, median=20.00ms, p80=25.00ms, p90=30.00ms, avg=21.00ms, fpsP80=40.00.
        double fps = p80 > 0.0D ? 1000.0D / p80 : 0.0D;
        tail.append(String.format("%.2f", Arrays.copyOf(new Object[]{fps}, 1)));
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenchmarkResult)) {
            return false;
        }
        BenchmarkResult that = (BenchmarkResult) other;
        // label.equals requires a non-null label; doubles compare with Double.compare, so NaN
        // equals NaN and 0.0 differs from -0.0.
        return label.equals(that.label) &&
               accelerator == that.accelerator &&
               warmupRuns == that.warmupRuns &&
               measureRuns == that.measureRuns &&
               Double.compare(medianMs, that.medianMs) == 0 &&
               Double.compare(p80Ms, that.p80Ms) == 0 &&
               Double.compare(p90Ms, that.p90Ms) == 0 &&
               Double.compare(minMs, that.minMs) == 0 &&
               Double.compare(maxMs, that.maxMs) == 0 &&
               Double.compare(averageMs, that.averageMs) == 0 &&
               loadTimeMs == that.loadTimeMs;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order equals checks them, with a multiply by 31 between steps;
        // loadTimeMs is added last with no final multiply.
        int result = label.hashCode() * 31;
        result = (accelerator.hashCode() + result) * 31;
        result = d3_2.F(warmupRuns, result, 31);
        result = d3_2.F(measureRuns, result, 31);
        result = d3_2.k(result, 31, medianMs);
        result = d3_2.k(result, 31, p80Ms);
        result = d3_2.k(result, 31, p90Ms);
        result = d3_2.k(result, 31, minMs);
        result = d3_2.k(result, 31, maxMs);
        result = d3_2.k(result, 31, averageMs);
        return Long.hashCode(loadTimeMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Every line, the last FPS line included, ends with a newline; runs, line and the other
        // locals are sb itself, so reassigning line only changes the name used, not where the text
        // goes.
        StringBuilder header = sb.append("Benchmark: " + this.label + " (" + String.valueOf(this.accelerator) + ")").append('\n');
        String loadText = "  Load time: " + this.loadTimeMs + "ms";
        StringBuilder load = header.append(loadText).append('\n');
        StringBuilder runs = load.append("  Warmup runs: " + this.warmupRuns + ", Measure runs: " + this.measureRuns).append('\n');
        String medianText = String.format("%.2f", Arrays.copyOf(new Object[]{this.medianMs}, 1));
        runs.append("  Median: " + medianText + "ms").append('\n');
        String p80Line = "  P80: " + String.format("%.2f", Arrays.copyOf(new Object[]{this.p80Ms}, 1)) + "ms";
        StringBuilder line = sb.append(p80Line).append('\n');
        String valueText = String.format("%.2f", Arrays.copyOf(new Object[]{this.p90Ms}, 1));
        line.append("  P90: " + valueText + "ms").append('\n');
        line = sb.append("  Min: " + String.format("%.2f", Arrays.copyOf(new Object[]{this.minMs}, 1)) + "ms").append('\n');
        valueText = String.format("%.2f", Arrays.copyOf(new Object[]{this.maxMs}, 1));
        line.append("  Max: " + valueText + "ms").append('\n');
        line = sb.append("  Average: " + String.format("%.2f", Arrays.copyOf(new Object[]{this.averageMs}, 1)) + "ms").append('\n');
        double p80 = this.p80Ms;
        // A 25 ms P80 prints as Est max FPS (P80): 40.00.
        double fps = p80 > 0.0D ? 1000.0D / p80 : 0.0D;
        line.append("  Est max FPS (P80): " + String.format("%.2f", Arrays.copyOf(new Object[]{fps}, 1))).append('\n');
        return sb.toString();
    }
}

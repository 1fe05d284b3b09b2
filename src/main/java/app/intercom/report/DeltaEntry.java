package app.intercom.report;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar visualizer's samples of one recording (id), oldest first.
 */
public final class DeltaEntry {
    public final String id;
    private final ArrayList<BarSample> samples;

    public DeltaEntry(String id, List<BarSample> samples) {
        this.id = id;
        this.samples = new ArrayList<>(samples);
    }

    public ArrayList<BarSample> samples() {
        return samples;
    }
}

package app.util5;

/** The confidence threshold an identification ran with. */
public final class ThresholdConfig {
    public final Float value;

    public ThresholdConfig(Float value) {
        this.value = value;
    }
}

package app.audio;

/**
 * Audio format reported by a renderer.
 */
public final class RendererAudioFormat {

    /** The number of bits per sample. */
    public final int bitsPerSample;

    /** The samples per second. */
    public final int sampleRate;

    /** The number of channels. */
    public final int channelCount;

    /** The common format name. */
    public final String commonFormat;

    /**
     * @param commonFormat The common format name.
     * @param bitsPerSample The number of bits per sample.
     * @param sampleRate The sampling rate in Hertz.
     * @param channelCount The number of channels.
     */
    public RendererAudioFormat(String commonFormat, int bitsPerSample, int sampleRate, int channelCount) {
        this.bitsPerSample = bitsPerSample;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.commonFormat = commonFormat;
    }

    /**
     * commonFormat must be non-null, because equals dereferences it. Two formats match only when
     * all four fields match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RendererAudioFormat)) {
            return false;
        }
        RendererAudioFormat that = (RendererAudioFormat) other;
        return bitsPerSample == that.bitsPerSample
                && sampleRate == that.sampleRate
                && channelCount == that.channelCount
                && commonFormat.equals(that.commonFormat);
    }

    /**
     * Folds the fields in order with multiplier 31, which keeps it consistent with equals.
     * Example: 16 bits, 44100 Hz and 2 channels give 1382478 before the format name's hash is
     * folded in. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(bitsPerSample);
        result = 31 * result + sampleRate;
        result = 31 * result + channelCount;
        result = 31 * result + commonFormat.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RendererAudioFormat("
                + "bitsPerSample=" + bitsPerSample
                + ", sampleRate=" + sampleRate
                + ", numberOfChannels=" + channelCount
                + ", commonFormat=" + commonFormat
                + ')';
    }
}

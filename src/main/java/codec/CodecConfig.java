package codec;

/** What a recording is encoded with: sample rate, channels, bit rate and, for AAC, its profile. */
public class CodecConfig {
    public final int sampleRate;
    public final int channelCount;
    public final int bitRate;
    public final AacProfile aacProfile;

    public CodecConfig(int sampleRate, int channelCount, int bitRate, AacProfile aacProfile) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
        this.aacProfile = aacProfile;
    }
}

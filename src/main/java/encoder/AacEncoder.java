package encoder;

/** AAC stream output; profile is the MediaFormat aac-profile value (2 for AAC-LC). */
public class AacEncoder implements AudioEncoder {
    public final int sampleRate;
    public final int channelCount;
    public final int profile;

    public AacEncoder(int sampleRate, int channelCount, int profile) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.profile = profile;
    }
}

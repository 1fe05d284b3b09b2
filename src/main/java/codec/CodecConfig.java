package codec;

import android.media.AudioDeviceInfo;

/**
 * What a recording is encoded with: the encoding, sample rate, channels, bit rate and, for AAC, its profile; the input
 * device asked for (null: the routed one). Rate, channels and bit rate are adjusted to what the device and format allow.
 */
public class CodecConfig {
    public int sampleRate;
    public int channelCount;
    public int bitRate;
    public final AacProfile aacProfile;
    public final AudioEncoding encoding;
    public final AudioDeviceInfo preferredDevice;

    public CodecConfig(int sampleRate, int channelCount, int bitRate, AacProfile aacProfile) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
        this.aacProfile = aacProfile;
        this.encoding = aacProfile == AacProfile.AacEld ? AudioEncoding.AacEld
                : aacProfile == AacProfile.AacHe ? AudioEncoding.AacHe : AudioEncoding.AacLc;
        this.preferredDevice = null;
    }

    public CodecConfig(AudioEncoding encoding, int sampleRate, int channelCount, int bitRate, AudioDeviceInfo preferredDevice) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
        this.encoding = encoding;
        this.aacProfile = encoding == AudioEncoding.AacLc ? AacProfile.AacLc
                : encoding == AudioEncoding.AacEld ? AacProfile.AacEld
                : encoding == AudioEncoding.AacHe ? AacProfile.AacHe : null;
        this.preferredDevice = preferredDevice;
    }
}
